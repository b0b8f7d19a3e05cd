package app.imageview.action;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;

import app.ui.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for confirmation before the current photo is deleted.
 */
public final class ImageActivityDeleteListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageActivityDeleteListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity this$0 = this.activity;
        int mode = ImageViewActivity.defaultMode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String message = this$0.getResources().getString(R.string.tv_content_delete_photo_confirm);
        Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString…ent_delete_photo_confirm)");
        // Nothing is deleted here; the removal lives in ImageActivityDeleteAction, which is handed
        // to the confirm dialog.
        new ConfirmDialog(this$0, true, message, new ImageActivityDeleteAction(this$0)).show();
    }
}
