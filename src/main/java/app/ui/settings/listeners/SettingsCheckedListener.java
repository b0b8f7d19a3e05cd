package app.ui.settings.listeners;

import android.widget.CompoundButton;

import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

/**
 * Keeps no per-switch state, so the single shared INSTANCE can serve every switch it is attached
 * to.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final SettingsCheckedListener INSTANCE = new SettingsCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only reads the flag; the switch state is not stored.
        boolean checked = SettingsActivity.notificationsChecked;
    }
}
