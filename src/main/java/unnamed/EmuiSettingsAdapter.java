/*
 * Detects the device's system version and turns it into permission rules that drive an
 * authorization guide. isEnabled calls loadRomVersion, then reduces the version string to its
 * leading "major.minor" part, which sets the static romType (a version group) and romCode (a
 * per-version code). handleActions then calls RuleTable.buildRules, which reads both values. It
 * fills supportedMap, which records whether each auth type is supported, and overrideMap, which
 * holds the status each type reports, and it seeds the stored statuses in AuthGuidePrefs.
 * isSupported, queryStatus and checkPermission read those shared tables, so isEnabled and
 * handleActions must run before them.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmuiSettingsAdapter extends RomPermissionChecker {

    /**
     * Version group set by isEnabled: 1 for 4.x, 2 for 5.0 and 5.1, 3 for 3.0 and 3.1, 4 for 8.0
     * and 8.1, and 5 to 8 for 9.0, 9.1, 10.0 and 10.1; it stays 0 until a version matches.
     */
    public static int romType;
    /**
     * Per-version code from 201 to 210 (3.0 and 3.1 share 203), compared against
     * ConfigItem.getStatusCode in buildRules to pick the config overrides for this device.
     */
    public static int romCode;

    public static int getRomType() {
        return romType;
    }

    public static int getRomCode() {
        return romCode;
    }

    @Override
    public boolean openSettings(int authType) {
        return true;
    }


    @Override
    public boolean isSupported(int authType) {
        // Looks only at overrideMap, so a type marked supported in supportedMap but given no
        // override (such as 24 or 27) reports false here; overrideMap is null until handleActions
        // has run.
        return RuleTable.overrideMap.containsKey(authType);
    }

    @Override
    public int checkStatus(int authType) {
        return super.checkStatus(authType);
    }

    @Override
    public void requestSettingsPage() {

    }

    @Override
    public int getStatusCode() {
        return romCode;
    }


    @Override
    public String getManufacturer() {
        // Returns the system name that loadRomVersion stored, not a value read from the device
        // build info.
        return filterValue;
    }

    @Override
    public String getBrand() {
        // Returns the raw version string stored by loadRomVersion.
        return romVersionSpec;
    }

    @Override
    public void handleActions(List<ConfigItem> cfgItems) {
        // Rebuilds both tables before the loop below, so the statuses are derived from the current
        // romType and config items.
        RuleTable.buildRules(cfgItems);

        // 不支持的权限状态记为 6，状态为 0 的权限记为 3
        for(Map.Entry<Integer, Integer> entry : RuleTable.supportedMap.entrySet()) {
            int authType = entry.getKey();
            int supported = entry.getValue();
            // For example, on romType 5 type 12 is marked -1, so its stored status becomes 6;
            // types 8, 10 and 15 are -1 on every version.
            if (supported == -1) {
                AuthGuidePrefs.setAuthStatus(authType, 6);
            } else {
                // Only a stored status of 0 is raised to 3; any other stored status of a supported
                // type is kept as is.
                if (AuthGuidePrefs.getAuthStatus(authType) == 0) {
                    AuthGuidePrefs.setAuthStatus(authType, 3);
                }
            }
        }
    }

    @Override
    public boolean checkRomRule(int authType) {
        return super.checkRomRule(authType);
    }

    /*
     * 查询权限状态 未配置时返回 3
     */
    @Override
    public int queryStatus(int authType) {
        // For example, type 1 returns 8, type 26 on romType 2 returns 5, and type 8, which has no
        // override, returns 3.
        if (RuleTable.overrideMap.containsKey(authType)) {
            return RuleTable.overrideMap.get(authType);
        }
        return 3;
    }

    /**
     * 加载手机系统版本号
     */
    public void loadRomVersion() {
        // The pair's first element is the system name and the second is the version string; both
        // land in inherited fields that isEnabled parses.
        Pair<String,String> pair = RomUtils.getRomNameAndVersion();
        filterValue = pair.first;
        romVersionSpec = pair.second;
    }

    /**
     * Static tables shared by every instance; each call to buildRules replaces them completely.
     */
    public static class RuleTable {

        /**
         * 支持的权限列表 value值表示是否支持 -1 不支持 1 支持
         */

        public static Map<Integer, Integer> supportedMap;

        /**
         * 权限列表 value值为查询权限状态时返回的值
         */
        public static Map<Integer, Integer> overrideMap;

        public static void buildRules(List<ConfigItem> configItems) {
            // Fresh maps mean no entry from an earlier build, such as a type added by a config
            // item, survives a rebuild.
            supportedMap = new HashMap<>();
            overrideMap = new HashMap<>();


            supportedMap.put(1, 1);
            supportedMap.put(2, 1);
            supportedMap.put(3, 1);
            supportedMap.put(4, 1);
            supportedMap.put(5, 1);
            supportedMap.put(6, 1);
            supportedMap.put(8, -1);
            supportedMap.put(9, 1);
            supportedMap.put(10, -1);
            supportedMap.put(11, 1);
            // Type 12 is unsupported for version groups 4 to 8 (8.0 through 10.1); checkPermission
            // refuses it for the same groups.
            if (getRomType() == 4 || getRomType() == 5 || getRomType() == 6 || getRomType() == 7 || getRomType() == 8) {
                supportedMap.put(12, -1);
            } else {
                supportedMap.put(12, 1);
            }
            supportedMap.put(13, 1);
            supportedMap.put(14, 1);
            supportedMap.put(15, -1);
            supportedMap.put(16, 1);
            supportedMap.put(17, 1);
            supportedMap.put(18, -1);
            supportedMap.put(19, 1);
            supportedMap.put(20, 1);
            supportedMap.put(21, 1);
            supportedMap.put(22, 1);
            supportedMap.put(23, -1);
            supportedMap.put(24, 1);
            supportedMap.put(25, -1);
            supportedMap.put(27, 1);
            supportedMap.put(28, 1);
            supportedMap.put(31, 1);
            supportedMap.put(43, 1);
            supportedMap.put(44, 1);
            // Types 26 and 7 are both supported, with overrides, only in groups 2 and 4. Groups 1
            // and 5 to 7 support only 26. Group 3, group 8 and an unmatched 0 support neither.
            if (getRomType() ==2 || getRomType() == 4) {
                supportedMap.put(26, 1);
                supportedMap.put(7, 1);
                overrideMap.put(26, 5);
                overrideMap.put(7, 4);
            } else if (getRomType() == 1 || getRomType() == 5 || getRomType() == 6 || getRomType() == 7) {
                supportedMap.put(26, 1);
                overrideMap.put(26, 5);
                supportedMap.put(7, -1);

            } else {
                supportedMap.put(26, -1);
                supportedMap.put(7, -1);
            }
            supportedMap.put(82, 1);
            // Type 83 exists only in group 2 (5.0 and 5.1), which is also the only group where
            // checkPermission resolves a page for it.
            if (getRomType() == 2) {
                supportedMap.put(83, 1);
                overrideMap.put(83, 5);
            } else {
                supportedMap.put(83, -1);
            }

            // Default reported statuses; supported types without an entry here fall back to 3 in
            // queryStatus.
            overrideMap.put(1, 8);
            overrideMap.put(2, 8);
            overrideMap.put(3, 8);
            overrideMap.put(4, 8);
            overrideMap.put(5, 5);
            overrideMap.put(6, 4);
            overrideMap.put(9, 8);
            overrideMap.put(11, 5);
            overrideMap.put(12, 5);
            overrideMap.put(13, 8);
            overrideMap.put(14, 8);
            overrideMap.put(16, 8);
            overrideMap.put(17, 8);
            overrideMap.put(19, 8);
            overrideMap.put(20, 8);
            overrideMap.put(21, 8);
            overrideMap.put(22, 8);
            overrideMap.put(28, 4);
            overrideMap.put(82, 5);

            // 当前 rom 对应的配置项覆盖默认值
            if (configItems != null) {
                for (ConfigItem configItem : configItems) {
                    if (configItem.getStatusCode() == getRomCode()) {
                        Map<Integer, Integer> configItemMap = configItem.getOverrides();
                        for(Map.Entry<Integer, Integer> entry : configItemMap.entrySet()) {
                            int authType = entry.getKey();
                            int dstState = entry.getValue();
                            overrideMap.put(authType, dstState);
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载系统版本号,添加emui 针对不同的版本号 区分各个权限
     */
    @Override
    public boolean isEnabled() {
        // Refreshes the version fields first, so the parsing below never works on a stale string.
        loadRomVersion();
        // A true result returns before any parsing, so romType and romCode keep whatever values
        // they already had.
        if (matchesCurrentRom()) {
            return true;
        }
        Logger.forTag(AppContext.logTag).d("romVersion:" + romVersionSpec);
        try {
            // The length check keeps the substring end index in range. For "9.1.0" the dot is at 1
            // and the prefix is "9.1". For "10.0.1" it is "10.0". With no dot, as in "9", indexOf
            // gives -1, so the prefix is "9", which matches nothing and disables the checker.
            if (!TextUtils.isEmpty(RomPermissionChecker.romVersionSpec)
                    && RomPermissionChecker.romVersionSpec.length() >= RomPermissionChecker.romVersionSpec.indexOf(".") + 2) {
                String shortVersion = romVersionSpec.substring(0, romVersionSpec.indexOf(".") + 2);
                // This is a lexicographic string comparison, so "4.0" through "4.9" all fall in
                // group 1.
                if ("4.0".compareTo(shortVersion) <= 0 && "5.0".compareTo(shortVersion) > 0) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version >= 4.0");
                    romType = 1;
                    romCode = 201;
                } else if (shortVersion.equals("5.0")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 5.0");
                    romType = 2;
                    romCode = 202;
                } else if (shortVersion.equals("5.1")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 5.1");
                    romType = 2;
                    romCode = 204;
                } else if (shortVersion.equals("8.0")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 8.0");
                    romType = 4;
                    romCode = 205;
                } else if (shortVersion.equals("8.1")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 8.1");
                    romType = 4;
                    romCode = 206;
                } else if (shortVersion.equals("9.0")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 9.0");
                    romType = 5;
                    romCode = 207;
                } else if (shortVersion.equals("9.1")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 9.1");
                    romType = 6;
                    romCode = 208;
                } else if (shortVersion.equals("10.0")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 10.0");
                    romType = 7;
                    romCode = 209;
                } else if (shortVersion.equals("10.1")) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version == 10.1");
                    romType = 8;
                    romCode = 210;
                } else if ("3.1".compareTo(shortVersion) == 0) {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version 3.1");
                    romType = 3;
                    romCode = 203;
                } else if ("3.0".compareTo(shortVersion) == 0) {
                    romType = 3;
                    romCode = 203;
                } else {
                    Logger.forTag(AppContext.logTag).d("EMUI Rom version 3.1");
                    enabled = false;
                }
            } else {
                Logger.forTag(AppContext.logTag).d("EMUI Rom version 3.1");
                enabled = false;
            }
        } catch (Exception e) {
            Logger.forTag(AppContext.logTag).d("romVersion:" + romVersionSpec + "         " + "Exception" + e.toString());
            Logger.forTag(AppContext.logTag).e(e);
            // Any failure while parsing counts as an unadapted version.
            enabled = false;
        }

        Logger.forTag(AppContext.logTag).e("romVersion:" + romVersionSpec + "         " + "isAdapted" + enabled);
        // A disabled checker is reset through the base class before false is returned.
        if (!enabled) {
            onReset();
        }
        return enabled;
    }

    @Override
    public boolean checkPermission(int authType) {

        // When the base-class match succeeds, every type counts as openable without any settings
        // page being checked.
        if (matchesCurrentRom()) {
            return true;
        }
        try {
            // Types listed with -1 still pass this check and are rejected further down. If the
            // table was never built, the resulting exception is caught below and the method
            // returns false.
            if (!RuleTable.supportedMap.containsKey(authType)) {
                return false;
            }
            PackageManager packageManager = AppContext.context.getPackageManager();
            Intent intent = new Intent();
            // The startup-management page differs by group: 3 has its own page, 4 has another, 5
            // to 8 use the main screen, and groups 1, 2 and 0 use the startup app list.
            if (authType == 11) {
                if (getRomType() == 3) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                } else {
                    if (getRomType() == 4) {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                    } else {
                        if (getRomType() == 5 || getRomType() == 6 || getRomType() == 7 || getRomType() == 8) {
                            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                        } else {
                            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        }
                    }
                }
            }  else if (authType == 83) {
                if (getRomType() == 2) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                } else {
                    return false;
                }
            } else if (authType == 5) {
                if (getRomType() == 3) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
                } else {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
                }
            } else if (authType == 12) {
                if (getRomType() != 4 && getRomType() != 5 && getRomType() != 6 && getRomType() != 7 && getRomType() != 8) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                } else {
                    return false;
                }
            } else if (authType == 24) {
                // Usage access and notification access are checked by base-class helpers instead
                // of by resolving an activity here.
                return super.canOpenUsageAccessSettings();
            } else if (authType == 27) {
                return super.canOpenNotificationSettings();
            } else if (authType == 28) {
                // For group 0 no component is set, so the final check fails and the method returns
                // false.
                if (getRomType() == 1 || getRomType() == 2 || getRomType() == 3 || getRomType() == 4 || getRomType() == 5 || getRomType() == 6 || getRomType() == 7 || getRomType() == 8) {
                    intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                }
            } else if (authType == 82) {
                // Type 82 is reported openable without resolving any activity.
                return true;
            } else if (RuleTable.supportedMap.containsKey(authType)
                && RuleTable.supportedMap.get(authType) != -1
                && AuthGuidePrefs.getAuthStatus(authType) != 6) {
                if (getRomType() == 1 || getRomType() == 2 || getRomType() == 4 || getRomType() == 5 || getRomType() == 6 || getRomType() == 7 || getRomType() == 8) {
                    intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                } else {
                    if (getRomType() == 3) {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                    }
                }
            }
            // 只有能解析到对应设置页时才算可跳转
            if (intent.getComponent() != null && packageManager.resolveActivity(intent, 0) != null) {
                return true;
            }
        } catch (Exception e) {
            Logger.forTag(AppContext.logTag).e(e);
        }
        return false;
    }
}
