package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The status queries of the ROM guide config's query types: 1 granted, 2 refused, 3 unknown,
 * 6 not adapted. The queries that read a ROM's own settings stores (components, providers, named
 * ROM pages) have nothing to read on plain Android and report 3; the others ask Android.
 */
public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    private static int of(boolean granted) {
        return granted ? 1 : 2;
    }

    /**
     * Whether the app may post notifications.
     */
    public static int checkPermission() {
        return of(NotificationManagerCompat.from(AppContext.context).areNotificationsEnabled());
    }

    public static int noAction(int ruleId) {
        return 6;
    }

    /**
     * Android's own answer for the code: battery optimisation ignored (12), notification access
     * (27), overlay (66), write settings (71), usage access (79), a runtime permission; else 3.
     */
    public static int defaultAction(int ruleId) {
        Context context = AppContext.context;
        switch (ruleId) {
            case 12:
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return of(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || power.isIgnoringBatteryOptimizations(context.getPackageName()));
            case 27:
                return of(RomUtils.isNotificationListenerEnabled(context, context.getPackageName()));
            case 66:
                return of(PermissionChecker.isOverlayGranted(context));
            case 71:
                return of(PermissionChecker.isWriteSettingsGranted(context));
            case 79:
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                return of(appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED);
            default:
                String permission = RomPermissionChecker.permissionCodeToName.get(ruleId);
                if (TextUtils.isEmpty(permission)) {
                    return 3;
                }
                return of(ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    public static int openNotificationSettings() {
        return defaultAction(27);
    }

    public static int openUsageSettings() {
        return defaultAction(79);
    }

    public static int openOverlaySettings(int ruleId) {
        return defaultAction(66);
    }

    public static int openBatterySettings(int ruleId) {
        return defaultAction(12);
    }

    public static int openAppSettingsForRule(int ruleId) {
        return defaultAction(ruleId);
    }

    public static int openSettingsPage(int ruleId) {
        return defaultAction(ruleId);
    }

    /**
     * The app-op of the given number, for this app.
     */
    public static int openPermissionByCode(int op) {
        try {
            AppOpsManager appOps = (AppOpsManager) AppContext.context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(appOps, op, Process.myUid(), AppContext.context.getPackageName());
            return of(Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode));
        } catch (Exception e) {
            return 3;
        }
    }

    /**
     * Whether the secure setting of that name lists this app.
     */
    public static int openCustomAction(String settingName) {
        Context context = AppContext.context;
        if (TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), settingName))) {
            return 3;
        }
        return of(RomUtils.hasSecureSettingEntry(context, settingName, context.getPackageName()));
    }

    public static int openPermissionSettings() {
        return 3;
    }

    public static int openAppDetails() {
        return 3;
    }

    public static int openAutoStartSettings() {
        return 3;
    }

    public static int openComponentAction(String packageName, String className, String extra) {
        return 3;
    }

    public static int openActivityWithCode(int code, String action, int ruleId) {
        return 3;
    }

    public static int openPackageAction(String params) {
        return 3;
    }

    public static int openArrayAction(String uri, String[] columns, int ruleId) {
        return 3;
    }

    public static int openPackageArrayAction(String uri, String[] columns) {
        return 3;
    }

    public static int openUriAction(String params) {
        return 3;
    }

    public static int openQuadAction(String first, String second, String third, String fourth) {
        return 3;
    }

    public static int openCodeComponentAction(int code, String packageName, String className) {
        return 3;
    }

    public static int openPairAction(int code, String params) {
        return 3;
    }

    public static int openPackageSettings(String params) {
        return 3;
    }

    public static int openTripleAction(String first, int code, String third) {
        return 3;
    }

    public static int openFullIntent(int first, int second, int third, String a, String b, String c, String d, String e, String f) {
        return 3;
    }

    public static int openSecuritySettings(int ruleId) {
        return 3;
    }

    public static int openCompatSettings(int ruleId, int romMajor, int romMinor, Boolean flag) {
        return 3;
    }

    public static int openLegacySettings(int ruleId) {
        return 3;
    }

    public static int openNamedSettings(int ruleId, String romVersion) {
        return 3;
    }

    public static int openDisplaySettings(int ruleId) {
        return 3;
    }

    public static int openTaggedSettings(int ruleId, String romVersion) {
        return 3;
    }

    public static int openWirelessSettings(int ruleId) {
        return 3;
    }

    public static int openNamedAction(int ruleId, String extra) {
        return 3;
    }

    public static int openScaledAction(int ruleId, float romVersion) {
        return 3;
    }
}
