package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** What the process filter asks the package manager about an app. */
public final class AppLabels {
    private AppLabels() {
    }

    /** 6 for a system app, 0 for a user app, -1 when the package is not installed. */
    public static int getPackageType(String packageName, PackageManager pm) {
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0 ? 6 : 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The app's label, or the package name when it is not installed. */
    public static String getLabel(String packageName, PackageManager pm) {
        try {
            return String.valueOf(pm.getApplicationInfo(packageName, 0).loadLabel(pm));
        } catch (Exception e) {
            return packageName;
        }
    }

    /** Whether the package is installed. */
    public static boolean isInstalled(String packageName, PackageManager pm) {
        return getPackageType(packageName, pm) != -1;
    }

    public static boolean hasSystemFlag(PackageInfo packageInfo) {
        return packageInfo.applicationInfo != null
                && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** The packages with a home screen. */
    public static List<String> listHomePackages(PackageManager pm) {
        List<String> result = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        try {
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                if (!result.contains(info.activityInfo.packageName)) {
                    result.add(info.activityInfo.packageName);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String getSharedUserId(String packageName, PackageManager pm) {
        try {
            String id = pm.getPackageInfo(packageName, 0).sharedUserId;
            return id != null ? id : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The package of the default home screen, "" when the user has picked none. */
    public static String getLauncherLabel(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        try {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null && info.activityInfo != null && !"android".equals(info.activityInfo.packageName)) {
                return info.activityInfo.packageName;
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
