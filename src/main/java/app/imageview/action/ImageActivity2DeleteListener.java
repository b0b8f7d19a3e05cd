/*
 * Opens a confirmation dialog for deleting the photo in ImageViewActivity2 and hands it an
 * ImageActivity2DeleteAction bound to the same activity.
 */
package app.imageview.action;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity2;

import app.ui.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActivity2DeleteListener implements View.OnClickListener {
    public final ImageViewActivity2 activity;

    public ImageActivity2DeleteListener(ImageViewActivity2 imageViewActivity2) {
        this.activity = imageViewActivity2;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The prompt comes from the tv_content_delete_photo_confirm string resource, so it follows
        // the device language.
        String message = activity.getResources().getString(R.string.tv_content_delete_photo_confirm);
        Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString…ent_delete_photo_confirm)");
        // Each click builds a new dialog and a new action, so no state carries over between
        // attempts.
        new ConfirmDialog(activity, true, message, new ImageActivity2DeleteAction(activity)).show();
    }
}
