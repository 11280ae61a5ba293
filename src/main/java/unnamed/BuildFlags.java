package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dratetor.cleandroid.sdk.i.IFunctionManager;
import com.dratetor.cleandroid.sdk.i.plugins.IStatistician;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;

/** How the clean SDK is built into the app, and the app's context. */
public final class BuildFlags {
    private static final BuildFlags INSTANCE = new BuildFlags();
    /** The SDK runs inside the messenger its rules name (WhitelistManager2.getBasePackage); not here. */
    public static boolean enabled = false;

    /** The key of the rule files the config server updates (ConfigSyncer.syncConfig). */
    public static String primaryKey() {
        return "cloud";
    }

    /** The key of the rule files the app ships in its assets, copied to the files folder on first use. */
    public static String fallbackKey() {
        return "asset";
    }
    /** The app is installed as a system app. */
    public static boolean isSystemApp = isInstalledAsSystemApp();
    /** The SDK's junk features this app has on: the app cache scan (AppCacheCleaner2). */
    public static boolean isCacheCleanEnabled = true;
    /** Whether a scan and a clean may start; ScanController turns both on when its scan has ended. */
    public static volatile boolean scanEnabled = true;
    public static volatile boolean cleanEnabled = true;

    public static void setScanEnabled(boolean enabled) {
        scanEnabled = enabled;
    }

    public static void setCleanEnabled(boolean enabled) {
        cleanEnabled = enabled;
    }

    /** ScanController's scan of the junk folders with the cloud rules. */
    public static boolean isFeatureOn() {
        return true;
    }

    /** DiskScanner reports the system junk JunkCleaner sorts out (temp, thumbnails, logs, empty folders). */
    public static boolean isJunkEnabled() {
        return true;
    }

    /** DiskScanner hands the media scanner its whitelist of folders. */
    public static boolean isMediaEnabled() {
        return true;
    }

    /**
     * Without usage access AppCacheCleaner2 could report the memory in use as a system cache; off,
     * as no cache clean frees that memory.
     */
    public static boolean isSystemCacheSupported() {
        return false;
    }

    /** The app's event counter (its IStatistician plugin), or null when it hands none in. */
    public IStatistician getStatistician() {
        IFunctionManager manager = ClearSDKUtils.sFunctionManager;
        Object plugin = manager != null ? manager.query(IStatistician.class) : null;
        return plugin instanceof IStatistician ? (IStatistician) plugin : null;
    }

    public static BuildFlags getInstance() {
        return INSTANCE;
    }

    private static boolean isInstalledAsSystemApp() {
        try {
            return (INSTANCE.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public Context getContext() {
        return AppHolder.getInstance().getContext();
    }

    /** The system junk JunkCleaner sorts out besides temp and log files: gallery thumbnails, empty folders, .bak files. */
    public static boolean galleryThumbnailEnabled = true;
    public static boolean emptyFolderEnabled = true;
    public static boolean bakFileEnabled = true;
}
