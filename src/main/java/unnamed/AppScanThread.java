/*
 * Scans installed apps on a background thread and reports each eligible system app to a
 * ScanCallback with a priority, a label and launcher and running flags. run builds package lists
 * from "type;package[;label]" entries, gathers the signing certificates of listed packages and the
 * packages with launcher activities, then walks the installed apps, ranking each one and calling
 * onAppScanned. onStart comes first and onFinish ends the scan with 0 on completion, 1 on
 * cancellation or 2 when the app list is null. All callbacks run on this scan thread.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppScanThread extends Thread {
    public ScanCallback callback;
    public final Context context;

    public AppScanThread(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns the total PSS of one process, turning any failure or a non-positive reading into 0
     * so callers never see an exception or a negative size.
     */
    public static final int getProcessPss(ActivityManager am, int pid) {
        try {
            int pss = am.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss();
            return pss <= 0 ? 0 : pss;
        } catch (Throwable unused) {
            return 0;
        }
    }

    /**
     * True when the app has ApplicationInfo.FLAG_SYSTEM (1) or FLAG_UPDATED_SYSTEM_APP (128), so
     * preinstalled apps that were later updated also count.
     */
    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Returns true at the first running process whose package list contains the entry's package,
     * and records that process's PSS in the entry. The comparison is exact and uses the unmodified
     * package name. If the process list cannot be read, the app counts as not running.
     */
    public final boolean isAppRunning(Context context, AppEntry appEntry) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningAppProcesses = null;
        try {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } catch (Exception ignored) {
        }
        if (runningAppProcesses == null) {
            return false;
        }
        RunningAppProcessInfo next;
        String[] pkgList;
        for (Iterator<RunningAppProcessInfo> it = runningAppProcesses.iterator(); it.hasNext(); ) {
            next = it.next();
            pkgList = next.pkgList;
            // A process without a package list is matched by its process name instead.
            if (pkgList == null) {
                pkgList = new String[]{next.processName};
            }
            for (String str : pkgList) {
                if (str.equals(appEntry.appInfo.packageName)) {
                    appEntry.processPss = getProcessPss(activityManager, next.pid);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void run() {
        super.run();
        // Priority 10 is Android's background thread priority, so the scan yields to foreground
        // work.
        android.os.Process.setThreadPriority(10);
        callback.onStart();
        List<ApplicationInfo> list;
        try {
            list = AppUtils.getInstalledApps(context.getPackageManager(), 0);
        } catch (Exception unused) {
            // A failed query becomes an empty list, which ends with onFinish(0) after no apps;
            // only a null list gives code 2.
            list = new ArrayList<>();
        }
        if (list == null) {
            callback.onFinish(2);
            return;
        }

        List<String> ignoredPackages = new ArrayList<>();
        List<String> priorityPackages = new ArrayList<>();
        List<String> runningPackages = new ArrayList<>();
        List<String> signaturePackages = new ArrayList<>();
        Map<String, String> nameMap = new HashMap<>();
        List<String> whitelist = new ArrayList<>();

        // Each entry is "type;package[;label]"
        try {
            // Type 0 ignores a package, 1 marks it as priority, 2 marks it for a running check, -1
            // only sets a label and -2 adds its signing certificates to the protected set. Types
            // 1, 2 and -1 take a label from a third field. Package names are lower-cased with
            // Locale.US to match the lower-cased names used later; for example
            // "1;com.Example.app;Mail" adds "com.example.app" to the priority list with the label
            // "Mail".
            for (String data : whitelist) {
                String[] split = data.split(";");
                if (split[0].equals("0")) {
                    if (split.length >= 2) {
                        ignoredPackages.add(split[1].toLowerCase(Locale.US));
                    }
                } else if (split[0].equals("1")) {
                    if (split.length >= 2) {
                        priorityPackages.add(split[1].toLowerCase(Locale.US));
                    }

                    if (split.length >= 3) {
                        nameMap.put(split[1].toLowerCase(Locale.US), split[2]);
                    }
                } else if (split[0].equals("2")) {
                    if (split.length >= 2) {
                        runningPackages.add(split[1].toLowerCase(Locale.US));
                    }

                    if (split.length >= 3) {
                        nameMap.put(split[1].toLowerCase(Locale.US), split[2]);
                    }
                } else if (split[0].equals("-1")) {
                    if (split.length >= 3) {
                        nameMap.put(split[1].toLowerCase(Locale.US), split[2]);
                    }
                } else if (split[0].equals("-2") && split.length >= 2) {
                    signaturePackages.add(split[1].toLowerCase(Locale.US));
                }
            }
        } catch (OutOfMemoryError ignored) {

        }

        String launcherPackage = AppLabels.getLauncherLabel(context);
        // The launcher package joins the ignored list and is excluded like a type 0 entry.
        if (launcherPackage != null) {
            ignoredPackages.add(launcherPackage);
        }

        List<Signature> protectedSignatures = new ArrayList<>();
        for (String signaturePackage : signaturePackages) {
            try {
                // Flag 64 requests signing certificates; a package that is not installed throws
                // and is skipped.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(signaturePackage, 64);
                if (packageInfo != null && packageInfo.signatures != null) {
                    for (Signature signature : packageInfo.signatures) {
                        protectedSignatures.add(signature);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // Lower-cased names of packages that own an activity matching MAIN with the LAUNCHER
        // category, used below to set hasLauncher.
        Map<String, Boolean> launcherPackages = new HashMap<>();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        try {
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(launcherIntent, 0);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    launcherPackages.put(resolveInfo.activityInfo.packageName.toLowerCase(Locale.US), true);
                }
            }
        } catch (Exception ignored) {
        }

        for (ApplicationInfo applicationInfo : list) {
            // Cancellation is checked once per installed app, so a cancel request ends the scan
            // before the next app with onFinish(1) and no further onAppScanned calls.
            if (callback.isCancelled()) {
                callback.onFinish(1);
                return;
            }

            String packageName = applicationInfo.packageName.toLowerCase(Locale.US);
            // Only system apps that are not ignored are considered, so user-installed apps are
            // never reported.
            if (isSystemApp(applicationInfo) && !ignoredPackages.contains(packageName)) {
                AppEntry appEntry = new AppEntry(applicationInfo);
                if (appEntry.isEligible(context)) {
                    // Priority is chosen in order: a listed priority package gets 40; a listed
                    // running package gets 10 plus a live running check; otherwise any certificate
                    // matching a protected one gives 30. An unmatched app keeps the priority
                    // AppEntry starts with.
                    if (priorityPackages.contains(packageName)) {
                        appEntry.priority = 40;
                    } else if (runningPackages.contains(packageName)) {
                        appEntry.isRunning = isAppRunning(context, appEntry);
                        appEntry.priority = 10;
                    } else {
                        try {
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appEntry.appInfo.packageName, 64);
                            if (packageInfo != null && packageInfo.signatures != null) {
                                signatureLoop:
                                for (Signature signature : protectedSignatures) {
                                    for (Signature signature2 : packageInfo.signatures) {
                                        // Certificates are matched by hashCode, and the labelled
                                        // break leaves both loops at the first match.
                                        if (signature2.hashCode() == signature.hashCode()) {
                                            appEntry.priority = 30;
                                            break signatureLoop;
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // The label is null when no entry gave a third field for this package.
                    appEntry.label = nameMap.get(packageName);
                    if (launcherPackages.get(packageName) != null) {
                        appEntry.hasLauncher = true;
                    }

                    // Every reported entry starts out checked.
                    appEntry.checked = true;
                    callback.onAppScanned(appEntry);
                }
            }
        }
        callback.onFinish(0);
    }

    public interface ScanCallback {

        void onStart();

        void onAppScanned(AppEntry appEntry);

        void onFinish(int i);

        boolean isCancelled();
    }
}
