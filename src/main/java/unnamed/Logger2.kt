package unnamed

/**
 * A second logger of the app: Logger2.d(..), info(TAG, ..), log(INSTANCE, ..) and the like log
 * under TAG; Logger2.forTag(x) and tag(x) give a logger for tag x; Logger2.logger is the default one.
 */
object Logger2 {
    const val TAG = "Logger2"

    @JvmStatic
    val logger: Logger.AdLogger = Logger.AdLogger(TAG)

    @JvmStatic
    fun forTag(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun tag(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun v(vararg args: Any?) = logger.v(*args)

    @JvmStatic
    fun verbose(vararg args: Any?) = logger.v(*args)

    @JvmStatic
    fun d(vararg args: Any?) = logger.d(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = logger.d(*args)

    @JvmStatic
    fun log(vararg args: Any?) = logger.d(*args.filter { it !== TAG && it !== Logger2 }.toTypedArray())

    @JvmStatic
    fun i(vararg args: Any?) = logger.i(*args)

    @JvmStatic
    fun info(vararg args: Any?) = logger.i(*args.filter { it !== TAG }.toTypedArray())

    @JvmStatic
    fun warn(vararg args: Any?) = logger.w(*args.filter { it !== TAG }.toTypedArray())

    @JvmStatic
    fun e(vararg args: Any?) = logger.e(*args)

    @JvmStatic
    fun error(vararg args: Any?) = logger.e(*args)
}
