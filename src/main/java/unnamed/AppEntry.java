package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;

/** An installed app as the app scans (AppScanThread) report it. */
public class AppEntry {
    public final ApplicationInfo appInfo;
    /** 0 unless a rule ranks the app (AppScanThread: 10, 30 or 40). */
    public int priority;
    public String label;
    public boolean isRunning;
    /** PSS in KB of its running process, when it runs. */
    public int processPss;
    public boolean hasLauncher;
    public boolean checked;
    /** The app list's (AppListManager) fields: the package, its size in bytes and storage stats, its kind. */
    public PackageInfo packageInfo;
    public long size;
    public PackageStats packageStats;
    public boolean isSystemApp;
    /** When it was last used (ms), as the usage records give it. */
    public long lastUsedTime;
    /** 2: a system app the unused list leaves out. */
    public int usageType;
    /** The cloud data's text and group for a preinstalled app. */
    public String desc;
    public int groupId;

    public AppEntry(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** An enabled app other than this one. */
    public boolean isEligible(Context context) {
        return appInfo.enabled && !context.getPackageName().equals(appInfo.packageName);
    }
}
