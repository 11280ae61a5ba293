/*
 * Reacts to process-level start and stop events, each of which posts an AppStatusChangedMessage on
 * the FlowBusCore bus, true for start and false for stop. A stop also bumps stopTimes and records
 * stopTime. A later start that is not a cold launch reloads config and may open LauncherActivity
 * as a hot-start page. Only ON_START and ON_STOP do any work.
 */
package com.tencent.mm.ui.core

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.bus.ApplicationScopeViewModelProvider
import com.tencent.mm.ui.core.bus.FlowBusCore
import com.tencent.mm.ui.core.resident.AppStatusChangedMessage
import com.tencent.mm.ui.core.task.TaskManagerFactory
import com.tencent.mm.ui.core.time.TimeUtils
import com.tencent.mm.ui.core.utils.ContextGetter

import neo.android.ctscroge.tjb.launch.LauncherActivity

import unnamed.ConfigManager2
import unnamed.PlatformInfo

class ApplicationLifecycleObserver private constructor() : LifecycleEventObserver {

    companion object {
        /**
         * Counts ON_STOP events in the process; zero means the app has not yet gone to the
         * background, which is what isColdLaunch reads.
         */
        private var stopTimes: Int = 0

        /**
         * Milliseconds spent in the background, compared against stopTime on the next start.
         */
        const val HOT_SPLASH_INTERVAL_TIME: Long = 6000L
        @JvmStatic
        fun isColdLaunch(): Boolean = stopTimes == 0

        val SINGLETON: ApplicationLifecycleObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApplicationLifecycleObserver()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                    .postEvent(AppStatusChangedMessage::class.java.name, AppStatusChangedMessage(true), 0L)
                if (!isColdLaunch()) {
                    ConfigManager2.getInstance().load()
                    // The hot-start page needs a config and a non-novice task state. For example,
                    // a stop at 10,000 ms and a start at 17,000 ms give 7,000 > 6,000, so the page
                    // opens; a start at 15,000 ms gives 5,000 and nothing opens.
                    if (PlatformInfo.hasConfig() && !TaskManagerFactory.isNovice()) {
                        // 超过6s，弹出热启动引导页
                        if (TimeUtils.currentTimeMillis() - stopTime > HOT_SPLASH_INTERVAL_TIME) {
                            val currentActivity = AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()
                            // Skips the launch when LauncherActivity is already in front, so it is
                            // not stacked on itself.
                            if (currentActivity != null && currentActivity.javaClass.name.contains("LauncherActivity")) return@onStateChanged
                            try {
                                val context: Context = ContextGetter.get()
                                // reads a static field, which initializes LauncherActivity's class
                                LauncherActivity.DEFAULT_CODE
                                val intent = Intent(context, LauncherActivity::class.java)
                                // With no current activity the intent is not started; any
                                // exception in this block is swallowed, so handling the start
                                // event never throws.
                                AppActivityLifecycleCallback.SINGLETON.getCurrentActivity()?.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Incremented before stopTime is set, so isColdLaunch returns false from the first
                // stop onward.
                stopTimes++
                stopTime = TimeUtils.currentTimeMillis()
                ActionTrack.trackProcess("process_stop")
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                    .postEvent(AppStatusChangedMessage::class.java.name, AppStatusChangedMessage(false), 0L)
            }
            Lifecycle.Event.ON_CREATE -> {

            }
            Lifecycle.Event.ON_PAUSE -> {

            }
            Lifecycle.Event.ON_RESUME -> {

            }
            Lifecycle.Event.ON_DESTROY -> {

            }
            Lifecycle.Event.ON_ANY -> {

            }
        }
    }

    /**
     * An instance field, but the private constructor leaves SINGLETON as the only instance, so it
     * holds the process's last stop time.
     */
    var stopTime = 0L

    var canChangeIcon = true

}
