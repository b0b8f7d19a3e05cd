/*
 * Forwards a tap on an image in ImageAdapter's plain mode (isSelected 0) to the adapter's
 * onItemClick with the MyFile bound when the listener was made.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.db.MyFile;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final MyFile data;

    public ItemClickListener(ImageAdapter imageAdapter, MyFile myFile) {
        this.adapter = imageAdapter;
        this.data = myFile;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter adapter = this.adapter;
        MyFile data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The callback is read from the adapter at tap time rather than captured, so reassigning
        // onItemClick takes effect for views already bound.
        adapter.onItemClick.invoke(data);
    }
}
