/*
 * A ChannelFlow that collects its upstream flow straight into the given collector. Fusing with a
 * new context, capacity or overflow policy builds a fresh BufferedFlow over the same upstream.
 */
package unnamed

class BufferedFlow<T: Any?> constructor(flow: Flow<out T>, context: CoroutineContext = Dispatchers2.DEFAULT, capacity: Int = -3, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) : ChannelFlow<T, T>(flow, context, capacity, onBufferOverflow) {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow2<T> {
        return BufferedFlow(flow, context, capacity, onBufferOverflow)
    }

    override suspend fun flowCollect(collector: FlowCollector<T>) {
        this.flow.collect(collector)
    }

}
