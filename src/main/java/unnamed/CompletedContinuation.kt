package unnamed

/**
 * Internal state of a continuation in a completed state (cancelled or resumed),
 * including cancellation handlers.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Runs cancelHandler before onCancellation, both with the same cause; a null one is skipped.
     */
    public fun callCancelHandlers(dispatched: DispatchedTask<*>, cause: Throwable) {
        cancelHandler?.let {
            dispatched.callCancelHandler(it, cause)
        }
        onCancellation?.let {
            dispatched.callOnCancellation(it, cause)
        }
    }

    /**
     * Cancelled exactly when a cancel cause is set; result alone does not decide it.
     */
    val isCancelled: Boolean
        get() = cancelCause != null
}
