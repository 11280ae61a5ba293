package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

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

    public AppEntry(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** An enabled app other than this one. */
    public boolean isEligible(Context context) {
        return appInfo.enabled && !context.getPackageName().equals(appInfo.packageName);
    }
}
