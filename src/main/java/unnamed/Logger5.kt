package unnamed

import android.util.Log

/**
 * A Timber-like logger: Logger5.d(..), debug, info, warn, error, exception and their log* forms
 * go to the root tree; tag(x), withTag(x), forTag(x) and getLogger(x) give a logger for tag x.
 * Tree is the base of the app's log trees (VarietyLogTree): it prints through android.util.Log.
 */
object Logger5 {
    private const val TAG = "Logger5"

    @JvmStatic
    val root: Logger.AdLogger = Logger.AdLogger(TAG)

    @JvmStatic
    fun tag(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun withTag(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun forTag(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun getLogger(tag: String?): Logger.AdLogger = Logger.AdLogger(tag)

    @JvmStatic
    fun trace(vararg args: Any?) = root.v(*args)

    @JvmStatic
    fun d(vararg args: Any?) = root.d(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = root.d(*args)

    @JvmStatic
    fun log(vararg args: Any?) = root.d(*args)

    @JvmStatic
    fun logDebug(vararg args: Any?) = root.d(*args)

    @JvmStatic
    fun info(vararg args: Any?) = root.i(*args)

    @JvmStatic
    fun logInfo(vararg args: Any?) = root.i(*args)

    @JvmStatic
    fun w(vararg args: Any?) = root.w(*args)

    @JvmStatic
    fun warn(vararg args: Any?) = root.w(*args)

    @JvmStatic
    fun logWarn(vararg args: Any?) = root.w(*args)

    @JvmStatic
    fun e(vararg args: Any?) = root.e(*args)

    @JvmStatic
    fun error(vararg args: Any?) = root.e(*args)

    @JvmStatic
    fun logError(vararg args: Any?) = root.e(*args)

    @JvmStatic
    fun exception(vararg args: Any?) = root.e(*args)

    @JvmStatic
    fun logException(vararg args: Any?) = root.e(*args)

    @JvmStatic
    fun printError(vararg args: Any?) = root.e(*args)

    open class Tree {
        open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: TAG, if (t == null) message else "$message\n${Log.getStackTraceString(t)}")
        }
    }
}
