/*
 * Watches the screen's on/off and keyguard lock state by polling every 350 ms on the main thread,
 * and sends a broadcast whenever either state differs from the last reading. The shared singleton
 * keeps those last readings in two fields that are seeded on the first call to loop. The polling
 * runs in the process lifecycle's coroutine scope until that scope is cancelled.
 */
package com.tencent.mm.ui.core.resident

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.tencent.mm.ui.core.utils.ContextGetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SystemBroadcastLoops private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy init gives concurrent first callers one instance.
         */
        val SINGLETON: SystemBroadcastLoops by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemBroadcastLoops()
        }
        /**
         * Milliseconds between polls, so a change is reported roughly this long after it happens.
         */
        private const val LOOP_INTERVAL: Long = 350L
    }

    private val powerManager: PowerManager by lazy {
        ContextGetter.get().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private val keyguardManager: KeyguardManager by lazy {
        ContextGetter.get().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }


    /**
     * Null until loop seeds them; read and written by every coroutine that loop starts.
     */
    private var sIsScreenOn: Boolean? = null
    private var sIsScreenLock: Boolean? = null

    fun loop(context: Context) {

        // Seeding with the current state means the first pass sees no change and sends nothing.
        if (sIsScreenOn == null) sIsScreenOn = powerManager.isInteractive
        if (sIsScreenLock == null) sIsScreenLock = keyguardManager.isKeyguardLocked

        val coroutineScope = ProcessLifecycleOwner.get().lifecycle.coroutineScope
        // Each call starts another polling coroutine over the same fields.
        coroutineScope.launch(Dispatchers.Main) {
            while (true) {

                // screen status e.g. on/off
                val isScreenOn = powerManager.isInteractive
                if (sIsScreenOn != isScreenOn) {
                    val action = if (isScreenOn) {
                        WorkAction.ACTION_SCREEN_ON
                    } else {
                        WorkAction.ACTION_SCREEN_OFF
                    }
                    context.sendBroadcast(Intent(action.realAction))
                }
                // Stored on every pass so the next comparison uses the latest reading.
                sIsScreenOn = isScreenOn

                // screen status e.g. lock/unlock
                val isScreenLock = keyguardManager.isKeyguardLocked
                if (sIsScreenLock != isScreenLock) {
                    // Locked maps to ACTION_USER_ABSENT, so a false-to-true change sends ABSENT.
                    val action = if (isScreenLock) {
                        WorkAction.ACTION_USER_ABSENT
                    } else {
                        WorkAction.ACTION_USER_PRESENT
                    }
                    context.sendBroadcast(Intent(action.realAction))
                }
                sIsScreenLock = isScreenLock

                // Suspends without blocking the main thread and lets cancellation stop the loop.
                delay(LOOP_INTERVAL)
            }
        }
    }

}
