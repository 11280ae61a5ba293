package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.i.plugins.ApkInfo;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sorts the APK files a scan meets (kind 34) against the apps installed when it began, and hands each
 * to the listener once: advised to clean (level 1, selected) when that version or a newer one is
 * installed; not advised when its app is not installed or is older, or when the file can't be read as an
 * APK (it may be some other file under that name).
 */
public class ApkCollector {
    /** apkState: the same version is installed, a newer one is, an older one is, none is, unreadable */
    public static final int INSTALLED = 1;
    public static final int OLD_VERSION = 2;
    public static final int NEW_VERSION = 3;
    public static final int NOT_INSTALLED = 4;
    public static final int BROKEN = 5;

    public final DiskScanner.FileListener listener;
    /** 1 for the disk scan, 2 for a list of files the caller gives (ApkScanner) */
    public final int mode;
    public final ApkInfoCache installed;
    public final ApkInfoProvider provider;
    public final Set<String> seen = new HashSet<>();
    public volatile boolean cancelled;

    public ApkCollector(Context context, DiskScanner.FileListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
        this.installed = ApkInfoFactory.createCache(context);
        this.provider = new ApkInfoProvider(context);
        this.provider.open();
    }

    /**
     * One APK file: folder is the folder it lies in as the caller names it; owner the junk entry
     * whose folder holds it, when the junk file scanner met it (that entry counts the file too).
     */
    public void collect(boolean inJunkFolder, String folder, String path, CacheEntry owner) {
        synchronized (seen) {
            // the junk file scanner and the disk walk can both meet one file
            if (cancelled || !seen.add(path)) {
                return;
            }
        }
        ApkInfo info = provider.getApkInfo(path);
        CacheEntry entry = ApkInfoFactory.toEntry(info);
        entry.apkDir = folder;
        entry.apkState = stateOf(info);
        entry.level = entry.apkState == INSTALLED || entry.apkState == OLD_VERSION ? 1 : 2;
        entry.refresh();
        listener.onFileFound(entry);
    }

    public final int stateOf(ApkInfo info) {
        if (info.packageName == null) {
            return BROKEN;
        }
        PackageInfo app = installed.installed.get(info.packageName);
        if (app == null) {
            return NOT_INSTALLED;
        }
        long version = app.versionCode;
        return version == info.versionCode ? INSTALLED : version > info.versionCode ? OLD_VERSION : NEW_VERSION;
    }

    /** The APK files lying in the storage root itself. */
    public void collectRoot(String rootPath, int prefixLength) {
        List<JniFileInfo> files = FileListParser.listFiles(rootPath, 2000);
        if (files == null) {
            return;
        }
        for (JniFileInfo file : files) {
            if (file.isFile() && file.mName.toLowerCase().endsWith(".apk")) {
                collect(false, DiskScanner.getRelativePath(rootPath, prefixLength), rootPath + File.separator + file.mName, null);
            }
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public void close() {
        provider.close();
    }
}
