package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that can be launched (user apps first), with label and icon; slow, so
 * callers run it off the main thread.
 */
public class AppListLoader {
    public static List<AppInfo> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> user = new ArrayList<>();
        List<AppInfo> system = new ArrayList<>();
        for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
            if (pm.getLaunchIntentForPackage(ai.packageName) == null) {
                continue;
            }
            AppInfo info = new AppInfo(ai.packageName, String.valueOf(pm.getApplicationLabel(ai)), pm.getApplicationIcon(ai));
            ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? system : user).add(info);
        }
        user.addAll(system);
        return user;
    }
}
