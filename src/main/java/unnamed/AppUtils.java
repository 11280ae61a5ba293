/*
 * Gives one static entry point for path joining, hashing, byte and stream transforms, file
 * copying, clean-path lookup, app version and icon lookup, and package-manager queries. Each
 * method forwards its arguments unchanged to ServiceLocator, DeviceUtils or PackageQueryUtils and
 * returns that call's result. No state is kept here, so the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static String concatPath(String a, String b) {
        return ServiceLocator.concat(a, b);
    }

    public static int getIconResId(int id) {
        return DeviceUtils.iconResId(id);
    }

    public static String getAppVersion(Context context) {
        return DeviceUtils.appVersion(context);
    }

    public static byte[] transformBytes(byte[] data) {
        return ServiceLocator.transform(data);
    }

    public static ArrayList<String> getCleanPaths(Context context) {
        return ServiceLocator.cleanPaths(context);
    }

    public static String computeHash(String data) {
        return ServiceLocator.hash(data);
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, int flags) {
        return PackageQueryUtils.queryActivities(pm, intent, flags);
    }

    public static List<ApplicationInfo> getInstalledApps(PackageManager mPackageManager, int flags) {
        return PackageQueryUtils.queryInstalledApps(mPackageManager, flags);
    }

    /**
     * A NameNotFoundException thrown by the delegate is passed straight to the caller rather than
     * handled here.
     */
    public static PackageInfo getPackageInfo(PackageManager mPackageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return PackageQueryUtils.queryPackageInfo(mPackageManager, packageName, flags);
    }

    /**
     * Void wrapper, so callers get no sign of whether the copy succeeded unless the delegate
     * throws.
     */
    public static void copyFile(File file, File file2, String path) {
        ServiceLocator.copyFile(file, file2, path);
    }

    public static InputStream wrapStream(InputStream is, String key) {
        return ServiceLocator.wrapStream(is, key);
    }

}
