/*
 * Makes a view in ImageViewActivity act like the system back key by calling the activity's
 * onBackPressed when clicked.
 */
package app.imageview.action;

import android.view.View;

import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActivityBackListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageActivityBackListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through onBackPressed, so any back handling the activity overrides runs too.
        activity.onBackPressed();
    }
}
