package unnamed;

import android.app.ActivityManager;

/** ActivityManager.forceStopPackage, a hidden call that needs FORCE_STOP_PACKAGES. */
public final class ActivityForcer {
    private ActivityForcer() {
    }

    public static boolean forceStop(ActivityManager am, String packageName) {
        try {
            ActivityManager.class.getMethod("forceStopPackage", String.class).invoke(am, packageName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
