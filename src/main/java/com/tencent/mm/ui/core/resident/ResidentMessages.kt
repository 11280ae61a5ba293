package com.tencent.mm.ui.core.resident

// The system events SystemReceiver posts on the bus (FlowBusCore), keyed by the class name.

/** The app was sent to the background (the last page stopped). */
class BackgroundShowMessage

/** The Home key or the recent-apps gesture was pressed. */
class HomeKeyMessage

/** A package was installed; [packageName] is the intent's data ("package:..."). */
data class PackageAddedMessage(val packageName: String?)

data class PackageRemovedMessage(val packageName: String?)

data class PackageReplacedMessage(val packageName: String?)

/** The charger was connected (true) or disconnected (false). */
data class BatteryChargeChangedMessage(val isCharging: Boolean)

/** The screen went on (true) or off (false). */
data class ScreenChangedMessage(val isScreenOn: Boolean)

/** The keyguard was unlocked (true) or the user left (false). */
data class UserLockChangedMessage(val isUnlocked: Boolean)
