/*
 * Exposes the notification, bullet-screen and vibrate switches as state flows seeded from
 * SystemSettings on first access; the switch methods write only to SystemSettings, so this class
 * never updates the flows.
 */
package com.tencent.mm.ui.core.settings

import android.app.Application
import com.tencent.mm.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    val notificationFlow by lazy { MutableStateFlow(SystemSettings.notificationSwitch) }
    val bulletScreensFlow by lazy { MutableStateFlow(SystemSettings.bulletScreensSwitch) }
    val vibrateFlow by lazy { MutableStateFlow(SystemSettings.vibrateSwitch) }

    fun switchBulletScreens(isSelected: Boolean) {
        SystemSettings.updateBulletScreensSwitch(isSelected)
    }

    fun switchNotification(isSelected: Boolean) {
        SystemSettings.updateNotificationSwitch(isSelected)
    }

    fun switchVibrate(isSelected: Boolean) {
        SystemSettings.updateVibrateSwitch(isSelected)
    }
}
