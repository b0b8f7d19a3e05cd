/*
 * Toggles the app's notification service from a switch in MainActivity's header. Depending on the
 * activity's notificationOff flag, it either starts NotificationService or sends it a "Stop"
 * action and cancels notification 1. In both cases it then swaps the switch icon, saves the choice
 * through dataManager and flips the flag.
 */
package app.ui.main.dialogs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.service.NotificationService
import com.bravitia.flash.mirror.ui.main.MainActivity

class MainNotificationToggleListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When notificationOff is true this click turns notifications on; the flag is flipped at
        // the end, so the next click takes the other branch.
        if (activity.notificationOff) {
            // Both branches give the service a reference to this activity before starting it.
            NotificationService.activity = activity
            val notificationIntent = Intent(activity, NotificationService::class.java)
            activity.startService(notificationIntent)
            activity.dataBinding
                .headerView
                .findViewById<ImageView>(R.id.switch_Notification)
                .setImageResource(R.drawable.ic_new_ic_swith_true)
            activity.dataManager.setNotificationEnabled(true)
        } else {
            NotificationService.activity = activity
            val notificationIntent = Intent(activity, NotificationService::class.java)
            // The stop request goes through the same startService call; only this action string
            // sets it apart from the start branch.
            notificationIntent.action = "Stop"
            activity.startService(notificationIntent)

            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes notification 1 from the status bar as well.
            notificationManager.cancel(1)

            activity.dataBinding
                .headerView
                .findViewById<ImageView>(R.id.switch_Notification)
                .setImageResource(R.drawable.ic_new_ic_swith_false)
            activity.dataManager.setNotificationEnabled(false)
        }
        activity.notificationOff = !activity.notificationOff
    }
}
