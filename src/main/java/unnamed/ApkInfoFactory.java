package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/** File checks of the APK and storage cleaners. */
public final class ApkInfoFactory {

    /**
     * Whether the directory can't be changed: it, or one of the first maxEntries entries of each
     * folder down to depth levels below it, is not writable.
     */
    public static boolean isDirectoryLocked(File dir, int depth, int maxEntries) {
        if (!dir.canWrite()) {
            return true;
        }
        if (depth <= 0) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return true;
        }
        for (int i = 0; i < children.length && i < maxEntries; i++) {
            File child = children[i];
            if (child.isDirectory() ? isDirectoryLocked(child, depth - 1, maxEntries) : !child.canWrite()) {
                return true;
            }
        }
        return false;
    }

    /** A snapshot of the installed apps. */
    public static ApkInfoCache createCache(Context context) {
        ApkInfoCache cache = new ApkInfoCache();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                cache.installed.put(info.packageName, info);
            }
        } catch (Exception e) {
        }
        return cache;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** The app's string resource of this name, else the given text. */
    public static String getString(Context context, String name, String defaultText) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : defaultText;
    }
}
