package unnamed

/** The event bus ([LiveBusHolder]) as the feature menu and the pure home screen name it. */
object EventChannels {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> get(key: String): LiveChannel<T> = EventBus.channel(key) as LiveChannel<T>
    @JvmStatic fun getChannel(key: String): LiveChannel<Any?> = EventBus.channel(key)
}
