/*
 * Holds three named SemaphoreWaiter instances, exposed to Java as static fields.
 */
package unnamed

internal object ContinuationState {
    @JvmField
    val NULL = SemaphoreWaiter("NULL")
    @JvmField
    val UNINITIALIZED = SemaphoreWaiter("UNINITIALIZED")
    @JvmField
    val DONE = SemaphoreWaiter("DONE")
}
