package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** Package manager queries that answer an empty list rather than throw. */
public final class PackageQueryUtils {
    private PackageQueryUtils() {
    }

    public static List<ResolveInfo> queryActivities(PackageManager pm, Intent intent, int flags) {
        try {
            return pm.queryIntentActivities(intent, flags);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<ApplicationInfo> queryInstalledApps(PackageManager pm, int flags) {
        try {
            return pm.getInstalledApplications(flags);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static PackageInfo queryPackageInfo(PackageManager pm, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }
}
