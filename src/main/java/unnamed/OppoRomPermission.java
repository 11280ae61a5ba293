/*
 * Decides, for each numeric permission code, whether this ROM version offers a settings page the
 * app can send the user to, and supplies per-version status defaults. isEnabled must run first. It
 * loads the ROM name and version through loadSystemProperties, probes which security-center
 * activities resolve, stores them in instance fields and sets the static romVersionCode.
 * handleActions then builds the static PermissionMaps, which read romVersionSpec and
 * getRomVersion, and seeds stored auth statuses. checkPermission, queryStatus, isSupported and
 * openSettings answer from romVersionSpec, the probed fields and those maps.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * oppo rom权限适配,对不同rom版本添加一些跳转集合
 */
public class OppoRomPermission extends RomPermissionChecker {


    /**
     * Written by isEnabled from the ro.build.version.ota system property; static, so every
     * instance shares the last value read.
     */
    public static String otaVersion = "";
    /**
     * Set to 2 on the 3.0–3.2 branch of isEnabled and to 1 on the 2.1-or-newer fallback branch;
     * left untouched for the 5.x and numbered branches.
     */
    public int safeCenterMode;
    /**
     * This pair and the startup and float-window pairs below are filled only on the 3.x branch of
     * isEnabled, by taking the first candidate that resolves; otherwise they keep their previous
     * values.
     */
    public String permissionPackage = "";
    public String permissionActivity = "";
    public String startupPackage = "";
    public String startupActivity = "";
    public String floatWindowPackage = "";
    public String floatWindowActivity = "";
    /**
     * Static code from 401 to 412 picked by version prefix in isEnabled, e.g. "3.1.0" gives 402;
     * it keeps its previous value (0 at first) when no prefix matches. initMaps compares config
     * items against it.
     */
    public static int romVersionCode;

    public static int getRomVersion() {
        return romVersionCode;
    }

