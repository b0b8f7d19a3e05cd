/*
 * Click handler on the settings screen. Each click builds a new ColorDialog from the activity and
 * its data manager, attaches a ThemeCancelListener for the same activity and shows the dialog.
 */
package app.ui.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import app.ui.dialog.ColorDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the color dialog for the theme. Its cancel handler then reapplies the theme background to
 * this activity.
 */
public final class ShowColorDialogClickListener implements View.OnClickListener {

    /**
     * The settings activity that owns the dialog and receives the cancel callback.
     */
    public final SettingsActivity activity;

    public ShowColorDialogClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // A new dialog is built on every click, so no state carries over from an earlier one.
        Dialog colorDialog = new ColorDialog(settingsActivity, settingsActivity.getDataManager(), true);
        ThemeCancelListener cancelListener = new ThemeCancelListener(settingsActivity);
        // Set before show() so it is in place for the dialog's first cancel.
        colorDialog.setOnCancelListener(cancelListener);
        colorDialog.show();
    }
}
