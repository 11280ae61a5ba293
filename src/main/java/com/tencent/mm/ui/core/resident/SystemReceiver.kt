/*
 * Receives screen, unlock, charger, package-change and home-gesture broadcasts and republishes
 * each as a typed message on the application-scope FlowBusCore, keyed by the message class name.
 * The companion's register() attaches one shared instance under four IntentFilters, and
 * unregister() detaches it; a flag guards both, so repeated calls do nothing. onReceive dispatches
 * on the action string and uses Build.BRAND to choose between system actions and package-prefixed
 * WorkAction actions. Each handler drops a repeat of its own event that arrives within
 * ACTION_INTERVAL_TIME of the last accepted one, using its own timestamp field.
 */
package com.tencent.mm.ui.core.resident

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.utils.ContextGetter
import unnamed.Logger

/**
 * 系统广播
 */
class SystemReceiver : BroadcastReceiver() {
    
    /** 上一次出现在背景侧中时间 */
    private var lastBackgroundShowTime: Long = 0
    /** 上一次ACTION_HOME的时间 */
    private var lastHomeTime: Long = 0
    /** 上一次ACTION_PACKAGE_ADDED的时间 */
    private var lastPackageAddedTime: Long = 0
    /** 上一次ACTION_PACKAGE_REMOVED的时间 */
    private var lastPackageRemovedTime: Long = 0
    /** 上一次ACTION_PACKAGE_REPLACED的时间 */
    private var lastPackageReplacedTime: Long = 0
    /** 上一次ACTION_POWER_CONNECTED */
    private var lastPowerConnectedTime: Long = 0
    /** 上一次ACTION_POWER_DISCONNECTED */
    private var lastPowerDisconnectedTime: Long = 0
    /** 上一次ACTION_SCREEN_OFF */
    private var lastScreenOffTime: Long = 0
    /** 上一次ACTION_SCREEN_ON */
    private var lastScreenOnTime: Long = 0
    /** 上一次ACTION_USER_ABSENT */
    private var lastUserAbsentTime: Long = 0
    /** 上一次ACTION_USER_PRESENT */
    private var lastUserPresentTime: Long = 0
    
