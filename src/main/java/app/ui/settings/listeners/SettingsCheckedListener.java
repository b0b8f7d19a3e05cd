package app.ui.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.bravitia.flash.mirror.App;
import com.bravitia.flash.mirror.service.NotificationService;

/**
 * Keeps no per-switch state, so the single shared INSTANCE can serve every switch it is attached
 * to.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final SettingsCheckedListener INSTANCE = new SettingsCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the switch state and starts or stops NotificationService, as the drawer switch
        // does: the off path sends the service its "Stop" action.
        Context context = buttonView.getContext();
        ((App) context.getApplicationContext()).dataManager.setNotificationEnabled(isChecked);
        Intent notificationIntent = new Intent(context, NotificationService.class);
        if (!isChecked) {
            notificationIntent.setAction("Stop");
        }
        context.startService(notificationIntent);
    }
}
