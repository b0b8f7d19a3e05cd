package app.gallery.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;

import app.media.model.ImageEntity;
import app.ui.base.AppBaseAdapter;
import app.ui.binding.ImageCardBaseBinding;

import g.Unit;
import g.r.b.Function1;
import g.r.c.Intrinsics;

import java.util.List;

/**
 * Adapter for ImageEntity thumbnails. Unlike ImageAdapter it keeps no selection state, and every
 * tap goes straight to onItemClick.
 */
public final class ThumbnailAdapter extends AppBaseAdapter<ImageCardBaseBinding, ImageEntity> {
    public final Context context;
    public Function1<? super ImageEntity, Unit> onItemClick;
    public Function1<? super ImageEntity, Unit> onItemLongClick;

    public final class ThumbnailViewHolder extends AppBaseAdapter<ImageCardBaseBinding, ImageEntity>.BaseImageViewHolder<Object> {

        public ThumbnailViewHolder(ImageCardBaseBinding binding) {
            super(binding);
            Intrinsics.f(ThumbnailAdapter.this, "this$0");
            Intrinsics.f(binding, "binding");
        }

        @Override
        public void bind(Object o) {
            ImageEntity data = (ImageEntity) o;
            Intrinsics.f(data, "data");
            d.e.a.b_2.d(ThumbnailAdapter.this.context).m(data.uri).t(((ImageCardBaseBinding) binding).image);
            ImageView image = ((ImageCardBaseBinding) binding).image;
            ThumbnailAdapter adapter = ThumbnailAdapter.this;
            // A new listener is built on each bind, so a recycled holder always reports the entity
            // it currently shows.
            image.setOnClickListener(new ThumbnailClickListener(adapter, data));
        }
    }

    public ThumbnailAdapter(Context context, Function1<? super ImageEntity, Unit> onClickItem, Function1<? super ImageEntity, Unit> onLongItem, List<ImageEntity> list, int i, int i1) {
        super(list);
        Intrinsics.f(context, "context");
        Intrinsics.f(onClickItem, "onClickItem");
        Intrinsics.f(onLongItem, "onLongItem");
        Intrinsics.f(list, "list");
        this.context = context;
        this.onItemClick = onClickItem;
        this.onItemLongClick = onLongItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        ImageCardBaseBinding imageCardBaseBinding = (ImageCardBaseBinding) viewDataBinding;
        Intrinsics.f(imageCardBaseBinding, "binding");
        return new ThumbnailViewHolder(imageCardBaseBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_image2;
    }
}
