package unnamed;

/** Package names the process cleaner treats specially. */
public final class DeviceInfoUtil {
    /** The app's own package, which is never force-stopped. */
    public static final String selfPackage = "com.velvavio.server.ctsgora";
    /** The SDK maker's security app (see ProcessClearManager.isFilteredPackage): half its memory counts. */
    public static final String HALF_WEIGHT_PACKAGE = "com.sofo.mobilesafe";
    /** System processes that are kept: the platform's shared processes and system_server. */
    public static final String exemptPrefixA = "android.process.";
    public static final String exemptPrefixB = "system";

    /** Whether the shared storage, where app caches and uninstalled apps' leftovers lie, is there to clean. */
    public static boolean isEnabled() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    private DeviceInfoUtil() {
    }
}
