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
}
