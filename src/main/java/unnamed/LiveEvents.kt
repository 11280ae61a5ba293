package unnamed

/** The event bus ([LiveBusHolder]) as the home screens and PageActivity name it. */
object LiveEvents {
    @JvmStatic fun get(key: String): LiveChannel<Any?> = EventBus.channel(key)
    @JvmStatic fun with(key: String): LiveChannel<Any?> = EventBus.channel(key)
    @JvmStatic fun <T> with(key: String, type: Class<T>): LiveChannel<T> = EventBus.get(key, type)
}
