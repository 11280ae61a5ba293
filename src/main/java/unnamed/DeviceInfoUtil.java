package unnamed;

/** Package names the process cleaner treats specially. */
public final class DeviceInfoUtil {
    /** The app's own package, which is never force-stopped. */
    public static final String selfPackage = "com.velvavio.server.ctsgora";
    /** The SDK maker's security app (see ProcessClearManager.isFilteredPackage): half its memory counts. */
    public static final String HALF_WEIGHT_PACKAGE = "com.sofo.mobilesafe";
    /**
     * The three apps whose data folders JunkCleaner.clearAppDataDirs empties on a rooted device. No file of the
     * tree names them (no comment, rule file, whitelist or other class), so they stay unnamed: null, and the clear
     * then asks for /data/data/null, which holds nothing.
     */
    public static final String PRIMARY_DATA_PACKAGE = null;
    public static final String SECONDARY_DATA_PACKAGE = null;
    public static final String TERTIARY_DATA_PACKAGE = null;
    /** System processes that are kept: the platform's shared processes and system_server. */
    public static final String exemptPrefixA = "android.process.";
    public static final String exemptPrefixB = "system";
    /** Whether the junk scan times each folder rule (for debugging). */
    public static boolean initialized = false;
    /** A file the SDK leaves in a storage root; a scan that finds it reports so (statistic 5). */
    public static final String markerFileName = ".clear_sdk_mark";

    /** Whether the shared storage, where app caches and uninstalled apps' leftovers lie, is there to clean. */
    public static boolean isEnabled() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    private DeviceInfoUtil() {
    }
}
