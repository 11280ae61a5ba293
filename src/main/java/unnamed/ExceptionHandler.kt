package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * Context element that handles an uncaught exception thrown in a [CoroutineContext].
 */
interface ExceptionHandler : CoroutineContext.Element {
    /**
     * Key under which this element is stored and looked up in a CoroutineContext.
     */
    companion object Key : CoroutineContext.Key<ExceptionHandler>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)
}
