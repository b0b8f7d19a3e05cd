/*
 * Click listener for the apply button on each CameraFrameAdapter card. A click hands the item
 * captured at bind time to the adapter's onClickItem callback.
 */
package app.ui.camera.frames;

import android.view.View;

import app.media.model.FrameItem;

import kotlin.jvm.internal.Intrinsics;

public final class CameraItemClickListener implements View.OnClickListener {
    public final CameraFrameAdapter adapter;
    public final FrameItem item;

    public CameraItemClickListener(CameraFrameAdapter adapter, FrameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CameraFrameAdapter adapter = this.adapter;
        FrameItem item = this.item;
        // These checks stop the click before the callback runs if the listener was built with a
        // null adapter or item.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        adapter.onClickItem.invoke(item);
    }
}
