/*
 * Base continuation that caches the interceptor-wrapped form of itself, taken from its coroutine
 * context, and hands that wrapper back to the interceptor on release. A release reaches the
 * interceptor only if intercepted() ran before releaseIntercepted(). After a release the cache
 * holds a released marker, so later intercepted() calls return that marker instead of asking the
 * interceptor again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class InterceptingContinuation : BaseContinuation {
    constructor(
        completion: Continuation<Any?>?,
        context: CoroutineContext?
    ) : super(completion) {
        this._context = context
    }

    /**
     * Inherits the completion's context; a null completion leaves the context null, so reading
     * context then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(
        completion,
        completion?.context
    )

    private val _context: CoroutineContext?
    override val context: CoroutineContext
        get() = _context!!

    /**
     * Transient, so Java serialization leaves the cached wrapper out.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    // Asks the context's interceptor once and caches the result; falls back to this continuation.
    fun intercepted(): Continuation<Any?> {
        var intercepted: Continuation<Any?>? = this.intercepted
        if (intercepted == null) {
            val context: CoroutineContext = this.context
            val interceptor: ContinuationInterceptor? =
                context.get<ContinuationInterceptor>(ContinuationInterceptor)
            intercepted = interceptor?.interceptContinuation(this) ?: this
            this.intercepted = intercepted
        }
        return intercepted
    }

    override fun releaseIntercepted() {
        val intercepted: Continuation<Any?>? = intercepted
        // Only a wrapper made by an interceptor is released; the context never changes, so that
        // interceptor is still there to take it.
        if ((intercepted != null) && (intercepted !== this)) {
            context.get<ContinuationInterceptor>(ContinuationInterceptor)!!
                .releaseInterceptedContinuation(intercepted)
        }
        // Marks the intercepted continuation as already released.
        this.intercepted = ReleasedContinuation
    }
}
