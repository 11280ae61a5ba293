package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process cleaner's switches: the options the app sets on it (IProcessCleaner.setOption), and
 * what this app may do to other apps.
 */
public class FeatureFlag {
    public final Map<String, String> options = new ConcurrentHashMap<>();

    public void setOption(String name, String value) {
        if (name != null && value != null) {
            options.put(name, value);
        }
    }

    /** Per-package kill flags (the "killflag" table) are honoured once the app turns them on. */
    public boolean isKillFlagEnabled() {
        return "on".equals(options.get("kill_process_by_flag"));
    }

    /** This app may stop other apps itself (it holds FORCE_STOP_PACKAGES, as a system app does). */
    public boolean isManagerMode() {
        Context context = AppHolder.getInstance().getContext();
        return context.checkCallingOrSelfPermission("android.permission.FORCE_STOP_PACKAGES")
                == PackageManager.PERMISSION_GRANTED;
    }

    /** This app is installed as a system app. */
    public boolean isEnabled() {
        Context context = AppHolder.getInstance().getContext();
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** The app declared the device rooted (option "root" on). */
    public boolean isOverridden() {
        return "on".equals(options.get("root"));
    }
}
