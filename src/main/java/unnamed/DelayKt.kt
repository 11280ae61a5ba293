@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun delay(timeMillis: Long) {
    // A zero or negative delay returns at once and never suspends.
    if (timeMillis <= 0L) return // don't delay
    // Suspends until resumed by the scheduler. Cancelling the coroutine ends the wait early.
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // Long.MAX_VALUE means waiting forever, so nothing is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Delays coroutine for a given [duration] without blocking a thread and resumes it after a specified time.
 * This suspending function is cancellable.
 *
 * Note that delay can be indefinite if [duration] is [Duration.INFINITE].
 */
public suspend fun delay(duration: Duration): Unit = delay(duration.toDelayMillis())

/**
 * Converts this duration to the [Long] number of milliseconds.
 * Durations that are not positive are converted to `0`.
 * If the duration is positive, the resulting number is not less than `1`.
 */
@PublishedApi
internal fun Duration.toDelayMillis(): Long =
    if (this > Duration.ZERO) toLongMilliseconds().coerceAtLeast(1L) else 0

/**
 * Uses the interceptor's own Delay when it implements one. Otherwise it falls back to
 * DefaultDelay.
 */
fun CoroutineContext.getDelay() =
        get(ContinuationInterceptor) as? Delay ?: DefaultDelay
