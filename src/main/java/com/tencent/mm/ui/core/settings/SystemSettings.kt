package com.tencent.mm.ui.core.settings

import com.bml.common.fridge.Fridge

/**
 * The user's switches on the settings page (notification, bullet screens, vibrate), kept in the
 * key-value store; each is on until the user turns it off.
 */
object SystemSettings {
    private const val KEY_NOTIFICATION_SWITCH = "key_notification_switch"
    private const val KEY_BULLET_SCREENS_SWITCH = "key_bullet_screens_switch"
    private const val KEY_VIBRATE_SWITCH = "key_vibrate_switch"

    val notificationSwitch: Boolean
        get() = Fridge.get().getBoolean(KEY_NOTIFICATION_SWITCH, true)

    val bulletScreensSwitch: Boolean
        get() = Fridge.get().getBoolean(KEY_BULLET_SCREENS_SWITCH, true)

    val vibrateSwitch: Boolean
        get() = Fridge.get().getBoolean(KEY_VIBRATE_SWITCH, true)

    fun updateNotificationSwitch(isOn: Boolean) {
        Fridge.get().putBoolean(KEY_NOTIFICATION_SWITCH, isOn)
    }

    fun updateBulletScreensSwitch(isOn: Boolean) {
        Fridge.get().putBoolean(KEY_BULLET_SCREENS_SWITCH, isOn)
    }

    fun updateVibrateSwitch(isOn: Boolean) {
        Fridge.get().putBoolean(KEY_VIBRATE_SWITCH, isOn)
    }
}
