/*
 * Scheduler that always reports itself enabled and whose shutdown does nothing.
 */
package unnamed

class NoOpScheduler : Scheduler {
    override val isEnabled: Boolean
        get() = true

    override fun shutdown() {
        // NOTHING.
    }

}
