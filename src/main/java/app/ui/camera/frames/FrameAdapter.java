/*
 * Binds FrameItem entries to rows with a left icon and a title on top of AppBaseAdapter. A checked
 * item instead shows a container whose right icon repeats its image. bind sets the icon and the
 * title listener every time and then switches between the two layouts using checked. Three paths
 * pass the FrameItem to onClickItem: the title listener, the right-icon listener on a checked row,
 * and the base holder's onItemClick hook.
 */
package app.ui.camera.frames;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;
import app.media.model.FrameItem;
import app.ui.base.AppBaseAdapter;

import com.bravitia.flash.mirror.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FrameAdapter extends AppBaseAdapter {
    /**
     * Shared target of FrameTextClickListener, FrameImageClickListener and onItemClick. The
     * constructor sets it.
     */
    public Function1<? super FrameItem, Unit> onClickItem;

    public final class FrameViewHolder extends AppBaseAdapter<ItemRowBinding, FrameItem>.BaseViewHolder<Object> {
        public FrameViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding);
        }

        @Override
        public void bind(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            FrameItem frameItem = (FrameItem) data;
            this.binding.iconLeft.setImageResource(frameItem.imageResId);
            // Set on every bind, even when the title is hidden below, so a recycled row never
            // keeps the previous item's listener on the title.
            this.binding.titleText.setOnClickListener(new FrameTextClickListener(FrameAdapter.this, frameItem));
            // A selected item swaps the row layout for the container. It shows its image in the right
            // icon, which takes the click. Any other item shows the row layout and its title again.
            if (frameItem.checked) {
                this.binding.iconRight.setImageResource(frameItem.imageResId);
                this.binding.rowLayout.setVisibility(View.GONE);
                this.binding.containerLayout.setVisibility(View.VISIBLE);
                this.binding.titleText.setVisibility(View.GONE);
                // This listener is attached only in the checked branch. That makes the right icon
                // clickable only while the container layout is showing.
                this.binding.iconRight.setOnClickListener(new FrameImageClickListener(FrameAdapter.this, frameItem));
            } else {
                this.binding.rowLayout.setVisibility(View.VISIBLE);
                this.binding.containerLayout.setVisibility(View.GONE);
                this.binding.titleText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Routes the base holder's item-click hook to the same callback as the row's own
         * listeners, after casting the data to FrameItem.
         */
        @Override
        public void onItemClick(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            FrameAdapter.this.onClickItem.invoke((FrameItem) data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_frames_camera2;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        // The cast comes before the null check. A binding of the wrong type throws
        // ClassCastException, and null passes the cast and is rejected by checkNotNullParameter.
        ItemRowBinding itemRowBinding = (ItemRowBinding) binding;
        Intrinsics.checkNotNullParameter(itemRowBinding, "binding");
        return new FrameViewHolder(itemRowBinding);
    }

    /**
     * super(list) receives the list before the null checks run. Of the arguments, only onClickItem
     * is stored.
     */
    public FrameAdapter(Context context, List<FrameItem> list, Function1<? super FrameItem, Unit> onClickItem, int placeholderResId) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = onClickItem;
    }
}
