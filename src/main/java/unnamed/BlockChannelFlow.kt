/*
 * Adapts a suspending producer block into a ChannelFlow of nullable values, running the block on
 * every collect.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class BlockChannelFlow<T>(
    @JvmField val block: suspend ProducerScope<T?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T?>(context, capacity, onBufferOverflow) {
    /**
     * The block runs straight in the supplied producer scope.
     */
    override suspend fun collect(scope: ProducerScope<T?>) {
        block(scope)
    }

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
