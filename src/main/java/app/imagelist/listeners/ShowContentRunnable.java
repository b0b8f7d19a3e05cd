/*
 * Task that swaps the loading frame for the ad frame on the list screen. Because it changes views,
 * it must run on the main thread.
 */
package app.imagelist.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowContentRunnable implements Runnable {
    public final ImageListActivity activity;

    public ShowContentRunnable(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDataBinding().loadingFrame.setVisibility(View.GONE);
        activity.getDataBinding().adFrame.setVisibility(View.VISIBLE);
    }
}
