package unnamed

/** The event bus ([LiveBusHolder]) as the clean screens name it. */
object MessageBus {
    @JvmStatic fun get(key: String): LiveChannel<Any?> = EventBus.channel(key)
    @JvmStatic fun <T> with(key: String, type: Class<T>): LiveChannel<T> = EventBus.get(key, type)
    @JvmStatic fun <T> channel(key: String, type: Class<T>): LiveChannel<T> = EventBus.get(key, type)
}
