/*
 * Click listener that FrameAdapter attaches to the right icon of a checked row. A click forwards
 * the captured FrameItem to the adapter's onClickItem.
 */
package app.ui.camera.frames;

import android.view.View;

import app.media.model.FrameItem;

import kotlin.jvm.internal.Intrinsics;

public final class FrameImageClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final FrameItem item;

    public FrameImageClickListener(FrameAdapter adapter, FrameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FrameAdapter adapter = this.adapter;
        FrameItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        // The callback is fetched when the click happens, not when the listener is built, so later
        // changes to onClickItem take effect.
        adapter.onClickItem.invoke(item);
    }
}
