package unnamed

import android.util.Log

/**
 * The ad layer's logger: Logger.d(..) and friends log under "Logger"; Logger.tag(x), tagged(x),
 * withTag(x), forTag(x) and getLogger(x) give an AdLogger that logs under tag x.
 */
object Logger {

    @JvmStatic
    val instance: AdLogger = AdLogger("Logger")

    @JvmStatic
    fun getLogger(tag: String?): AdLogger = AdLogger(tag)

    @JvmStatic
    fun tag(tag: String?): AdLogger = AdLogger(tag)

    @JvmStatic
    fun tagged(tag: String?): AdLogger = AdLogger(tag)

    @JvmStatic
    fun withTag(tag: String?): AdLogger = AdLogger(tag)

    @JvmStatic
    fun forTag(tag: String?): AdLogger = AdLogger(tag)

    @JvmStatic
    fun d(vararg args: Any?) = instance.d(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = instance.d(*args)

    @JvmStatic
    fun log(vararg args: Any?) = instance.d(*args)

    @JvmStatic
    fun i(vararg args: Any?) = instance.i(*args)

    @JvmStatic
    fun w(vararg args: Any?) = instance.w(*args)

    @JvmStatic
    fun e(vararg args: Any?) = instance.e(*args)

    /**
     * Joins the arguments with spaces; a Throwable goes to the log call as its throwable.
     */
    class AdLogger(private val tag: String?) {
        fun v(vararg args: Any?) = print(Log.VERBOSE, args)
        fun d(vararg args: Any?) = print(Log.DEBUG, args)
        fun i(vararg args: Any?) = print(Log.INFO, args)
        fun w(vararg args: Any?) = print(Log.WARN, args)
        fun e(vararg args: Any?) = print(Log.ERROR, args)

        private fun print(priority: Int, args: Array<out Any?>) {
            val t = args.lastOrNull() as? Throwable
            val message = args.filter { it !== t }.joinToString(" ")
            Log.println(priority, tag ?: "Logger", if (t == null) message else "$message\n${Log.getStackTraceString(t)}")
        }
    }
}
