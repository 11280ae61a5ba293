/*
 * Declares a continuation that can be cancelled, given cancellation handlers, and resumed either
 * directly or through tryResume variants. The try methods return Any? and take an optional
 * idempotent key, and completeResume takes a token.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public interface CancellableContinuation<in T> : Continuation<T> {
    public override val context: CoroutineContext

    public fun completeResume(token: Any)
    /**
     * As an extension on CoroutineDispatcher, this needs a dispatcher receiver, e.g.
     * with(dispatcher) { dispatchResume(v) }.
     */
    public fun CoroutineDispatcher.dispatchResume(value: T)
    public fun cancel(cause: Throwable?): Boolean

    public fun invokeOnCancellation(onCancellation: (Throwable?) -> Unit)

    public fun resume(value: T, onCancellation: ((Throwable?) -> Unit)?)

    public fun tryResume(value: T, idempotent: Any? = null): Any?

    public fun tryResumeWithException(exception: Throwable): Any?

    public fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: (Throwable?) -> Unit): Any?
}
