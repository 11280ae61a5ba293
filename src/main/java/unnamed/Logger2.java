package unnamed;

/**
 * The logger under the name {@code Logger2}; hands on to {@link Logger5}.
 */
public final class Logger2 {
    public static final String TAG = "Logger2";

    public static final Logger5.Tagged logger = Logger5.root;

    public static final Logger5.Tagged INSTANCE = Logger5.root;

    private Logger2() {
    }

    public static Logger5.Tagged tag(String tag) {
        return Logger5.tag(tag);
    }

    public static Logger5.Tagged forTag(String tag) {
        return Logger5.forTag(tag);
    }

    public static void verbose(Object message, Object... more) {
        Logger5.verbose(message, more);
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

    public static void i(Object message, Object... more) {
        Logger5.i(message, more);
    }

    public static void info(Object message, Object... more) {
        Logger5.info(message, more);
    }

    public static void warn(Object message, Object... more) {
        Logger5.warn(message, more);
    }

    public static void e(Object message, Object... more) {
        Logger5.e(message, more);
    }

    public static void error(Object message, Object... more) {
        Logger5.error(message, more);
    }
}
