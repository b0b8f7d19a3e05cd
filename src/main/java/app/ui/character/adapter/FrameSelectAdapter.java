/*
 * RecyclerView adapter for frame tiles. getLayoutId names the row layout, and createViewHolder
 * wraps each binding in a FrameSelectViewHolder. Each bind loads images with Glide using the
 * adapter's context and sets the marker and buy-image visibility from the FrameModel. onItemClick
 * forwards the tapped model to the onClickItem callback held by the adapter.
 */
package app.ui.character.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameSelectBaseBinding;
import app.ui.base.AppBaseAdapter;
import app.imagelist.state.FrameModel;

import com.bravitia.flash.mirror.R;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for frame tiles. itemImage always shows the small image, and buyImage shows count
 * unless the item is visible.
 */
public final class FrameSelectAdapter extends AppBaseAdapter {
    /**
     * Context passed to every Glide.with call in bind.
     */
    public final Context context;
    /**
     * Not final, so a new callback can be swapped in; onItemClick reads it at tap time.
     */
    public Function1<? super FrameModel, Unit> onClickItem;
    /**
     * Drawable loaded into selectImage on every bind, whether or not the marker is then shown.
     */
    public int placeholderResId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_frames;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        FrameSelectBaseBinding frameSelectBaseBinding = (FrameSelectBaseBinding) binding;
        // The cast runs first, so a wrong binding type throws ClassCastException before the null
        // check.
        Intrinsics.checkNotNullParameter(frameSelectBaseBinding, "binding");
        return new FrameSelectViewHolder(frameSelectBaseBinding);
    }

    public FrameSelectAdapter(Context context, List<FrameModel> list, Function1<? super FrameModel, Unit> onClickItem, int placeholderResId) {
        // super must come first in Java, so list reaches AppBaseAdapter before its null check.
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.context = context;
        this.onClickItem = onClickItem;
        this.placeholderResId = placeholderResId;
    }

    public final class FrameSelectViewHolder extends AppBaseAdapter<FrameSelectBaseBinding, FrameModel>.BaseViewHolder<Object> {
        public FrameSelectViewHolder(FrameSelectBaseBinding frameSelectBaseBinding) {
            super(frameSelectBaseBinding);
        }

        @Override
        public void bind(Object data) {
            int markerVisibility;
            Intrinsics.checkNotNullParameter(data, "data");
            FrameModel frame = (FrameModel) data;
            // The placeholder is loaded before visibility is decided, so a recycled row gets it
            // again on each bind.
            Glide.with(FrameSelectAdapter.this.context).load(FrameSelectAdapter.this.placeholderResId).into(this.binding.selectImage);
            Glide.with(FrameSelectAdapter.this.context).load(frame.smallImageRes).into(this.binding.itemImage);
            ImageView imageView = this.binding.selectImage;
            // INVISIBLE rather than GONE keeps the hidden marker's space in the layout.
            if (frame.isChecked) {
                markerVisibility = View.VISIBLE;
            } else {
                markerVisibility = View.INVISIBLE;
            }
            imageView.setVisibility(markerVisibility);
            // Visible items hide buyImage and buyImage2 and return before count is loaded.
            // Other items show both again.
            if (frame.isVisible) {
                this.binding.buyImage.setVisibility(View.GONE);
                this.binding.buyImage2.setVisibility(View.GONE);
                return;
            }
            // Both views must be reset to VISIBLE because rows are recycled. A row last used for a
            // visible item would otherwise keep them GONE.
            this.binding.buyImage.setVisibility(View.VISIBLE);
            this.binding.buyImage2.setVisibility(View.VISIBLE);
            // Only buyImage receives an image; buyImage2 is shown but nothing is loaded into it
            // here.
            Glide.with(FrameSelectAdapter.this.context).load(frame.count).into(this.binding.buyImage);
        }

        /**
         * Passes the FrameModel to onClickItem. bind itself sets no click listeners.
         */
        @Override
        public void onItemClick(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // A model of another type throws ClassCastException before the callback runs.
            FrameSelectAdapter.this.onClickItem.invoke((FrameModel) data);
        }
    }
}
