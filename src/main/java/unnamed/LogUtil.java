package unnamed;

/**
 * The logger under the name {@code LogUtil}; hands on to {@link Logger5}.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static Logger5.Tagged tag(String tag) {
        return Logger5.tag(tag);
    }

    public static void d(Object message, Object... more) {
        Logger5.d(message, more);
    }
}
