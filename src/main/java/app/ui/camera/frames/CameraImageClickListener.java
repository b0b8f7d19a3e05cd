/*
 * Click listener that CameraFrameAdapter's bind puts on the image of the no-background entry. A
 * click passes the stored item to the adapter's onClickItem.
 */
package app.ui.camera.frames;

import android.view.View;

import app.media.model.FrameItem;

import kotlin.jvm.internal.Intrinsics;

public final class CameraImageClickListener implements View.OnClickListener {
    public final CameraFrameAdapter adapter;
    public final FrameItem item;

    public CameraImageClickListener(CameraFrameAdapter adapter, FrameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CameraFrameAdapter adapter = this.adapter;
        FrameItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        // onClickItem is read at click time, so replacing the adapter's public field also changes
        // what listeners that are already attached call.
        adapter.onClickItem.invoke(item);
    }
}
