/*
 * Builds a RatingDialog for MainActivity, sets a RatingDialogCallback that holds both the dialog
 * and the activity as its listener, and shows the dialog.
 */
package app.ui.main.dialogs;

import android.view.WindowManager;

import com.bravitia.flash.mirror.ui.main.MainActivity;

import app.ui.dialog.RatingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        RatingDialog ratingDialog = new RatingDialog(mainActivity);
        RatingDialogCallback listener = new RatingDialogCallback(ratingDialog, mainActivity);
        ratingDialog.listener = listener;
        // show throws BadTokenException when the activity's window can no longer host a dialog;
        // the error is only logged and no dialog appears.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            exception.printStackTrace();
        }
    }

    public RatingDialogRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
