package unnamed

/** The event bus ([LiveBusHolder]) under the name most of the cleaner code uses. */
object EventBus {
    @JvmStatic fun get(key: String): LiveChannel<Any?> = channel(key)
    @JvmStatic fun <T> get(key: String, type: Class<T>): LiveChannel<T> = LiveBusHolder.getInstance().getChannel(key, type)
    @JvmStatic fun with(key: String): LiveChannel<Any?> = channel(key)
    @JvmStatic fun <T> with(key: String, type: Class<T>): LiveChannel<T> = get(key, type)
    @JvmStatic fun channel(key: String): LiveChannel<Any?> = get(key, Any::class.java) as LiveChannel<Any?>
    @JvmStatic fun <T> channel(key: String, type: Class<T>): LiveChannel<T> = get(key, type)
    @JvmStatic fun observe(key: String): LiveChannel<Any?> = channel(key)
    @JvmStatic fun getChannel(key: String): LiveChannel<Any?> = channel(key)
    @JvmStatic fun <T> getLiveValue(key: String, type: Class<T>): LiveChannel<T> = get(key, type)
}
