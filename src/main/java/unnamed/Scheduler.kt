package unnamed

/** A scheduler that can be switched off ([NoOpScheduler]). */
interface Scheduler {
    val isEnabled: Boolean

    fun shutdown()
}
