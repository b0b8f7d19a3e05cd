/*
 * Click handler for the delete action. With at least one item selected, it opens a confirmation
 * dialog whose answer goes to a DeleteConfirmCallback; otherwise it shows a short toast with the
 * select string.
 */
package app.imagelist.listeners;

import android.view.View;
import android.widget.Toast;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import app.ui.dialog.ImageConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public DeleteClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A selected count of zero or less takes the toast branch, so the dialog only opens when
        // there is something to delete.
        if (activity.getSelectedCount() > 0) {
            String message = activity.getResources().getString(R.string.tv_content_delete_photo_confirm);
            Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString\u2026ent_delete_photo_confirm)");
            DeleteConfirmCallback callback = new DeleteConfirmCallback(activity);
            new ImageConfirmDialog(activity, true, message, callback).show();
            // This runs right after show() returns, not when the dialog is answered; the dialog's
            // outcome reaches the activity only through the callback.
            activity.setActionInProgress(false);
        } else {
            Toast.makeText(activity, activity.getString(R.string.select), Toast.LENGTH_SHORT).show();
        }
    }
}
