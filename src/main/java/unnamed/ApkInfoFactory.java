package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dratetor.cleandroid.sdk.i.plugins.ApkInfo;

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

    /** What the APK file says of itself; its packageName stays null when it can't be read as an APK. */
    public static ApkInfo fromPath(Context context, String path) {
        ApkInfo info = new ApkInfo();
        info.path = path;
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = null;
        try {
            archive = pm.getPackageArchiveInfo(path, 0);
        } catch (RuntimeException e) {
        }
        if (archive != null) {
            info.packageName = archive.packageName;
            info.versionName = archive.versionName;
            info.versionCode = archive.versionCode;
            ApplicationInfo app = archive.applicationInfo;
            if (app != null) {
                // the label and icon are read from the archive's own resources
                app.sourceDir = path;
                app.publicSourceDir = path;
                info.desc = String.valueOf(app.loadLabel(pm));
                info.apkIconID = app.icon;
            }
        }
        return info;
    }

    /** The APK file as a junk entry (kind 34) with its size; null for no info. */
    public static CacheEntry toEntry(ApkInfo info) {
        if (info == null) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        entry.type = 34;
        entry.path = info.path;
        entry.size = new File(info.path).length();
        entry.packageName = info.packageName;
        entry.versionName = info.versionName;
        entry.label = info.desc != null ? info.desc : new File(info.path).getName();
        entry.iconId = info.apkIconID;
        return entry;
    }

    /** The folder an APK file lies in, as ApkCollector.collect takes it (the snapshot doesn't change it). */
    public static String lookup(ApkInfoCache cache, String path) {
        return new File(path).getParent();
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
