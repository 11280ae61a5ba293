/*
 * Adapts a FlopRenderer result to a ResultTarget callback, and Factory creates one dispatcher per
 * target and result.
 */
package unnamed

/** Passes the drawable of [result] to [target] on success or on error. */
internal class ResultDispatchRunnable(
    private val target: ResultTarget,
    private val result: FlopRenderer,
) : Transition {

    override fun run() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.flopDrawable)
            is ErrorResult -> target.onError(result.flopDrawable)
        }
    }

    internal class Factory : Transition.Factory {
        override fun create(target: ResultTarget, result: FlopRenderer): Transition {
            return ResultDispatchRunnable(target, result)
        }

        /**
         * All Factory instances compare equal and share one hash, since the class holds no state.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
