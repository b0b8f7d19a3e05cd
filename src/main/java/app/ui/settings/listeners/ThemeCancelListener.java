/*
 * Dialog cancel handler that reapplies the stored status bar colour value to the window's status
 * bar and to the settings toolbar background, so both match the saved setting after a cancel.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeCancelListener implements DialogInterface.OnCancelListener {

    public final SettingsActivity activity;

    public ThemeCancelListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        AppUtils.setStatusBarColor(settingsActivity, settingsActivity.getDataManager().getStatusBarColorValue());
        // The same stored value goes to setBackgroundResource here, so it must be a valid resource
        // id, such as a colour resource.
        settingsActivity.getDataBinding().toolbar.setBackgroundResource(settingsActivity.getDataManager().getStatusBarColorValue());
    }
}
