/*
 * Channel base whose overrides always report full, closed for send and buffer full, passing only
 * the undelivered-element callback to AbstractBufferChannel.
 */
package unnamed

open class OnUndeliveredChannel<E> : AbstractBufferChannel<E> {
    constructor(onUndeliveredElement: UnaryFunction<E, Unit>?) : super(onUndeliveredElement)

    final override fun isFull(): Boolean = true
    final override fun isClosedForSend(): Boolean = true
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFullOnSend: Boolean get() = true
}