    /**
     * Returns true when a suitable page exists. Each case either returns at once or sets a
     * component on the intent; after the switch, true needs both a component and a resolving
     * activity, so a case that sets nothing ends as false.
     */
    @Override
    public boolean checkPermission(int authCode) {
        if (matchesCurrentRom()) {
            return true;
        }

        try {
            boolean jumpLegal;
            // The map is built by handleActions; if that has not run, the null map throws here,
            // the catch logs it and the method returns false.
            if (!PermissionMaps.permissionCodeMap.containsKey(authCode)) {
                Logger2.forTag(AppContext.logTag).d("false" + authCode);
                return false;
            }
            PackageManager pm = AppContext.context.getPackageManager();
            Intent intent = new Intent();
            Logger2.forTag(AppContext.logTag).d("authCodePermIndexMap:" + authCode);
            switch (authCode) {
                case 11: // 自启动
                    // 5.0–5.2 skip the probe and go straight to the shared permission entry page.
                    if (romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.1") || romVersionSpec.startsWith("5.2")) {
                        intent.setClassName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity");
                    } else {
                        jumpLegal = RomUtils.isActivityExported(startupPackage, startupActivity);
                        // A spec of exactly "3.0.0" on API level 22 counts as available before the
                        // probe result is used.
                        if (romVersionSpec.equals("3.0.0") && android.os.Build.VERSION.SDK_INT == 22) return true;
                        Logger2.forTag(AppContext.logTag).d("jumpLeagal:" + jumpLegal);
                        // The exported probe alone suffices only outside 3.0 and 3.1: "3.2.1" with
                        // an exported startup page returns true, while "3.1.0" falls through to
                        // the PermissionTopActivity resolve check.
                        if (jumpLegal && !romVersionSpec.startsWith("3.0") && !romVersionSpec.startsWith("3.1"))
                            return true;
                        intent.setClassName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity");
                    }
                    break;
                case 12: // 后台管理
                    // The background-settings page counts if it is exported; otherwise the
                    // power-consumption page must resolve below.
                    jumpLegal = RomUtils.isActivityExported("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerAppsBgSetting");
                    if (AppContext.debugEnabled)
                        Logger2.forTag(AppContext.logTag).d("jumpLeagal:" + jumpLegal);
                    if (jumpLegal) return true;
                    intent.setClassName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
                    break;

                case 24: //使用情况访问权限

                    // Codes 24 and 27 are answered by the parent class, without the resolve check
                    // below.
                    return super.canOpenUsageAccessSettings();
                case 27:
                    return super.canOpenNotificationSettings();
                case 83:
                    // 5.x uses the system app-details page and 3.2 the permission entry page. Any
                    // other spec leaves no component, giving false. On 5.1, initMaps stores -1 for
                    // code 83, but only the key's presence is checked above, so it still reaches
                    // this case.
                    if (romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.1") || romVersionSpec.startsWith("5.2")) {
                        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    } else if (romVersionSpec.startsWith("3.2")) {
                        intent.setClassName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity");
                    }
                    break;

                case 5: //悬浮窗
                    if (romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.1") || romVersionSpec.startsWith("5.2")) {
                        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    } else {
                        // Same shape as code 11, except 3.2 is also excluded from the
                        // exported-probe shortcut.
                        jumpLegal = RomUtils.isActivityExported(floatWindowPackage, floatWindowActivity);
                        if (romVersionSpec.equals("3.0.0") && android.os.Build.VERSION.SDK_INT == 22) return true;
                        if (AppContext.debugEnabled)
                            Logger2.forTag(AppContext.logTag).d("jumpLeagal:" + jumpLegal);
                        if (jumpLegal && !romVersionSpec.startsWith("3.0") && !romVersionSpec.startsWith("3.1") && !romVersionSpec.startsWith("3.2"))
                            return true;
                        intent.setClassName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity");
                    }
                    break;
                case 26: //创建快捷方式
                    // Only the listed version prefixes point at the launcher's shortcut settings
                    // page; others leave no component and return false.
                    if (romVersionSpec.startsWith("3.0") || romVersionSpec.startsWith("3.1") || romVersionSpec.startsWith("3.2") || romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.1") || romVersionSpec.startsWith("5.2")) {
                        intent.setClassName("com.oppo.launcher", "com.oppo.launcher.shortcut.ShortcutSettingsActivity");
                    }
                    break;
                case 43:
                case 44:
                    // Below API level 23 these codes return false without any resolve attempt.
                    if (Build.VERSION.SDK_INT >= 23) {
                        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    } else {
                        return false;
                    }
                    break;
                case 28: // 通知管理
                    // The older listed prefixes and 5.x use app details; any other spec uses the
                    // notification manager's per-app page.
                    if (romVersionSpec.startsWith("2.1") || romVersionSpec.startsWith("3.0") || romVersionSpec.startsWith("3.1") || romVersionSpec.startsWith("3.2")
                            || romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.1") || romVersionSpec.startsWith("5.2")) {
                        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    } else {
                        intent.setClassName("com.coloros.notificationmanager", "com.coloros.notificationmanager.AppDetailPreferenceActivity");
                    }
                    break;

                case 82:
                    // True for any 3.0 spec with no resolve check, matching initMaps, which maps
                    // code 82 to 1 only on 3.0.
                    return romVersionSpec.startsWith("3.0");

                default:
                    // Any other code must map to something other than -1 and must not have stored
                    // status 6. handleActions stores 6 for every -1 entry. If the probed
                    // permission page is exported the answer is true; otherwise app details must
                    // resolve.
                    if (PermissionMaps.permissionCodeMap.containsKey(authCode)
                            && PermissionMaps.permissionCodeMap.get(authCode) != -1
                            && AuthGuidePrefs.getAuthStatus(authCode) != 6) {
                        jumpLegal = RomUtils.isActivityExported(permissionPackage, permissionActivity);
                        if (AppContext.debugEnabled)
                            Logger2.forTag(AppContext.logTag).d("jumpLeagal:" + jumpLegal);
                        if (jumpLegal) return true;
                        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    }
                    break;

            }
            // A null component means the chosen case found no page for this version.
            if (intent.getComponent() != null && pm.resolveActivity(intent, 0) != null) {
                Logger2.forTag(AppContext.logTag).d("true" + authCode);
                return true;
            }

        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
        }
        Logger2.forTag(AppContext.logTag).d("false" + authCode);
        return false;
    }


    @Override
    public void requestSettingsPage() {
        Logger2.forTag(AppContext.logTag).d("OPPORom.processAuthAsRoot() do nothing");
    }

    @Override
    public int checkStatus(int authCode) {
        return super.checkStatus(authCode);
    }

    /**
     * Returns the static romVersionCode, so it is 0 until isEnabled has matched a known prefix.
     */
    @Override
    public int getStatusCode() {
        return romVersionCode;
    }

