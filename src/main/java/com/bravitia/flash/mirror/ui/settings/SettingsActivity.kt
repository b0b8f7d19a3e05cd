/*
 * Settings screen that applies the stored colour, registers the notification channel and wires the
 * setting controls to listener objects. preInit colours the status bar, initViews colours the
 * toolbar and creates the channel on Android 8 and later, and observeData sets the toolbar title
 * and back button, puts the stored notification state on the switch, then attaches the language,
 * colour and switch listeners.
 */
package com.bravitia.flash.mirror.ui.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravitia.flash.mirror.R
import app.ui.binding.AbstractSettingsBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.bravitia.flash.mirror.ui.main.MainActivity
import app.util.AppUtils
import app.ui.settings.listeners.BackClickListener
import app.ui.settings.listeners.SettingsViewModel
import app.ui.settings.listeners.SettingsCheckedListener
import app.ui.settings.listeners.ShowColorDialogClickListener
import app.ui.settings.listeners.ShowLanguageDialogClickListener

class SettingsActivity : BaseActivity<SettingsViewModel, AbstractSettingsBinding>() {


    companion object {
        @JvmField
        var languageChanged = false

    }
    /**
     * Used as the id of the channel created in initViews.
     */
    val channelId = "NOTIFICATION"

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun getLayoutId(): Int {
        AppUtils.setupWindow(this)
        return R.layout.activity_settings
    }

    override fun preInit() {
        AppUtils.setStatusBarColor(this, dataManager.getStatusBarColorValue())
    }

    override fun initViews() {
        binding.toolbar.setBackgroundResource(dataManager.getStatusBarColorValue())
        // NotificationChannel exists only from API 26; creating a channel whose id is already
        // registered does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Notification"
            val descriptionText = "System notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = descriptionText
            // Register the channel with the system
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Back opens MainActivity instead of calling super.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    override fun observeData() {
        dataManager.setNotificationEnabled(dataManager.isNotificationEnabled())
        // The switch is set before its listener is attached below, so this initial state does not
        // fire SettingsCheckedListener.
        binding.notificationSwitch.isChecked = dataManager.isNotificationEnabled()
        binding.toolbar.findViewById<TextView>(R.id.tv_title2).text =
            getString(R.string.settings)
        binding.toolbar.findViewById<TextView>(R.id.tv_title2)
            .setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        binding.toolbar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(BackClickListener(this))
        binding.languageCard.setOnClickListener(ShowLanguageDialogClickListener(this))
        binding.colorCard.setOnClickListener(ShowColorDialogClickListener(this))
        // One shared listener instance serves the switch, not an object built for this activity.
        binding.notificationSwitch.setOnCheckedChangeListener(SettingsCheckedListener.INSTANCE)
    }

    override fun onFragmentViewCreated(fragment: BaseFragment<*, *>) {}
}
