package com.tencent.mm.ui.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Timed ticks for the dialogs' countdowns and progress bars.
 */
object TimestampUtils {

    /** Emits 0, 1, 2, ... [times] values, the first after [initialDelay], then one every [period]. */
    fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO, times: Int = Int.MAX_VALUE): Flow<Int> = flow {
        delay(initialDelay)
        for (i in 0 until times) {
            emit(i)
            if (i < times - 1) delay(period)
        }
    }

    /**
     * A seconds countdown in [scope]: onTick gets seconds, seconds - 1, ... 1, one a second, then onFinish runs.
     * Cancelled with the scope (a closed dialog) before it ends, onFinish does not run.
     */
    fun ticker(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job = scope.launch {
        for (left in seconds downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }
}
