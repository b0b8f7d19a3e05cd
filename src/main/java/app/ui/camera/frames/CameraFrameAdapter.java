/*
 * Binds a list of FrameItem entries to cards that each show an image, a title and an apply button,
 * on top of AppBaseAdapter. getLayoutId names the item layout, createViewHolder wraps the binding
 * it receives, and the holder's bind fills a card each time it is shown. Clicks reach the
 * onClickItem callback in one of two ways. CameraItemClickListener handles the apply button, and
 * CameraImageClickListener handles the image of the no-background entry.
 */
package app.ui.camera.frames;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameItemBaseBinding;
import app.media.model.FrameItem;
import app.ui.base.AppBaseAdapter;

import com.bravitia.flash.mirror.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraFrameAdapter extends AppBaseAdapter {
    /**
     * Callback that every listener created in bind calls with the item of the clicked card. The
     * constructor stores it.
     */
    public Function1<? super FrameItem, Unit> onClickItem;

    public final class CameraFrameViewHolder extends AppBaseAdapter<FrameItemBaseBinding, FrameItem>.BaseViewHolder<Object> {
        public CameraFrameViewHolder(FrameItemBaseBinding frameItemBaseBinding) {
            super(frameItemBaseBinding);
        }

        @Override
        public void bind(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The cast assumes every list element is a FrameItem. Any other type throws
            // ClassCastException here.
            FrameItem frameItem = (FrameItem) data;
            this.binding.frameImage.setImageResource(frameItem.imageResId);
            this.binding.titleView.setText(frameItem.title);
            // The listener is replaced on every bind, even when the button is hidden below. A
            // recycled holder therefore never fires for the item it showed before.
            this.binding.applyButton.setOnClickListener(new CameraItemClickListener(CameraFrameAdapter.this, frameItem));
            // The no-background entry hides its apply button, so the image takes
            // the click instead. Any other item shows the button and leaves the image to itself.
            if (frameItem.imageResId == R.drawable.ic_new_background_none) {
                this.binding.applyButton.setVisibility(View.GONE);
                this.binding.frameImage.setOnClickListener(new CameraImageClickListener(CameraFrameAdapter.this, frameItem));
            } else {
                this.binding.applyButton.setVisibility(View.VISIBLE);
                // Holders are recycled, so this reset is needed. Without it, an image that once
                // showed the no-background entry would keep firing the callback with that old
                // item.
                this.binding.frameImage.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_frames_camera;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        // The cast runs before the null check. A binding of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        FrameItemBaseBinding frameItemBaseBinding = (FrameItemBaseBinding) binding;
        Intrinsics.checkNotNullParameter(frameItemBaseBinding, "binding");
        return new CameraFrameViewHolder(frameItemBaseBinding);
    }

    /**
     * super(list) runs before the checks, so a null list reaches AppBaseAdapter before it is
     * rejected here. Only the callback is kept as a field.
     */
    public CameraFrameAdapter(Context context, List<FrameItem> list, Function1<? super FrameItem, Unit> onClickItem, int placeholderResId) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = onClickItem;
    }
}
