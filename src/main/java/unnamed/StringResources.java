package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed packages' names. */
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
}
