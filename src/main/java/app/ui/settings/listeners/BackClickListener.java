/*
 * Click handler that sends any tap on its view to SettingsActivity.onBackPressed, so the view acts
 * like the system Back key.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public BackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // The clicked view is ignored; only the stored activity matters.
        settingsActivity.onBackPressed();
    }
}
