/*
 * Fixed-capacity stack pairing each stored value with the ThreadLocalRef that saved it, so all can
 * be restored into a coroutine context later.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ValueStack(
    val context: CoroutineContext,
    capacity: Int
) {
    private val values = arrayOfNulls<Any>(capacity)
    var top: Int = 0
        private set
    private val callers = arrayOfNulls<ThreadLocalRef<Any?>>(capacity)

    fun push(
        caller: ThreadLocalRef<*>,
        value: Any?
    ) {
        values[top] = value
        // Pushing beyond capacity throws an index exception.
        callers[top++] = caller as ThreadLocalRef<Any?>
    }

    // Restores in reverse order of pushing
    fun resumeAll(context: CoroutineContext) {
        // Walks down from the last slot to slot zero.
        var index = callers.size
        while (--index >= 0) {
            val caller = callers[index]!!
            caller.restore(context, values[index])
        }
    }
}
