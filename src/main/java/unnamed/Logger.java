package unnamed;

/**
 * The logger under the name {@code Logger}; hands on to {@link Logger5}.
 */
public final class Logger {
    /** A tagged logger (the type {@code getLogger} gives). */
    public static class AdLogger extends Logger5.Tagged {
        AdLogger(String tag) {
            super(tag);
        }
    }

    public static final AdLogger instance = new AdLogger(null);

    private Logger() {
    }

    public static AdLogger tag(String tag) {
        return new AdLogger(tag);
    }

    public static AdLogger forTag(String tag) {
        return new AdLogger(tag);
    }

    public static AdLogger withTag(String tag) {
        return new AdLogger(tag);
    }

    public static AdLogger tagged(String tag) {
        return new AdLogger(tag);
    }

    public static AdLogger getLogger(String tag) {
        return new AdLogger(tag);
    }

    public static void v(Object message, Object... more) {
        Logger5.v(message, more);
    }

    public static void verbose(Object message, Object... more) {
        Logger5.verbose(message, more);
    }

    public static void trace(Object message, Object... more) {
        Logger5.trace(message, more);
    }

    public static void d(Object message, Object... more) {
        Logger5.d(message, more);
    }

    public static void debug(Object message, Object... more) {
        Logger5.debug(message, more);
    }

    public static void log(Object message, Object... more) {
        Logger5.log(message, more);
    }

    public static void logDebug(Object message, Object... more) {
        Logger5.logDebug(message, more);
    }

    public static void i(Object message, Object... more) {
        Logger5.i(message, more);
    }

    public static void info(Object message, Object... more) {
        Logger5.info(message, more);
    }

    public static void logInfo(Object message, Object... more) {
        Logger5.logInfo(message, more);
    }

    public static void w(Object message, Object... more) {
        Logger5.w(message, more);
    }

    public static void warn(Object message, Object... more) {
        Logger5.warn(message, more);
    }

    public static void logWarn(Object message, Object... more) {
        Logger5.logWarn(message, more);
    }

    public static void e(Object message, Object... more) {
        Logger5.e(message, more);
    }

    public static void error(Object message, Object... more) {
        Logger5.error(message, more);
    }

    public static void exception(Object message, Object... more) {
        Logger5.exception(message, more);
    }

    public static void printError(Object message, Object... more) {
        Logger5.printError(message, more);
    }

    public static void logError(Object message, Object... more) {
        Logger5.logError(message, more);
    }

    public static void logException(Object message, Object... more) {
        Logger5.logException(message, more);
    }
}
