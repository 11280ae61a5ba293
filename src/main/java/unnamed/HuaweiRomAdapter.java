/*
 * Decides which permission settings pages can be opened on system-manager ROM variants, keyed by
 * integer auth types. When matchesCurrentRom is false, isEnabled sets the static romType and
 * romVersionCode. handleActions then builds the static StartFilterTable maps from those values and
 * syncs AuthGuidePrefs statuses, and checkPermission, isSupported and queryStatus read the maps.
 * The maps stay null until initMaps runs, and initMaps must follow isEnabled or it reads romType
 * as 0. checkPermission answers by building an explicit Intent for a settings activity and asking
 * PackageManager whether it resolves.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class HuaweiRomAdapter extends RomPermissionChecker {

    /**
     * Shared with StartFilterTable: initMaps applies only the ConfigItem overrides whose
     * getStatusCode equals this value. isEnabled sets it to 210.
     */
    public static int romVersionCode;
    /**
     * Picks the activity targets in checkPermission and decides which map entries initMaps writes.
     * It stays 0 until isEnabled assigns it, and 0 matches none of the ROM-specific branches.
     */
    public static int romType;

 public  static int getRomVersionCode() {
        return romVersionCode;
    }

    @Override
    public void requestSettingsPage() {

    }

    @Override
    public int getStatusCode() {
        return romVersionCode;
    }

    @Override
    public void handleActions(List<ConfigItem> list) {
        // Rebuilds both maps first, so the loop below sees the defaults plus the overrides for the
        // current romVersionCode.
        StartFilterTable.initMaps(list);
        Iterator<Entry<Integer, Integer>> it = StartFilterTable.startMap.entrySet().iterator();
        while (it.hasNext()) {
            Entry<Integer, Integer> entry = it.next();
            int startType = (Integer) entry.getKey();
            // Entries marked -1 are always stored as status 6. Entries marked 1 are set to 3 only
            // when no status (0) is stored yet, so earlier statuses survive.
            if (((Integer) entry.getValue()) == -1) {
                AuthGuidePrefs.setAuthStatus(startType, 6);
            } else if (AuthGuidePrefs.getAuthStatus(startType) == 0) {
                AuthGuidePrefs.setAuthStatus(startType, 3);
            }
        }
    }

    @Override
    public int checkStatus(int authType) {
        return super.checkStatus(authType);
    }

    /**
     * Returns whether a settings page for the given permission type can be resolved on this ROM.
     */
    @Override
    public boolean checkPermission(int authType) {
        // When matchesCurrentRom is true, every type is reported as openable without touching the
        // maps.
        if (matchesCurrentRom()) {
            return true;
        }
        try {
            // startMap is null before initMaps, so this throws and the catch below returns false.
            // Types absent from the table also give false.
            if (StartFilterTable.startMap.containsKey(authType)) {
                PackageManager packageManager = AppContext.context.getPackageManager();
                Intent intent = new Intent();
                boolean canResolveIntent;
                // authType 11 always gets a startup-manager target chosen by romType: 3 and 4 each
                // have their own activity, 5 to 8 share the main screen, and any other value,
                // including 0, uses the normal app list.
                if (authType == 11) {
                    if (romType == 3) {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                    } else if (romType == 4) {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                    } else if (romType == 5 || romType == 6 || romType == 7 || romType == 8) {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                    } else {
                        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    }
                } else if (authType == 83) {
                    // 83 can resolve only on romType 2, which matches initMaps marking it 1 only
                    // there.
                    if (romType != 2) {
                        return false;
                    }
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                } else if (authType == 5) {
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
                } else if (authType == 12) {
                    // These are the same romTypes for which initMaps marks 12 as -1.
                    if (romType == 4 || romType == 5 || romType == 6 || romType == 7 || romType == 8) {
                        return false;
                    }
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                } else if (authType == 24) {
                    return super.canOpenUsageAccessSettings();
                } else {
                    if (authType == 27) {
                        return super.canOpenNotificationSettings();
                    }
                    if (authType == 28) {
                        // For a romType outside 1 to 8 no component is set, so the check at the
                        // end returns false.
                        if (romType == 1 || romType == 2 || romType == 3 || romType == 4 || romType == 5 || romType == 6 || romType == 7 || romType == 8) {
                            intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                        }
                    } else if (authType == 82) {
                        return true;
                    } else {
                        // This check is always true here because the outer check already passed.
                        // Types marked -1, or with stored status 6, keep a null component and so
                        // give false; for example authType 8, which initMaps marks -1.
                        if (StartFilterTable.startMap.containsKey(authType)) {
                            if (StartFilterTable.startMap.get(authType) != -1 && AuthGuidePrefs.getAuthStatus(authType) != 6) {
                                if (romType == 1 || romType == 2 || romType == 4 || romType == 5 || romType == 6 || romType == 7 || romType == 8) {
                                    intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                                } else if (romType == 3) {
                                    intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                                }
                            }
                            // An Intent with no component is never passed to resolveActivity. A
                            // null result means no installed activity matches the explicit class.
                            canResolveIntent = (intent.getComponent() == null || packageManager.resolveActivity(intent, 0) == null) ? false : true;
                            return canResolveIntent;
                        }
                    }
                }
                canResolveIntent = (intent.getComponent() == null || packageManager.resolveActivity(intent, 0) == null) ? false : true;
                return canResolveIntent;
            }
            return false;
        } catch (Exception e) {
            Logger5.withTag(AppContext.logTag).e(e);
            return false;
        }
    }

    @Override
    public boolean openSettings(int reqCode) {
        return true;
    }

    @Override
    public boolean checkRomRule(int type) {
        return super.checkRomRule(type);
    }

    @Override
    public boolean isEnabled() {
        loadRomInfo();
        if (matchesCurrentRom()) {
            return true;
        }
        Logger5.withTag(AppContext.logTag).d("romVersion:" + romVersionSpec);
        try {
            // Reached only when the ROM is not matched. These fixed values feed initMaps, so a
            // later handleActions builds the tables for romType 8, where 12, 26, 7 and 83 are all
            // marked -1.
            romType = 8;
            romVersionCode = 210;
        } catch (Exception e) {
            String logTag = AppContext.logTag;
            Logger5.withTag(logTag).d("romVersion:" + romVersionSpec + "         Exception" + e.toString());
            Logger5.withTag(logTag).e(e);
            enabled = false;
        }
        Logger5.withTag(AppContext.logTag).e("romVersion:" + romVersionSpec + "         isAdapted" + enabled);
        // enabled is the inherited flag, and onReset runs whenever it ends false, for example
        // after the catch block above clears it.
        if (!enabled) {
            onReset();
        }
        return enabled;
    }

    /**
     * Stores the ROM name as filterValue, which getManufacturer returns, and the version string as
     * romVersionSpec, which getBrand returns and isEnabled logs.
     */
    public void loadRomInfo() {
        Pair<String, String> result = RomUtils.getRomNameAndVersion();
        filterValue = (String) result.first;
        romVersionSpec = (String) result.second;
    }

    @Override
    public String getBrand() {
        return romVersionSpec;
    }

    @Override
    public boolean isSupported(int authType) {
        // A type counts as supported when it has a secondaryMap entry. This throws
        // NullPointerException if initMaps has not run.
        return StartFilterTable.secondaryMap.containsKey(authType);
    }

    @Override
    public String getManufacturer() {
        return filterValue;
    }

    @Override
    public int queryStatus(int authType) {
        // Unlisted types give 3. For example, on romType 8 authType 26 gets no secondary entry, so
        // the result is 3 unless an override adds one.
        if (StartFilterTable.secondaryMap.containsKey(authType)) {
            return StartFilterTable.secondaryMap.get(authType);
        }
        return 3;
    }

    public static int getRomType() {
        return romType;
    }

    public static class StartFilterTable {
        public static Map<Integer, Integer> secondaryMap;
        public static Map<Integer, Integer> startMap;

        /**
         * Each call replaces both maps with fresh ones. startMap holds 1 or -1 per auth type, the
         * marks that handleActions and checkPermission act on, and secondaryMap holds the status
         * queryStatus returns. For example, on romType 2 the types 12, 26, 7 and 83 are all 1, and
         * secondaryMap gains 26=5, 7=4 and 83=5.
         */
        public static void initMaps(List<ConfigItem> banData) {
            startMap = new HashMap();
            secondaryMap = new HashMap();
            startMap.put(1, Integer.valueOf(1));
            startMap.put(2, Integer.valueOf(1));
            startMap.put(3, Integer.valueOf(1));
            startMap.put(4, Integer.valueOf(1));
            startMap.put(5, Integer.valueOf(1));
            startMap.put(6, Integer.valueOf(1));
            startMap.put(8, Integer.valueOf(-1));
            startMap.put(9, Integer.valueOf(1));
            startMap.put(10, Integer.valueOf(-1));
            startMap.put(11, Integer.valueOf(1));
            // romTypes 4 to 8 mark 12 as -1, which also makes checkPermission return false for 12
            // on those types.
            if (getRomType() == 4 || getRomType() == 5 || getRomType() == 6 || getRomType() == 7 || getRomType() == 8) {
                startMap.put(12, Integer.valueOf(-1));
            } else {
                startMap.put(12, Integer.valueOf(1));
            }
            startMap.put(13, Integer.valueOf(1));
            startMap.put(14, Integer.valueOf(1));
            startMap.put(15, Integer.valueOf(-1));
            startMap.put(16, Integer.valueOf(1));
            startMap.put(17, Integer.valueOf(1));
            startMap.put(18, Integer.valueOf(-1));
            startMap.put(19, Integer.valueOf(1));
            startMap.put(20, Integer.valueOf(1));
            startMap.put(21, Integer.valueOf(1));
            startMap.put(22, Integer.valueOf(1));
            startMap.put(23, Integer.valueOf(-1));
            startMap.put(24, Integer.valueOf(1));
            startMap.put(25, Integer.valueOf(-1));
            startMap.put(27, Integer.valueOf(1));
            startMap.put(28, Integer.valueOf(1));
            startMap.put(31, Integer.valueOf(1));
            startMap.put(43, Integer.valueOf(1));
            startMap.put(44, Integer.valueOf(1));
            // Types 26 and 7 depend on romType: both are 1 for 2 and 4, only 26 is 1 for 1 and 5
            // to 7, and both are -1 otherwise, including 3, 8 and 0.
            if (HuaweiRomAdapter.getRomType() == 2 || HuaweiRomAdapter.getRomType() == 4) {
                startMap.put(26, Integer.valueOf(1));
                startMap.put(7, Integer.valueOf(1));
                secondaryMap.put(26, 5);
                secondaryMap.put(7, 4);
            } else if (HuaweiRomAdapter.getRomType() == 1 || HuaweiRomAdapter.getRomType() == 5 || HuaweiRomAdapter.getRomType() == 6 || HuaweiRomAdapter.getRomType() == 7) {
                startMap.put(26, Integer.valueOf(1));
                secondaryMap.put(26, 5);
                startMap.put(7, Integer.valueOf(-1));
            } else {
                startMap.put(26, Integer.valueOf(-1));
                startMap.put(7, Integer.valueOf(-1));
            }
            startMap.put(82, Integer.valueOf(1));
            if (getRomType() == 2) {
                startMap.put(83, Integer.valueOf(1));
                secondaryMap.put(83, 5);
            } else {
                startMap.put(83, Integer.valueOf(-1));
            }
            secondaryMap.put(1, 8);
            secondaryMap.put(2, 8);
            secondaryMap.put(3, 8);
            secondaryMap.put(4, 8);
            secondaryMap.put(5, 5);
            secondaryMap.put(6, 4);
            secondaryMap.put(9, 8);
            secondaryMap.put(11, 5);
            secondaryMap.put(12, 5);
            secondaryMap.put(13, 8);
            secondaryMap.put(14, 8);
            secondaryMap.put(16, 8);
            secondaryMap.put(17, 8);
            secondaryMap.put(19, 8);
            secondaryMap.put(20, 8);
            secondaryMap.put(21, 8);
            secondaryMap.put(22, 8);
            secondaryMap.put(28, 4);
            secondaryMap.put(82, 5);
            // Server-side overrides for the current ROM version replace the defaults
            if (banData != null) {
                // Items are applied in list order, so a later matching item wins for the same key.
                // An override can also add keys missing from the defaults, and isSupported then
                // reports those keys.
                for (ConfigItem ban : banData) {
                    if (ban.getStatusCode() == HuaweiRomAdapter.getRomVersionCode()) {
                        for (Entry<Integer, Integer> en : ban.getOverrides().entrySet()) {
                            secondaryMap.put(en.getKey(), en.getValue());
                        }
                    }
                }
            }
        }
    }
}
