package app.ui.character.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameSelectBaseBinding;
import app.ui.base.AppBaseAdapter;
import app.imagelist.state.SelectionState;

import com.bravitia.flash.mirror.R;

import d.e.a.b_2;

import g.Unit;
import g.r.b.Function1;
import g.r.c.Intrinsics;

import java.util.List;

/**
 * Adapter for frame tiles. frameImageBottom always shows frameResId, and frameImageTop shows count
 * unless the item is visible.
 */
public final class FrameAdapterCharacter extends AppBaseAdapter {
    public final Context context;
    public Function1<? super SelectionState, Unit> onClickItem;
    public int placeholderResId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_frames;
    }

    @Override // app.ui.base.AppBaseAdapter
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        FrameSelectBaseBinding frameSelectBaseBinding = (FrameSelectBaseBinding) binding;
        Intrinsics.f(frameSelectBaseBinding, "binding");
        return new FrameCharacterViewHolder(frameSelectBaseBinding);
    }

    public FrameAdapterCharacter(Context context, List<SelectionState> list, Function1<? super SelectionState, Unit> function1, int placeholderResId) {
        super(list);
        Intrinsics.f(context, "context");
        Intrinsics.f(list, "list");
        Intrinsics.f(function1, "onClickItem");
        this.context = context;
        this.onClickItem = function1;
        this.placeholderResId = placeholderResId;
    }

    public final class FrameCharacterViewHolder extends AppBaseAdapter<FrameSelectBaseBinding, SelectionState>.BaseImageViewHolder<Object> {
        public FrameCharacterViewHolder(FrameSelectBaseBinding frameSelectBaseBinding) {
            super(frameSelectBaseBinding);
        }

        @Override // app.ui.base.AppBaseAdapter.BaseImageViewHolder
        public void bind(Object data) {
            int i;
            Intrinsics.f(data, "data");
            SelectionState selectionState = (SelectionState) data;
            b_2.d(FrameAdapterCharacter.this.context).l(FrameAdapterCharacter.this.placeholderResId).t(((FrameSelectBaseBinding) this.binding).selectImage);
            b_2.d(FrameAdapterCharacter.this.context).l(selectionState.frameResId).t(((FrameSelectBaseBinding) this.binding).frameImageBottom);
            ImageView imageView = ((FrameSelectBaseBinding) this.binding).selectImage;
            // INVISIBLE (4) rather than GONE keeps the hidden marker's space in the layout.
            if (selectionState.isChecked) {
                i = 0;
            } else {
                i = 4;
            }
            imageView.setVisibility(i);
            // Visible items hide frameImageTop and buyImage and return before count is loaded.
            if (selectionState.isVisible) {
                ((FrameSelectBaseBinding) this.binding).frameImageTop.setVisibility(8);
                ((FrameSelectBaseBinding) this.binding).buyImage.setVisibility(8);
                return;
            }
            b_2.d(FrameAdapterCharacter.this.context).l(selectionState.count).t(((FrameSelectBaseBinding) this.binding).frameImageTop);
        }

        /**
         * Passes the SelectionState to onClickItem. bind itself sets no click listeners.
         */
        @Override // app.ui.base.AppBaseAdapter.BaseImageViewHolder
        public void bindClick(Object data) {
            Intrinsics.f(data, "data");
            FrameAdapterCharacter.this.onClickItem.g((SelectionState) data);
        }
    }
}
