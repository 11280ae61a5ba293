/*
 * Producer coroutine bound to a channel. Normal completion closes the channel, and cancellation
 * closes it with the cause. The exception is reported only if closing fails and it was unhandled.
 */
package unnamed

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    public override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!_channel.close(cause) && !handled) {
            handleCoroutineException(this.context, cause)
        }
    }

    public override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override val isActive: Boolean
        get() = super.isActive
}
