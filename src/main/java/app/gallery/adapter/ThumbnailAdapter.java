/*
 * Shows ImageEntity items as image cards in a RecyclerView. Each holder loads the entity's uri
 * through Glide and sends taps on the image to onItemClick through ThumbnailClickListener. The
 * list goes to AppBaseAdapter, which this class completes with a holder factory and a layout id.
 */
package app.gallery.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;
import com.bumptech.glide.Glide;

import app.media.model.ImageEntity;
import app.ui.base.AppBaseAdapter;
import app.ui.binding.ImageCardBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThumbnailAdapter extends AppBaseAdapter<ImageCardBaseBinding, ImageEntity> {
    public final Context context;
    public Function1<? super ImageEntity, Unit> onItemClick;
    public Function1<? super ImageEntity, Unit> onItemLongClick;

    /**
     * Holds one card's binding; bind is run again each time the card is reused for another entity.
     */
    public final class ThumbnailViewHolder extends AppBaseAdapter<ImageCardBaseBinding, ImageEntity>.BaseViewHolder<Object> {

        public ThumbnailViewHolder(ImageCardBaseBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(ThumbnailAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(Object item) {
            // The cast throws ClassCastException if the base adapter binds anything but an
            // ImageEntity.
            ImageEntity data = (ImageEntity) item;
            Intrinsics.checkNotNullParameter(data, "data");
            // Glide loads asynchronously into imageView, so a recycled card is pointed at this
            // entity's picture.
            Glide.with(ThumbnailAdapter.this.context).load(data.uri).into(binding.imageView);
            // setOnClickListener replaces the earlier listener, so a reused card reports its
            // current entity, not the one it showed before.
            binding.imageView.setOnClickListener(new ThumbnailClickListener(ThumbnailAdapter.this, data));
        }
    }

    /**
     * Each non-null check throws NullPointerException naming the argument if it is null.
     */
    public ThumbnailAdapter(Context context, Function1<? super ImageEntity, Unit> onClickItem, Function1<? super ImageEntity, Unit> onLongItem, List<ImageEntity> list, int backgroundRes, int textColor) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onLongItem, "onLongItem");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.onItemClick = onClickItem;
        this.onItemLongClick = onLongItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        // The cast holds only if the base adapter passes the binding class of this adapter's
        // layout.
        ImageCardBaseBinding imageCardBaseBinding = (ImageCardBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(imageCardBaseBinding, "binding");
        return new ThumbnailViewHolder(imageCardBaseBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_image2;
    }
}
