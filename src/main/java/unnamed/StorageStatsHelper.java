package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Whether the app may read other apps' storage stats: the user has given it usage access. */
public final class StorageStatsHelper {
    private StorageStatsHelper() {
    }

    public static boolean isStorageStatsAvailable(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }
}
