package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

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
}
