// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.SystemUtils, written from its
// callers: an installed app's label, or the package name when there is none; whether an app is a
// system app.
package com.dratetor.cleandroid.sdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtils {
    public static String getAppName(String packageName, PackageManager packageManager) {
        if (packageName == null || packageManager == null) {
            return packageName;
        }
        try {
            CharSequence label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
            return label != null ? label.toString() : packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static boolean isSystemApp(String packageName, PackageManager packageManager) {
        try {
            return (packageManager.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
