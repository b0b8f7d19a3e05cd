/*
 * Forwards a long press on an ImageAdapter image to the adapter's onItemLongClick with the bound
 * MyFile; ImageAdapter sets it for every item whatever its selection state.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.db.MyFile;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final MyFile data;

    public ItemLongClickListener(ImageAdapter imageAdapter, MyFile myFile) {
        this.adapter = imageAdapter;
        this.data = myFile;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImageAdapter adapter = this.adapter;
        MyFile data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        adapter.onItemLongClick.invoke(data);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }
}
