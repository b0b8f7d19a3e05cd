/*
 * Click handler on the settings screen. Every click builds a new LanguageDialog for the activity,
 * attaches a RestartOnCancelListener bound to that activity and shows the dialog.
 */
package app.ui.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import app.ui.dialog.LanguageDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the language dialog. Cancelling that dialog may restart settings
 * through RestartOnCancelListener.
 */
public final class ShowLanguageDialogClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ShowLanguageDialogClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Dialog languageDialog = new LanguageDialog(settingsActivity, true);
        RestartOnCancelListener cancelListener = new RestartOnCancelListener(settingsActivity);
        // The listener goes on before show(), so even the first cancel reaches it.
        languageDialog.setOnCancelListener(cancelListener);
        languageDialog.show();
    }
}
