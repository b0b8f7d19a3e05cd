/*
 * Dialog cancel handler that restarts the settings screen when SettingsActivity.languageChanged is
 * set, by starting a new instance and finishing the current one. When the flag is clear,
 * cancelling does nothing.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RestartOnCancelListener implements DialogInterface.OnCancelListener {

    public final SettingsActivity activity;

    public RestartOnCancelListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // Reopens the settings screen once when the flag is set.
        if (SettingsActivity.languageChanged) {
            settingsActivity.startActivity(new Intent(settingsActivity, SettingsActivity.class));
            // Clearing the static flag before finishing makes the restart happen once per change,
            // because the new instance sees false.
            SettingsActivity.languageChanged = false;
            settingsActivity.finish();
        }
    }
}
