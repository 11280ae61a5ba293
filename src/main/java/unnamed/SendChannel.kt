package unnamed

/**
 * Send side of a channel: close it, register a close handler, then send elements.
 */
public interface SendChannel<in E> {
    public fun invokeOnClose(handler: UnaryFunction<Throwable?, Unit>)

    public fun isClosedForSend(): Boolean

    public fun close(cause: Throwable? = null): Boolean

    public suspend fun send(element: E)

    public fun trySend(element: E): Any
}