    /**
     * 出现在背景侧中
     *
     * @param context 上下文
     */
    private fun onBackgroundShow(context: Context) {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes cannot shift the window; the fields start at 0, so the first event passes once
        // the device has been up longer than 350 ms.
        val currTime = SystemClock.elapsedRealtime()
        // The interval must be strictly exceeded: with the last accepted event at 10,000 ms, one
        // at 10,200 (diff 200) is dropped without moving the timestamp, and one at 10,351 (diff
        // 351) is posted and becomes the new reference.
        if (currTime - lastBackgroundShowTime > ACTION_INTERVAL_TIME) {
            lastBackgroundShowTime = currTime
            val message = BackgroundShowMessage()
            // The event key is the message's fully qualified class name, so subscribers must
            // listen under that same name; every handler here passes 0L as the last argument.
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(BackgroundShowMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * Home点击
     *
     * @param context 上下文
     */
    private fun onHome(context: Context) {
        val currTime: Long = SystemClock.elapsedRealtime()
        if (currTime - lastHomeTime > ACTION_INTERVAL_TIME) {
            lastHomeTime = currTime
            val message = HomeKeyMessage()
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(HomeKeyMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 应用安装
     *
     * @param intent 意图
     */
    private fun onPackageAdded(intent: Intent) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastPackageAddedTime > ACTION_INTERVAL_TIME) {
            lastPackageAddedTime = currTime
            // dataString is the intent's data URI as text, of the form package:<name> for these
            // broadcasts, and is null if the intent carries no data.
            val message = PackageAddedMessage(intent.dataString)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(PackageAddedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 应用卸载
     *
     * @param intent 意图
     */
    private fun onPackageRemoved(intent: Intent) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastPackageRemovedTime > ACTION_INTERVAL_TIME) {
            lastPackageRemovedTime = currTime
            val message = PackageRemovedMessage(intent.dataString)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(PackageRemovedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 应用更新
     *
     * @param intent 意图
     */
    private fun onPackageReplaced(intent: Intent) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastPackageReplacedTime > ACTION_INTERVAL_TIME) {
            lastPackageReplacedTime = currTime
            val message = PackageReplacedMessage(intent.dataString)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(PackageReplacedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 开始充电
     *
     * @param context 上下文
     */
    private fun onPowerConnected(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastPowerConnectedTime > ACTION_INTERVAL_TIME) {
            lastPowerConnectedTime = currTime
            // Connect and disconnect post the same message type with opposite flags but keep
            // separate timestamps, so a connect followed by a disconnect 100 ms later posts both.
            val message = BatteryChargeChangedMessage(true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(BatteryChargeChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 电源断开连接
     *
     * @param context 上下文
     */
    private fun onPowerDisconnected(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastPowerDisconnectedTime > ACTION_INTERVAL_TIME) {
            lastPowerDisconnectedTime = currTime
            val message = BatteryChargeChangedMessage(false)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(BatteryChargeChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 黑屏
     *
     * @param context 上下文
     */
    private fun onScreenOff(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastScreenOffTime > ACTION_INTERVAL_TIME) {
            lastScreenOffTime = currTime
            // As with the power pair, off and on debounce independently, so a quick off-then-on
            // sequence delivers both ScreenChangedMessage values in order.
            val message = ScreenChangedMessage(false)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(ScreenChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 亮屏
     *
     * @param context 上下文
     */
    private fun onScreenOn(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastScreenOnTime > ACTION_INTERVAL_TIME) {
            lastScreenOnTime = currTime
            val message = ScreenChangedMessage(true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(ScreenChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 用户离开（锁屏）
     *
     * @param context 上下文
     */
    private fun onUserAbsent(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastUserAbsentTime > ACTION_INTERVAL_TIME) {
            lastUserAbsentTime = currTime
            // No system action is routed here, so false is posted only when the prefixed
            // WorkAction.ACTION_USER_ABSENT broadcast is sent.
            val message = UserLockChangedMessage(false)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(UserLockChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * 用户解锁
     *
     * @param context 上下文
     */
    private fun onUserPresent(context: Context) {
        val currTime = SystemClock.elapsedRealtime()
        if (currTime - lastUserPresentTime > ACTION_INTERVAL_TIME) {
            lastUserPresentTime = currTime
            val message = UserLockChangedMessage(true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(UserLockChangedMessage::class.java.name, message, 0L)
        }
    }
    
    /**
     * register() passes no Handler, so Android delivers onReceive on the main thread; every
     * handler is private and called only from here.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // intent may be null per the signature; the log then shows action:null, and the when
        // matches no branch because every constant is non-null.
        Logger.d("action:" + intent?.action)
        // OPPO 机型只响应系统亮屏/灭屏/解锁广播，其他机型只响应带包名的自定义广播
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                // The system and prefixed actions share one filter, so this brand check is what
                // stops one physical screen-on from reaching onScreenOn twice.
                if (Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onScreenOn(context)
                }
            }
            // realAction is rebuilt from the current context each time this branch is tested; the
            // when tries branches top to bottom and stops at the first match.
            WorkAction.ACTION_SCREEN_ON.realAction -> {
                if (!Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onScreenOn(context)
                }
            }
            Intent.ACTION_SCREEN_OFF -> {
                if (Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onScreenOff(context)
                }
            }
            WorkAction.ACTION_SCREEN_OFF.realAction -> {
                if (!Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onScreenOff(context)
                }
            }
            Intent.ACTION_USER_PRESENT -> {
                if (Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onUserPresent(context)
                }
            }
            WorkAction.ACTION_USER_PRESENT.realAction -> {
                if (!Build.BRAND.equals("oppo", ignoreCase = true)) {
                    onUserPresent(context)
                }
            }
            // These custom actions and every action below have no brand check and are handled on
            // all devices.
            WorkAction.ACTION_USER_ABSENT.realAction -> onUserAbsent(context)
            WorkAction.BACKGROUND_SHOW.realAction -> onBackgroundShow(context)
            Intent.ACTION_POWER_CONNECTED -> onPowerConnected(context)
            Intent.ACTION_POWER_DISCONNECTED -> onPowerDisconnected(context)
            // Reaching a branch means intent?.action equalled a non-null constant, so intent is
            // non-null here and the !! does not throw.
            Intent.ACTION_PACKAGE_ADDED -> onPackageAdded(intent!!)
            Intent.ACTION_PACKAGE_REMOVED -> onPackageRemoved(intent!!)
            Intent.ACTION_PACKAGE_REPLACED -> onPackageReplaced(intent!!)
            MIUI_HOME_KEY_ACTION -> {
                // Either extra may be missing; a null state or channel makes its equals test
                // false, so only state=toHome together with channel=gesture, in any letter case,
                // reaches onHome.
                val state = intent!!.getStringExtra("state")
                val channel = intent.getStringExtra("channel")
                if ("toHome".equals(state, ignoreCase = true) && "gesture".equals(channel, ignoreCase = true)) {
                    onHome(context)
                }
            }
            NORMAL_HOME_KEY_ACTION -> {
                // Any of the three listed reasons counts as home and shares lastHomeTime with the
                // other home branch; any other reason, or none, is ignored.
                val reason = intent!!.getStringExtra("reason")
                when (reason) {
                    "homekey", "recentapps", "fs_gesture" -> onHome(context)
                }
            }
        }
    }
    
    /**
     * SINGLETON is created once under a lock on first use, so register and unregister always pass
     * the same receiver object, and registered records whether it is currently attached.
     */
    companion object {
        /** 是否已注册 */
        private var registered = false
        
        /** 同类事件的最小间隔（毫秒） */
        private const val ACTION_INTERVAL_TIME: Long = 350
        
        /** 单一实例 */
        private val SINGLETON: SystemReceiver by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SystemReceiver() }
        
        /** 本地系统上Home事件 */
        const val NORMAL_HOME_KEY_ACTION = Intent.ACTION_CLOSE_SYSTEM_DIALOGS
        
        /** miui "按Home"事件 */
        const val MIUI_HOME_KEY_ACTION = "com.miui.fullscreen_state_change"
        
        /**
         * 注册
         */
        fun register() {
            // The flag is set before registering, so a second register() call returns at once
            // instead of adding duplicate registrations.
            if (!registered) {
                registered = true
                // 注册普通事件
                val intentFilterScreen = IntentFilter()
                intentFilterScreen.run {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                    addAction(Intent.ACTION_USER_PRESENT)
                    addAction(WorkAction.ACTION_SCREEN_ON.realAction)
                    addAction(WorkAction.ACTION_SCREEN_OFF.realAction)
                    addAction(WorkAction.ACTION_USER_PRESENT.realAction)
                    addAction(WorkAction.ACTION_USER_ABSENT.realAction)
                    addAction(WorkAction.BACKGROUND_SHOW.realAction)
                    // Priority only orders receivers of an ordered broadcast; every filter here
                    // uses the same value.
                    priority = 1000
                }
                // All four filters target the same instance, so every matched action arrives in
                // the one onReceive.
                ContextGetter.get().registerReceiver(SINGLETON, intentFilterScreen)
                // 注册电池电量事件
                val intentFilterBattery = IntentFilter()
                intentFilterBattery.run {
                    addAction(Intent.ACTION_POWER_CONNECTED)
                    addAction(Intent.ACTION_POWER_DISCONNECTED)
                    priority = 1000
                }
                ContextGetter.get().registerReceiver(SINGLETON, intentFilterBattery)
                // 注册包变更事件
                val intentFilterAppPackage = IntentFilter()
                intentFilterAppPackage.run {
                    addAction(Intent.ACTION_PACKAGE_ADDED)
                    addAction(Intent.ACTION_PACKAGE_REMOVED)
                    addAction(Intent.ACTION_PACKAGE_REPLACED)
                    // Package broadcasts carry a package: data URI, and a filter with these
                    // actions but no data scheme would not match them.
                    addDataScheme("package")
                    priority = 1000
                }
                ContextGetter.get().registerReceiver(SINGLETON, intentFilterAppPackage)
                // 注册Home事件
                val intentFilterHome = IntentFilter()
                intentFilterHome.run {
                    addAction(NORMAL_HOME_KEY_ACTION)
                    addAction(MIUI_HOME_KEY_ACTION)
                    priority = 1000
                }
                ContextGetter.get().registerReceiver(SINGLETON, intentFilterHome)
            }
        }
        
        /**
         * 取消注册
         */
        fun unregister() {
            // Skipping when not registered avoids the IllegalArgumentException Android throws when
            // a receiver that is not registered is unregistered.
            if (registered) {
                registered = false
                // A single unregisterReceiver call removes this receiver from all four filters it
                // was registered with.
                ContextGetter.get().unregisterReceiver(SINGLETON)
            }
        }
    }
}
