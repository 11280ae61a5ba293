package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** The running app processes, as ActivityManager lists them. */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            return am != null ? am.getRunningAppProcesses() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * From Android 5.1 on an app without REAL_GET_TASKS sees only its own processes; the cleaner
     * then reports every package it has, measured or not.
     */
    public static boolean isProcessListRestricted() {
        return getOtherProcessCount(AppHolder.getInstance().getContext()) == 0;
    }

    private static int getOtherProcessCount(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = getRunningProcesses(context);
        int n = 0;
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.uid != android.os.Process.myUid()) {
                    n++;
                }
            }
        }
        return n;
    }
}
