/*
 * Opens a confirmation dialog for deleting the photo in ImageViewActivity and hands it an
 * ImageActivityDeleteAction bound to the same activity.
 */
package app.imageview.action;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;

import app.ui.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActivityDeleteListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageActivityDeleteListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The prompt comes from the tv_content_delete_photo_confirm string resource, so it follows
        // the device language.
        String message = activity.getResources().getString(R.string.tv_content_delete_photo_confirm);
        Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString…ent_delete_photo_confirm)");
        // Each click builds a new dialog and a new action, so no state carries over between
        // attempts.
        new ConfirmDialog(activity, true, message, new ImageActivityDeleteAction(activity)).show();
    }
}
