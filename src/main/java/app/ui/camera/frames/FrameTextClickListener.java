/*
 * Click listener on each FrameAdapter row's title. A click forwards the FrameItem captured during
 * bind to the adapter's onClickItem callback.
 */
package app.ui.camera.frames;

import android.view.View;

import app.media.model.FrameItem;

import kotlin.jvm.internal.Intrinsics;

public final class FrameTextClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final FrameItem item;

    public FrameTextClickListener(FrameAdapter adapter, FrameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FrameAdapter adapter = this.adapter;
        FrameItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        // A fresh listener is made per bind, so the item here is always the one last bound to that
        // row.
        adapter.onClickItem.invoke(item);
    }
}