    /**
     * Rebuilds PermissionMaps from the config list, then seeds stored statuses. A -1 entry always
     * stores 6. Any other entry raises a stored 0 to 3 and keeps a nonzero value. For example,
     * code 7 maps to -1 and gets 6, while code 9 maps to 10 and moves from 0 to 3. Needs isEnabled
     * first, because initMaps reads romVersionSpec and romVersionCode.
     */
    @Override
    public void handleActions(List<ConfigItem> list) {

        PermissionMaps.initMaps(list);
        for (Map.Entry<Integer, Integer> entry : PermissionMaps.permissionCodeMap.entrySet()) {
            int permCode = entry.getKey();
            Integer val = entry.getValue();
            if (val == -1) {
                AuthGuidePrefs.setAuthStatus(permCode, 6);
            } else {
                if (AuthGuidePrefs.getAuthStatus(permCode) == 0) {
                    AuthGuidePrefs.setAuthStatus(permCode, 3);
                }
            }
        }

    }


    @Override
    public boolean checkRomRule(int authCode) {
        return super.checkRomRule(authCode);
    }

    /**
     * Returns the per-code fallback status, or 3 for a code without one; e.g. code 6 gives 5 on
     * "3.1.x" but 3 on "5.1.x", where no fallback is stored for it.
     */
    @Override
    public int queryStatus(int authCode) {
        if (PermissionMaps.permissionFallback.containsKey(authCode)) {
            return PermissionMaps.permissionFallback.get(authCode);
        }
        return 3;
    }

    /**
     * True only for codes with a fallback entry, which includes every code a matching config item
     * overrides.
     */
    @Override
    public boolean isSupported(int authCode) {
        return PermissionMaps.permissionFallback.containsKey(authCode);
    }

    /**
     * Returns the ROM version string; getManufacturer below returns the ROM name. Both are set by
     * loadSystemProperties.
     */
    @Override
    public String getBrand() {
        return romVersionSpec;
    }

    @Override
    public boolean openSettings(int permCode) {
        // True for the listed version prefixes whatever the code, or for codes 66, 71, 44 and 43
        // on any version; e.g. "5.1" with code 43 gives true, "5.1" with code 11 gives false.
        if (romVersionSpec.startsWith("3.1") || romVersionSpec.startsWith("3.2") || romVersionSpec.startsWith("5.0") || romVersionSpec.startsWith("5.2") || permCode == 66 || permCode == 71 || permCode == 44 || permCode == 43) {
            return true;
        }
        return false;
    }


