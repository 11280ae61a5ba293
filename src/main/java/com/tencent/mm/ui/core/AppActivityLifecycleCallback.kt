/*
 * Tracks the app's activities across the process: a stack of created but not yet destroyed
 * activities, the most recently created or resumed one, and a count of starts minus stops. When
 * that count falls to zero in the main process, a BACKGROUND_SHOW broadcast goes out. If
 * isOtherPageNeedBackground was cleared, the broadcast is skipped and the flag is only reset for
 * the next time.
 */
package com.tencent.mm.ui.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.ui.core.resident.WorkAction
import com.tencent.mm.ui.core.utils.SysUtils

import java.util.Stack

class AppActivityLifecycleCallback private constructor() : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()

    private var runningActivityCount = 0

    private var currentActivity: Activity? = null

    companion object {

        /**
         * One-shot switch: when false, the next move to the background skips the broadcast and
         * sets this back to true.
         */
        var isOtherPageNeedBackground = true

        val SINGLETON: AppActivityLifecycleCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppActivityLifecycleCallback()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        runningActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or above, even if a stop arrives without a matching
        // start.
        if (runningActivityCount > 0)
            runningActivityCount--

        if (activity is BaseActivity) {
            // A BaseActivity with tracking off returns early and skips the broadcast, unless its
            // class name contains "MainActivity".
            if (!activity.trackEnable()) {
                val name = activity.javaClass.name
                if (!name.contains("MainActivity")) {
                    return
                }
            }
        }
        if (runningActivityCount <= 0) {
            // Only the process whose name equals the package name sends the broadcast; other
            // processes of the app just keep counting.
            if (SysUtils.getCurrentProcessName() == activity.packageName) {
                if (isOtherPageNeedBackground) {
                    activity.sendBroadcast(Intent(WorkAction.BACKGROUND_SHOW.realAction))
                } else {
                    isOtherPageNeedBackground = true
                }
            }
        }
    }

    fun getActivityStack(): Stack<Activity> {
        return activityStack
    }

    fun getCurrentActivity() = currentActivity
}
