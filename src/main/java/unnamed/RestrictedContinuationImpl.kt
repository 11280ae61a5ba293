package unnamed

/**
 * Base class for continuations of coroutines with restricted suspension, whose context is always
 * [EmptyCoroutineContext].
 */
internal abstract class RestrictedContinuationImpl(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    init {
        // Only an empty-context completion is accepted, matching the context this class always
        // reports.
        require(completion === null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
