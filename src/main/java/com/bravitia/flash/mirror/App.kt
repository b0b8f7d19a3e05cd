/*
 * Sets up shared objects when the process starts. On Android 8.0 and later it registers the
 * "NOTIFICATION" channel. It then builds the preferences store, scheduler provider, data manager
 * and view-model factory into lateinit fields that other components read from the App instance.
 */
package com.bravitia.flash.mirror

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.amazic.ads.util.AppOpenManager
import com.bravitia.flash.mirror.ui.splash.SplashActivity
import core.base.BaseApplication
import app.prefs.PreferencesWrapper
import app.prefs.DataManager
import app.prefs.store.EncryptedPreferences
import app.prefs.store.PreferencesStore
import app.data.scheduler.AppSchedulers
import app.data.scheduler.SchedulerProvider
import app.ui.base.ViewModelFactory

class App : BaseApplication() {
    lateinit var preferencesHelper : PreferencesStore
    lateinit var dataManager : DataManager
    lateinit var scheduler: SchedulerProvider
    lateinit var factory: ViewModelFactory
    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older devices skip this block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel used by NotificationService
            val channel = NotificationChannel(
                "NOTIFICATION",
                "Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "System notification"
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
        // Order matters: dataManager wraps preferencesHelper, and factory needs dataManager and
        // scheduler. Reading any field before onCreate assigns it throws
        // UninitializedPropertyAccessException.
        preferencesHelper = EncryptedPreferences(this, "BaseAndroid05")
        scheduler = AppSchedulers()
        dataManager = PreferencesWrapper(preferencesHelper)
        factory = ViewModelFactory(dataManager, scheduler)
        // Keeps the app-open ad from appearing when the app resumes while SplashActivity is shown.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
    }
}
