package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed packages' names, and the junk engine's thread count. */
public final class StringResources {
    private StringResources() {
    }

    public static List<String> getPackageList(Context context) {
        try {
            List<String> names = new ArrayList<>();
            for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
                names.add(info.packageName);
            }
            return names;
        } catch (Exception e) {
            return null;
        }
    }

    /** The threads the junk engine's scans run on: one a core. */
    public static int getThreadCount() {
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }
}
