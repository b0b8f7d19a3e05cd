/*
 * Makes a view in ImageViewActivity2 act like the system back key by calling the activity's
 * onBackPressed when clicked.
 */
package app.imageview.action;

import android.view.View;

import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActivity2BackListener implements View.OnClickListener {
    public final ImageViewActivity2 activity;

    public ImageActivity2BackListener(ImageViewActivity2 imageViewActivity2) {
        this.activity = imageViewActivity2;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through onBackPressed, so any back handling the activity overrides runs too.
        activity.onBackPressed();
    }
}
