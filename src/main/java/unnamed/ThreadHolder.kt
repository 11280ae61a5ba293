/*
 * Wraps an existing Thread and returns it from getThread for ThreadBase.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : ThreadBase() {
    override fun getThread(): Thread {
        return thread
    }
}
