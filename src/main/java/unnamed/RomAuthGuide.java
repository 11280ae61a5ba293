package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Opens the settings page that grants an auth code and hands its tip to the UI-jump listener
 * (type 1: a guide page was opened). The ROM-named guides open the page plain Android has for the
 * code, as this build holds no ROM page tables.
 */
public final class RomAuthGuide {
    private RomAuthGuide() {
    }

    /**
     * Android's own page for an auth code: battery optimisation (12), notification access (27),
     * overlay (66), write settings (71), usage access (79), else the app's details page.
     */
    public static Intent commonIntent(int ruleId) {
        Uri pkg = Uri.parse("package:" + AppContext.packageName);
        switch (ruleId) {
            case 12:
                return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            case 27:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case 66:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            case 71:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
            case 79:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
    }

    public static boolean resolves(Intent intent) {
        return AppContext.context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * Starts the page in a new task; true when it started.
     */
    static boolean launch(int ruleId, Intent intent, String tips) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.context.startActivity(intent);
            AppContext.uiJumpListener.onUiJump(1, ruleId, tips);
            return true;
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
            return false;
        }
    }

    static Intent component(String packageUri, String classUri) {
        Intent intent = new Intent();
        intent.setClassName(packageUri, classUri);
        return intent;
    }

    static Intent withExtras(Intent intent, KeyValueEntry[] extras) {
        for (KeyValueEntry entry : extras) {
            if ("int".equals(entry.type)) {
                intent.putExtra(entry.key, Integer.parseInt(entry.value));
            } else if ("boolean".equals(entry.type)) {
                intent.putExtra(entry.key, Boolean.parseBoolean(entry.value));
            } else {
                intent.putExtra(entry.key, "pkg".equals(entry.value) ? AppContext.packageName : entry.value);
            }
        }
        return intent;
    }

    public static void startAppDetailsAction(int ruleId, String action, String tips) {
        launch(ruleId, new Intent(action, Uri.parse("package:" + AppContext.packageName)), tips);
    }

    public static void startPluginActivity(int ruleId, String packageUri, String classUri, String tips) {
        launch(ruleId, component(packageUri, classUri), tips);
    }

    public static boolean startUsageOrNotificationSettings(int ruleId, String tips) {
        return launch(ruleId, commonIntent(ruleId == 27 ? 27 : 79), tips);
    }

    public static void startCleanLockGuide(int ruleId, String tips) {
        launch(ruleId, commonIntent(ruleId), tips);
    }

    public static void launchFirstResolvable(int ruleId, String tips, String packageUri, String classUri, String packageUri2, String classUri2) {
        Intent first = component(packageUri, classUri);
        launch(ruleId, resolves(first) ? first : component(packageUri2, classUri2), tips);
    }

    public static void startActivityWithExtras(int ruleId, int displayType, String packageUri, String classUri, String tips, KeyValueEntry[] extras) {
        launch(ruleId, withExtras(component(packageUri, classUri), extras), tips);
    }

    public static void launchWithExtras(int ruleId, int displayType, String packageUri, String classUri, String tips, KeyValueEntry[] extras) {
        startActivityWithExtras(ruleId, displayType, packageUri, classUri, tips, extras);
    }

    public static void launchActionWithExtras(int ruleId, int displayType, String action, String packageUri, String classUri, String tips, KeyValueEntry[] extras) {
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(packageUri) && !TextUtils.isEmpty(classUri)) {
            intent.setClassName(packageUri, classUri);
        }
        launch(ruleId, withExtras(intent, extras), tips);
    }

    public static boolean startCommonAuthGuide(int ruleId) {
        return launch(ruleId, commonIntent(ruleId), "float_tip_default");
    }

    public static boolean startJinliAuthGuide(int ruleId, int romMajor, int romMinor) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startHuaweiAuthGuide(int ruleId) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startFlymeAuthGuide(int ruleId, int romMajor, int romMinor, Boolean flag) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startKoobeeAuthGuide(int ruleId) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startLetvAuthGuide(int ruleId, int romMinor) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startMiuiAuthGuide(int ruleId, String romVersion) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startNokiaAuthGuide(int ruleId) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startOppoAuthGuide(int ruleId, String romVersion) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startQikuAuthGuide(int ruleId, String romVersion) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startSamsungAuthGuide(int ruleId) {
        return startCommonAuthGuide(ruleId);
    }

    public static boolean startVivoAuthGuide(int ruleId, String romVersion) {
        return startCommonAuthGuide(ruleId);
    }

    public static void startOppoNotificationSettings(int ruleId) {
        launch(ruleId, commonIntent(27), "float_tip_default");
    }

    public static void startNotificationSettingsAction(int ruleId, String action, String tips) {
        launch(ruleId, new Intent(action), tips);
    }

    public static void startSettingsAction(int ruleId, String classUri, String tips) {
        launch(ruleId, component("com.android.settings", classUri), tips);
    }

    public static void startOverlayPermission(int ruleId, int displayType, String packageUri, String tips) {
        launch(ruleId, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + (TextUtils.isEmpty(packageUri) ? AppContext.packageName : packageUri))), tips);
    }

    public static void startPackageActionWithData(int ruleId, String action, int displayType, String tips) {
        launch(ruleId, new Intent(action, Uri.parse("package:" + AppContext.packageName)), tips);
    }

    public static void startSettingsHome(int ruleId) {
        launch(ruleId, new Intent(Settings.ACTION_SETTINGS), "float_tip_default");
    }
}
