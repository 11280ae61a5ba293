/*
 * Static helpers over PackageManager, DevicePolicyManager and BatteryManager. They list installed
 * apps by system flags and launcher entry, check whether a package exists, load labels and icons,
 * launch an app, and open the settings screen that adds a device administrator. Most methods take
 * their Context or PackageManager as an argument; init only stores appContext. The device-admin
 * queries call DevicePolicyManager methods through reflection and give null or false on any
 * exception. openAdminSettingsForPackage feeds the result of getActiveAdminsForPackage into
 * openDeviceAdminSettings, opening one screen for each admin component of the package.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;

import com.b.w.mob.ui.cleancore.R;
import com.tencent.mm.ui.core.utils.AToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageUtils {
    /**
     * Stored by init; no method in this class reads it.
     */
    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * 获取手机已安装的非系统应用信息 pkgInfo
     */
    public static List<PackageInfo> getNonSystemPackages(Context context) {

        List<PackageInfo> packages = new ArrayList<PackageInfo>();

        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);

        for (PackageInfo info : packageInfos) {

            int ai_flags = info.applicationInfo.flags;

            // A package is kept only when none of four bits is set: system, updated system, and
            // two more bits given as raw values.
            if (
                    0 == (ai_flags & ApplicationInfo.FLAG_SYSTEM) &&
                            0 == (ai_flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) &&
                            0 == (ai_flags & 0x200000) &&
                            0 == (ai_flags & 0x10000)
            ) {

                // This runs a separate launcher query for every package that passes the flag test.
                if (hasLauncherActivity(context, info.packageName)) {
                    packages.add(info);
                }
            }
        }

        return packages;
    }

    /**
     * 获取当前手机是否含有某包名的APP
     *
     * @param packageName 包名
     * @return 是否存在
     */
    public static boolean containsPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        // Scans the whole installed list linearly, whereas isPackageInstalled does a single
        // lookup.
        for (int ii = 0; ii < packageInfoList.size(); ii++) {
            if (packageInfoList.get(ii).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断目标应用是否有启动入口
     */
    public static boolean hasLauncherActivity(
            Context context, String packageName) {

        Intent launcherIntent = new Intent();
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launcherIntent.setAction(Intent.ACTION_MAIN);
        // With a null package the intent matches launcher activities of every app, so the result
        // is true if any launcher entry exists.
        if (packageName != null)
            launcherIntent.setPackage(packageName);
        List<ResolveInfo> apps = context.getPackageManager().
                queryIntentActivities(launcherIntent, 0);
        return apps != null && apps.size() > 0;
    }

    /**
     * 获取手机已安装的系统应用信息
     */
    public static List<ApplicationInfo> getSystemApplications(Context context) {

        List<ApplicationInfo> applicationInfos = null;
        try {
            // Any failure is logged and treated as an empty list.
            applicationInfos = context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            Logger5.error("getInstalledApplications" + e.getMessage());
        }
        if (null == applicationInfos) {
            applicationInfos = new ArrayList<>(1);
        }

        int len = applicationInfos.size();
        List<ApplicationInfo> sysApplicationsList = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {

            // An app counts as system when it has either the system flag or the updated-system
            // flag.
            if ((applicationInfos.get(i).flags &
                    ApplicationInfo.FLAG_SYSTEM) ==
                    ApplicationInfo.FLAG_SYSTEM ||

                    (applicationInfos.get(i).flags &
                            ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) ==
                            ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
            ) {

                sysApplicationsList.add(applicationInfos.get(i));
            }
        }

        return sysApplicationsList;
    }

    /**
     * 跳转设备管理界面
     */
    public static void openAdminSettingsForPackage(final Context context,
                                                   final String pkg) {
        // The application context is used only for the query. The caller's context starts the
        // activities, so an Activity caller avoids the new-task flag.
        final Context appContext = context.getApplicationContext();
        List<ComponentName> list = getActiveAdminsForPackage(appContext, pkg);
        // A null result (no admins, or a failed query) means nothing is opened.
        if (null != list && list.size() > 0) {
            for (ComponentName adminPkg : list) {
                openDeviceAdminSettings(context, adminPkg);
            }
        }
    }

    /**
     * 获取应用名称，获取不到时返回包名
     */
    public static final String getAppLabel(final String pkg,
                                           final PackageManager pm) {
        // The label starts as the package name, so any failure while loading returns the package
        // name.
        String label = pkg;
        try {
            PackageItemInfo appInfo = pm.getApplicationInfo(pkg,
                    PackageManager.GET_META_DATA);
            if (null != appInfo) {
                label = appInfo.loadLabel(pm).toString();
            }
        } catch (Throwable e) {
        }
        return label == null ? "" : label;
    }

    /**
     * 获取管理员列表
     */
    public static ArrayList<ComponentName> getActiveAdminsForPackage(final Context context,
                                                                     final String pkgName) {
        try {
            Class<?> clsDev = Class
                    .forName("android.app.admin.DevicePolicyManager");
            Method methodGetActiveAdmins = clsDev.getMethod("getActiveAdmins");
            Object obj = context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // Passing null as the argument array invokes the method with no arguments.
            List<ComponentName> list = (List<ComponentName>) methodGetActiveAdmins.invoke(obj, null);
            // A null or empty admin list falls through to null. A non-empty list with no entry for
            // pkgName returns an empty list.
            if (null != list && list.size() > 0) {
                ArrayList<ComponentName> result = new ArrayList<ComponentName>();
                for (ComponentName item : list) {
                    if (item.getPackageName().equals(pkgName)) {
                        result.add(item);
                    }
                }
                return result;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 判断应用是否为管理员
     */
    public static boolean isPackageDeviceAdmin(Context context, String packageName) {
        boolean result = false;
        try {
            Class<?> clsDev = Class
                    .forName("android.app.admin.DevicePolicyManager");
            Method methodPackageHasActiveAdmins = clsDev.getMethod("packageHasActiveAdmins", String.class);
            Object obj = context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // Any exception, including a missing method, leaves the result false.
            result = (Boolean) methodPackageHasActiveAdmins.invoke(obj, packageName);
        } catch (Exception ignore) {
        }
        return result;
    }


    /**
     * 获取应用图标
     */
    public static final Drawable getAppIcon(String pkg, PackageManager pm) {
        try {
            return pm.getApplicationIcon(pkg);
        } catch (Throwable e) {
            // Any failure, such as an unknown package, returns the system's default activity icon.
            return pm.getDefaultActivityIcon();
        }
    }


    /**
     * 获取带有启动入口的应用包名列表
     */
    public static List<String> getLauncherPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intentLauncher = new Intent(Intent.ACTION_MAIN);
        intentLauncher.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> intentList;

        try {
            intentList = pm.queryIntentActivities(intentLauncher, PackageManager.GET_INTENT_FILTERS);
        } catch (Exception e) {
            // A failed query becomes an empty list, so the method returns no packages.
            intentList = new ArrayList<>(1);
        }

        List<String> pkgs = new ArrayList<>();
        if (null != intentList && intentList.size() > 0) {
            for (ResolveInfo cn : intentList) {
                try {
                    // A package appears once for each of its launcher activities. An entry whose
                    // fields are null is skipped by the catch.
                    String pkg = cn.activityInfo.applicationInfo.packageName;
                    pkgs.add(pkg);
                } catch (Exception e) {
                }
            }
        }

        return pkgs;
    }


    /**
     * 判断手机中是否存在指定包名的应用
     *
     * @param pName 包名
     */
    public static boolean isPackageInstalled(Context context, String pName) {
        PackageManager packageManager = context.getPackageManager();
        // A null PackageManager returns false without a lookup.
        if (packageManager == null) {
            return false;
        }

        PackageInfo pInfo = null;
        try {
            // The lookup throws for a package that is not installed, which leaves pInfo null and
            // the result false.
            pInfo = packageManager.getPackageInfo(pName, 0);
        } catch (Throwable e) {
        }
        return pInfo != null;
    }


    /**
     * 获取电池电量
     */
    public static int getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Reads the battery capacity property, which is the remaining charge as a percentage.
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * 打开目标应用
     *
     * @return 是否找到可启动的界面
     */
    public static boolean launchApp(Activity activity, String packageName) {
        boolean isSuccess = false;
        try {
            PackageManager packageManager = activity.getPackageManager();
            // A missing package throws here, and the outer catch shows the failure toast and
            // returns false.
            PackageInfo pi = packageManager.getPackageInfo(packageName, 0);

            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(pi.packageName);

            List<ResolveInfo> apps = packageManager.queryIntentActivities(resolveIntent, 0);

            // An empty result makes next() throw. That also ends in the outer catch, a toast and
            // false.
            ResolveInfo ri = apps.iterator().next();
            if (ri != null) {
                String name = ri.activityInfo.name;
                String pkgName = ri.activityInfo.packageName;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName className = new ComponentName(pkgName, name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(className);
                // A failure to start is only logged. isSuccess still becomes true, because it
                // reports that a launchable activity was found.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Logger5.exception(e);
                }
                isSuccess = true;
            }
        } catch (Exception e) {
            Logger5.exception(e);
            AToastUtils.INSTANCE.show(R.string.app_launch_failed);
        }
        return isSuccess;
    }

    /**
     * 跳转到授权界面
     */
    public static void openDeviceAdminSettings(Context context, final ComponentName admin) {
        final Intent addIntent = new Intent();
        addIntent.setClassName("com.android.settings",
                "com.android.settings.DeviceAdminAdd");
        addIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
        // Starting an activity from a context that is not an Activity requires the new-task flag.
        if (!(context instanceof Activity)) {
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(addIntent);
        } catch (Exception e) {
            Logger5.exception(e);
        }
    }


    /** How long an app has gone unused (lastUsedTime, ms; 0 never used), as a level: 3 over 90 days or never, 2 over 30, 1 over 7, else 0. */
    public static int getUsageLevel(long lastUsedTime) {
        // Integer division truncates, so 7.9 days counts as 7 and gives level 0, while 45 days
        // gives 2. Any lastUsedTime of 0 or below gives 3 whatever the days value.
        long days = (System.currentTimeMillis() - lastUsedTime) / 86_400_000L;
        return lastUsedTime <= 0 || days > 90 ? 3 : days > 30 ? 2 : days > 7 ? 1 : 0;
    }
}
