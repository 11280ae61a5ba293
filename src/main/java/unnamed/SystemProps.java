package unnamed;

/** Android's system properties (android.os.SystemProperties, a hidden class). */
public final class SystemProps {
    private SystemProps() {
    }

    /** The property's value, "" when unset or unreadable. */
    public static String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value != null ? (String) value : "";
        } catch (Exception e) {
            return "";
        }
    }
}
