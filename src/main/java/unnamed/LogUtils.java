package unnamed;

/**
 * The logger under the name {@code LogUtils}; hands on to {@link Logger5}.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Object message, Object... more) {
        Logger5.logError(message, more);
    }
}
