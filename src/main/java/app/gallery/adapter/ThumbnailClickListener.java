/*
 * Sends a tap on a thumbnail to its ThumbnailAdapter's onItemClick with the ImageEntity captured
 * at bind time.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.model.ImageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final ImageEntity data;

    public ThumbnailClickListener(ThumbnailAdapter thumbnailAdapter, ImageEntity imageEntity) {
        this.adapter = thumbnailAdapter;
        this.data = imageEntity;
    }

    @Override
    public final void onClick(View view) {
        ThumbnailAdapter adapter = this.adapter;
        ImageEntity data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // onItemClick is read from the adapter when tapped, so a callback assigned after binding
        // is the one invoked.
        adapter.onItemClick.invoke(data);
    }
}
