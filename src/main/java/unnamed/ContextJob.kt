package unnamed

/**
 * The second base argument is always true; active is passed through.
 */
public open class ContextJob constructor(
    parentContext: CoroutineContext,
    active: Boolean
) : ExceptionHandlerBase<Unit>(parentContext, true, active) {

    /**
     * Handles the exception in this job's context and reports it as handled.
     */
    override fun handleException(exception: Throwable): Boolean {
        ExceptionHandlers.handle(context, exception)
        return true
    }
}
