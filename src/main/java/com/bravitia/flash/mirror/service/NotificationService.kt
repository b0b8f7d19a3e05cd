/*
 * Foreground service that shows a notification with a custom expanded layout until it receives a
 * "Stop" action. Each other start builds the notification on the channel registered in App, posts
 * it with id 1 and enters the foreground with that same id, so one notification is shown. When
 * destroyed, it records through App's data manager that the notification is disabled.
 */
package com.bravitia.flash.mirror.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bravitia.flash.mirror.App
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.main.MainActivity

class NotificationService : Service() {
    override fun onDestroy() {
        super.onDestroy()
        // The app's data manager, so a stop sent from Settings before Main set the companion works too.
        (application as App).dataManager.setNotificationEnabled(false)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A null action is not equal to "Stop", so it takes the else branch and shows the
        // notification.
        if (intent.action == "Stop") {
            stopForeground(true)
            stopSelf()
        }else{
            val mainIntent = Intent(this, MainActivity::class.java)
            val pendingIntent =
                PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationLayout =
                RemoteViews(packageName, R.layout.layout_item_notification)

            val builder = NotificationCompat.Builder(this, "NOTIFICATION")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.icon_app)
                .setCustomBigContentView(notificationLayout)
                .setContentIntent(pendingIntent)

            var notification = builder.build()

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(1, notification)
            startForeground(1, notification)
        }
        // The system does not recreate the service on its own after killing the process.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object{
        lateinit var activity: MainActivity
    }
}
