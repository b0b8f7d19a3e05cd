/*
 * Click handler that makes a tap behave like the system back action on the image-list screen. It
 * does this by calling onBackPressed on the activity it was built with.
 */
package app.imagelist.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public BackClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