    /**
     * Loads the name and version first, so every later step and every other method sees a current
     * romVersionSpec. Beyond the matchesCurrentRom shortcut, this method only ever clears the
     * inherited enabled flag: unknown versions, the 2.1 fallback and any exception set it false.
     */
    @Override
    public boolean isEnabled() {
        loadSystemProperties();
        if (matchesCurrentRom()) {
            return true;
        }
        try {
            otaVersion = RomUtils.getSystemProperty("ro.build.version.ota");
            // For 3.x, each page has alternative package or class names, tried in order; the first
            // that resolves wins, and if none resolves that field pair stays unchanged.
            if (romVersionSpec.startsWith("3.0") || romVersionSpec.startsWith("3.1") || romVersionSpec.startsWith("3.2")) {
                safeCenterMode = 2;
                PackageManager pm = AppContext.context.getPackageManager();
                Intent intent1 = new Intent();
                intent1.setClassName("com.color.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity");
                Intent intent2 = new Intent();
                intent2.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity");
                if (pm.resolveActivity(intent1, 0) != null) {
                    permissionPackage = "com.color.safecenter";
                    permissionActivity = "com.coloros.safecenter.permission.PermissionManagerActivity";
                } else if (pm.resolveActivity(intent2, 0) != null) {
                    permissionPackage = "com.coloros.safecenter";
                    permissionActivity = "com.coloros.safecenter.permission.PermissionManagerActivity";
                }
                startupPackage = "com.coloros.safecenter";
                Intent intent3 = new Intent();
                intent3.setClassName(startupPackage, "com.coloros.safecenter.startupapp.StartupAppListActivity");
                Intent intent4 = new Intent();
                intent4.setClassName(startupPackage, "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                if (pm.resolveActivity(intent3,0) != null)
                    startupActivity = "com.coloros.safecenter.startupapp.StartupAppListActivity";
                else if (pm.resolveActivity(intent4,0) != null)
                    startupActivity = "com.coloros.safecenter.permission.startup.StartupAppListActivity";

                Intent intent5 = new Intent();
                intent5.setClassName("com.color.safecenter", "com.color.safecenter" + ".permission.floatwindow.FloatWindowListActivity");
                Intent intent6 = new Intent();
                intent6.setClassName("com.coloros.safecenter", "com.coloros.safecenter" + ".permission.floatwindow.FloatWindowListActivity");
                Intent intent7 = new Intent();
                intent7.setClassName("com.coloros.safecenter", "com.coloros.safecenter" + ".sysfloatwindow.FloatWindowListActivity");
                if (pm.resolveActivity(intent5, 0) != null) {
                    floatWindowPackage = "com.color.safecenter";
                    floatWindowActivity = "com.color.safecenter" + ".permission.floatwindow.FloatWindowListActivity";
                } else if (pm.resolveActivity(intent6, 0) != null) {
                    floatWindowPackage = "com.coloros.safecenter";
                    floatWindowActivity = "com.coloros.safecenter" + ".permission.floatwindow.FloatWindowListActivity";
                } else if (pm.resolveActivity(intent7, 0) != null) {
                    floatWindowPackage = "com.coloros.safecenter";
                    floatWindowActivity = "com.coloros.safecenter" + ".sysfloatwindow.FloatWindowListActivity";
                }

                // The version codes are assigned only after probing, and only within this 3.x
                // branch.
                if (romVersionSpec.startsWith("3.0")) {
                    romVersionCode = 401;
                } else if (romVersionSpec.startsWith("3.1")) {
                    romVersionCode = 402;
                } else if (romVersionSpec.startsWith("3.2")) {
                    romVersionCode = 403;
                }
            } else if (romVersionSpec.startsWith("5.0")) {
                romVersionCode = 404;
            } else if (romVersionSpec.startsWith("5.1")) {
                romVersionCode = 405;
            } else if (romVersionSpec.startsWith("5.2")) {
                romVersionCode = 406;
            }else if(romVersionSpec.startsWith("6")){
                romVersionCode = 407;
            }else if(romVersionSpec.startsWith("7")){
                romVersionCode = 408;
            }else if(romVersionSpec.startsWith("8")){
                romVersionCode = 409;
            }else if(romVersionSpec.startsWith("9")){
                romVersionCode = 410;
            }else if(romVersionSpec.startsWith("10")){
                romVersionCode = 411;
            }else if(romVersionSpec.startsWith("11")){
                romVersionCode = 412;
            } else if (RomUtils.isVersionGreater(romVersionSpec, "2.1") || romVersionSpec.contains("2.1")) {
                safeCenterMode = 1;
                enabled = false;
            } else {
                enabled = false;
            }
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
            enabled = false;
        }
        // onReset runs on every disabled outcome, including the exception path.
        if (!enabled) onReset();
        return enabled;
    }


    @Override
    public String getManufacturer() {
        return filterValue;
    }

    /**
     * The pair's first element is the ROM name and the second its version string. romVersionSpec
     * is the inherited field that PermissionMaps reads statically.
     */
    public void loadSystemProperties() {
        Pair pair = RomUtils.getRomNameAndVersion();
        filterValue = (String) pair.first;
        romVersionSpec = (String) pair.second;
    }

    /**
     * Static tables shared by all instances and replaced wholesale by initMaps. permissionCodeMap
     * holds a per-code value where -1 marks an unsupported permission, and permissionFallback
     * holds per-code status values that queryStatus returns.
     */
    public static class PermissionMaps {
        public static Map<Integer, String> permissionNames;
        public static Map<Integer, Integer> permissionFallback;

        /**
         * Each call discards earlier maps and earlier overrides. Fixed entries go in first, then
         * version-dependent entries, then default fallbacks, and config overrides last, so the
         * overrides win.
         */
        public static void initMaps(List<ConfigItem> items) {
            permissionNames = new HashMap<>();
            permissionCodeMap = new HashMap<>();
            permissionFallback = new HashMap<>();
            permissionNames.put(1, "send_sms");
            permissionNames.put(2, "read_sms");
            permissionNames.put(3, "read_contacts");
            permissionNames.put(4, "read_call");
            permissionNames.put(5, "");
            permissionNames.put(6, "");
            permissionNames.put(7, "");
            permissionNames.put(8, "");
            permissionNames.put(9, "camera");
            permissionNames.put(10, "");
            permissionNames.put(11, "");

            permissionNames.put(12, "");
            permissionNames.put(13, "call");
            permissionNames.put(14, "send_mms");
            permissionNames.put(15, "");
            permissionNames.put(16, "read_mms");
            permissionNames.put(17, "write_contacts");
            permissionNames.put(18, "write_sms");
            permissionNames.put(19, "gps_location");
            permissionNames.put(20, "record_audio");
            permissionNames.put(21, "change_wifi_state");
            permissionNames.put(22, "change_bt_state");
            permissionNames.put(23, "write_mms");
            permissionNames.put(24, "usage_access");
            permissionNames.put(25, "");
            permissionNames.put(26, "");
            permissionNames.put(27, "");
            permissionNames.put(28, "");
            permissionNames.put(82, "");

            // -1 marks a permission that is not supported on this rom
            permissionCodeMap.put(1, 4);
            permissionCodeMap.put(2, 3);
            permissionCodeMap.put(3, 2);
            permissionCodeMap.put(4, 1);
            permissionCodeMap.put(5, 0);
            // Code 6 is supported on 3.1, 3.2, 5.0 and 5.2 only; 5.1 is not in the list.
            if (RomPermissionChecker.romVersionSpec.startsWith("3.1") || RomPermissionChecker.romVersionSpec.startsWith("3.2") || RomPermissionChecker.romVersionSpec.startsWith("5.0") || RomPermissionChecker.romVersionSpec.startsWith("5.2")) {
                permissionCodeMap.put(6, 1);
                permissionFallback.put(6, 5);
            } else {
                permissionCodeMap.put(6, -1);
            }
            permissionCodeMap.put(7, -1);
            permissionCodeMap.put(8, -1);
            permissionCodeMap.put(9, 10);
            permissionCodeMap.put(10, -1);
            permissionCodeMap.put(11, 1);
            permissionCodeMap.put(12, 1);
            permissionCodeMap.put(13, 0);
            permissionCodeMap.put(14, 5);
            permissionCodeMap.put(15, -1);
            permissionCodeMap.put(16, 17);
            permissionCodeMap.put(17, 14);
            permissionCodeMap.put(18, 15);
            permissionCodeMap.put(19, 9);
            permissionCodeMap.put(20, 11);
            permissionCodeMap.put(21, 7);
            permissionCodeMap.put(22, 8);
            permissionCodeMap.put(23, 16);
            permissionCodeMap.put(24, 0);
            permissionCodeMap.put(25, -1);
            // Code 26 follows the same rule but also includes 3.0, matching the shortcut case in
            // checkPermission.
            if (RomPermissionChecker.romVersionSpec.startsWith("3.0") || RomPermissionChecker.romVersionSpec.startsWith("3.1") || RomPermissionChecker.romVersionSpec.startsWith("3.2") || RomPermissionChecker.romVersionSpec.startsWith("5.0") || RomPermissionChecker.romVersionSpec.startsWith("5.2")) {
                permissionCodeMap.put(26, 1);
                permissionFallback.put(26, 5);
            } else {
                permissionCodeMap.put(26, -1);
            }
            permissionCodeMap.put(27, 0);
            permissionCodeMap.put(28, 1);
            permissionCodeMap.put(43, 1);
            permissionCodeMap.put(44, 1);
            if (RomPermissionChecker.romVersionSpec.startsWith("3.0")) {
                permissionCodeMap.put(82, 1);
            } else {
                permissionCodeMap.put(82, -1);
            }
            // Code 83 is supported only on 3.2, 5.0 and 5.2 and gets fallback 5 there.
            if (!(RomPermissionChecker.romVersionSpec.startsWith("3.2") || RomPermissionChecker.romVersionSpec.startsWith("5.0") || RomPermissionChecker.romVersionSpec.startsWith("5.2"))) {
                permissionCodeMap.put(83, -1);
            } else {
                permissionCodeMap.put(83, 1);
                permissionFallback.put(83, 5);
            }

            // These fallback defaults apply on every version, before config overrides.
            permissionFallback.put(12, 5);
            permissionFallback.put(11, 5);

            permissionFallback.put(9, 8);
            permissionFallback.put(13, 8);

            permissionFallback.put(28, 5);
            permissionFallback.put(82, 5);

            // server config overrides the fallback values for the matching rom version
            if (items != null) {
                // Only items whose status code equals the current romVersionCode apply. For
                // example, on "3.1.x" (402), an item coded 402 carrying {11: 3} makes
                // queryStatus(11) return 3 instead of 5. A null list keeps the defaults.
                for (ConfigItem item : items) {
                    if (item.getStatusCode() == OppoRomPermission.getRomVersion()) {
                        Map<Integer, Integer> permMap = item.getOverrides();
                        for (Map.Entry<Integer, Integer> pm : permMap.entrySet()) {
                            int code = pm.getKey();
                            int perm = pm.getValue();
                            permissionFallback.put(code,perm);
                        }
                    }
                }
            }

        }

        /**
         * Declared after initMaps but static, so initMaps can assign it; checkPermission and
         * handleActions read it.
         */
        public static Map<Integer, Integer> permissionCodeMap;

        /**
         * Built from File.separator, which gives /data/data_bpm/bpm.xml on Android.
         */
        public static final String bpmXmlPath = File.separator + "data"
                + File.separator + "data_bpm" + File.separator + "bpm.xml";
    }

}
