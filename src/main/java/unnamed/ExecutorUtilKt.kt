/*
 * Turns on a scheduled executor's remove-on-cancel policy through reflection. It returns false,
 * without throwing, when the executor has the wrong type, the method is missing or the call fails.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Looked up once for all calls; null when the method cannot be found.
 */
private val removeOnCancelMethod = runCatching {
    ScheduledThreadPoolExecutor::class.java.getMethod(
        "setRemoveOnCancelPolicy", Boolean::class.java
    )
}.getOrNull()

internal fun trySetRemoveOnCancel(exe: Executor): Boolean = runCatching {
    val executor = exe as? ScheduledThreadPoolExecutor ?: return@runCatching false
    val method = removeOnCancelMethod ?: return@runCatching false
    method(executor, true)
    return@runCatching true
}.getOrDefault(false)
