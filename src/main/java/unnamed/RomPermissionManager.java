/*
 * Provides permission checks for one ROM family, driven by the version that parseVersion reads
 * from RomUtils.getRomNameAndVersion into the static romMajor, romMinor and enabledFlag fields of
 * RomPermissionChecker. isEnabled runs parseVersion and maps the version to a romVersion code.
 * handleActions then builds the PermissionMap tables, applies config overrides that match that
 * code, and seeds AuthGuidePrefs statuses. queryStatus and isSupported read actionMap, so they
 * need handleActions to have run first. checkPermission picks a settings activity for a permission
 * id and version and reports whether PackageManager can resolve it; all of this state is static
 * and shared across instances.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RomPermissionManager extends RomPermissionChecker {
    /**
     * Log tag taken from AppContext and used for every Logger2 call here.
     */
    public static final String TAG = AppContext.logTag;
    /**
     * Internal version code set by isEnabled (500 or 503 to 509). It stays 0 until a version is
     * mapped, and PermissionMap.build matches ConfigItem status codes against it.
     */
    public static int romVersion;

    public static int getRomVersion() {
        return romVersion;
    }

    /**
     * Returns true at once when matchesCurrentRom() is true. Otherwise each id either returns
     * directly or sets an explicit component on the intent for the current version, and the result
     * is whether that component resolves. Ids with no branch, or versions no branch covers, leave
     * the component null and give false. Any exception, including the null permissionMap seen
     * before PermissionMap.build has run, is logged and gives false.
     */
    @Override
    public boolean checkPermission(int permission) {
        if (matchesCurrentRom()) {
            return true;
        }

        try {
            PackageManager pm = AppContext.context.getPackageManager();
            Intent intent = new Intent();
            boolean success = false;
            // Id 11 has a target only on major version 5.
            if (permission == 11) {
                if (RomPermissionChecker.romMajor == 5) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.security.AppSecActivity");
                }
            } else if (permission == 12) {
                // On major 5 two activities are tried. If the first resolves, the method returns
                // true; otherwise the second is set and checked at the end.
                if (RomPermissionChecker.romMajor == 5) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.powerui.PowerAppPermissionActivity");
                    ResolveInfo activity = pm.resolveActivity(intent, 0);
                    if (activity != null) {
                        return true;
                    }
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.powerui.AppPowerManagerActivity");
                } else if (RomPermissionChecker.romMajor == 6 && RomPermissionChecker.romMinor <= 1) {
                    // romMinor <= 1 covers 6.0 and 6.1. Versions 6.2, 6.3, 6.7, 6.8, 7.0, 7.1 and
                    // 7.8 reach the same activity through the next branch, and other versions get
                    // no component.
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.SmartBGActivity");
                } else if ((RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 2 ||
                                RomPermissionChecker.romMinor == 3 ||
                                RomPermissionChecker.romMinor == 7 ||
                                RomPermissionChecker.romMinor == 8)) ||
                        (RomPermissionChecker.romMajor == 7 &&
                                (RomPermissionChecker.romMinor == 0 ||
                                        RomPermissionChecker.romMinor == 1 ||
                                        RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.SmartBGActivity");
                }
            } else if (permission == 5) {
                // For id 5, versions 6.0 to 6.3, 6.7 and 6.8 open the permission screen, and 7.0,
                // 7.1 and 7.8 open the system app-details screen. Every other version falls back
                // to AppSecActivity.
                if ((RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 2 ||
                                RomPermissionChecker.romMinor == 3 ||
                                RomPermissionChecker.romMinor == 7 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 7 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.android.settings",
                            "com.android.settings.applications.InstalledAppDetails");
                } else {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.security.AppSecActivity");
                }
            } else if (permission == 24) {
                // With enabledFlag set (major 6 with minor above 6, per parseVersion), usage
                // access is reported unavailable; otherwise the superclass decides.
                if (RomPermissionChecker.enabledFlag) {
                    return false;
                } else {
                    return super.canOpenUsageAccessSettings();
                }
            } else if (permission == 27) {
                return super.canOpenNotificationSettings();
            }
            else if (permission == 82) {
                // Id 82 is always reported available.
                return true;
            }
            else if (permission == 26) {
                // Id 26 mirrors id 5, except that enabledFlag returns false first and 6.7 and 6.8
                // are not listed. parseVersion sets enabledFlag for those versions, so they return
                // here.
                if (RomPermissionChecker.enabledFlag) {
                    return false;
                } else if (RomPermissionChecker.romMajor == 6
                        && (RomPermissionChecker.romMinor == 0 ||
                        RomPermissionChecker.romMinor == 1)) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 2 ||
                                RomPermissionChecker.romMinor == 3))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 7 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.android.settings",
                            "com.android.settings.applications.InstalledAppDetails");
                } else {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.security.AppSecActivity");
                }
            } else if (permission == 43 || permission == 44) {
                // The 6.x branch also requires API level 23 or higher. Versions matching neither
                // branch return false rather than going on to the resolve check.
                if ((Build.VERSION.SDK_INT >= 23 && RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 2 ||
                                RomPermissionChecker.romMinor == 3 ||
                                RomPermissionChecker.romMinor == 7 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if (RomPermissionChecker.romMajor == 7 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1 ||
                                RomPermissionChecker.romMinor == 8)) {
                    intent.setClassName("com.android.settings",
                            "com.android.settings.applications.InstalledAppDetails");
                } else {
                    return false;
                }
            } else if (PermissionMap.permissionMap.containsKey(permission)
                    && PermissionMap.permissionMap.get(permission) != -1
                    && AuthGuidePrefs.getAuthStatus(permission) != 6) {
                // Reached for any other id that permissionMap lists with a value other than -1 and
                // whose stored auth status is not 6, which is the status handleActions gives -1
                // entries. The version choice matches id 5.
                if (RomPermissionChecker.romMajor == 6
                        && (RomPermissionChecker.romMinor == 0 ||
                        RomPermissionChecker.romMinor == 1)) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 6 &&
                        (RomPermissionChecker.romMinor == 2 ||
                                RomPermissionChecker.romMinor == 3 ||
                                RomPermissionChecker.romMinor == 7 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.permission.PermissionMainActivity");
                } else if ((RomPermissionChecker.romMajor == 7 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1 ||
                                RomPermissionChecker.romMinor == 8))) {
                    intent.setClassName("com.android.settings",
                            "com.android.settings.applications.InstalledAppDetails");
                } else {
                    intent.setClassName("com.meizu.safe",
                            "com.meizu.safe.security.AppSecActivity");
                }
            }
            // The component is non-null only when a branch above called setClassName, so unhandled
            // cases give false without a PackageManager lookup.
            if (intent.getComponent() != null && pm.resolveActivity(intent, 0) != null) {
                success = true;
            }
            return success;
        } catch (Exception e) {
            Logger2.forTag(TAG).e(e);
        }
        return false;
    }

    /**
     * Static tables rebuilt by build. A permissionMap value of -1 makes handleActions set auth
     * status 6 and makes checkPermission's fallback branch skip the id. actionMap holds the value
     * queryStatus returns per id. Both maps are null until build first runs.
     */
    public static class PermissionMap {
        public static Map<Integer, Integer> permissionMap, actionMap;

        /**
         * Replaces both maps with fresh instances on each call, so entries and overrides from an
         * earlier call are dropped. It reads romMajor, romMinor and enabledFlag, so parseVersion
         * must have run for the version-dependent entries to be correct.
         */
        public static void build(List<ConfigItem> list) {
            permissionMap = new HashMap<>();
            actionMap = new HashMap<>();
            permissionMap.put(1, 20);
            permissionMap.put(2, 14);
            permissionMap.put(3, 4);
            permissionMap.put(4, 6);
            permissionMap.put(5, 24);
            permissionMap.put(6, 1);
            permissionMap.put(7, -1);
            permissionMap.put(8, -1);
            permissionMap.put(9, 26);
            permissionMap.put(10, -1);
            // Id 11 gets an entry only on majors 5, 6 and 7; on any other major it is absent from
            // permissionMap.
            if (RomPermissionChecker.romMajor == 5) {
                permissionMap.put(11, 1);
            } else if (RomPermissionChecker.romMajor == 6 ||
                    RomPermissionChecker.romMajor == 7) {
                permissionMap.put(11, -1);
            }
            permissionMap.put(12, 1);
            permissionMap.put(13, 13);
            permissionMap.put(14, 20);
            permissionMap.put(15, 6);
            permissionMap.put(16, 18);
            permissionMap.put(17, 5);
            permissionMap.put(18, 15);
            permissionMap.put(19, 1);
            permissionMap.put(20, 27);
            permissionMap.put(21, 10);
            permissionMap.put(22, 39);
            permissionMap.put(23, 18);
            // Ids 24 and 26 become -1 when enabledFlag is set, which matches checkPermission
            // returning false for them.
            if (RomPermissionChecker.enabledFlag == true) {
                permissionMap.put(24, -1);
            } else {
                permissionMap.put(24, 1);
            }
            permissionMap.put(25, -1);
            if (RomPermissionChecker.enabledFlag == true) {
                permissionMap.put(26, -1);
            } else {
                permissionMap.put(26, 1);
            }
            permissionMap.put(27, 1);
            permissionMap.put(28, 1);
            permissionMap.put(43, 1);
            permissionMap.put(44, 1);
            permissionMap.put(66, 1);
            permissionMap.put(82, 1);
            permissionMap.put(83, -1);
            actionMap.put(1, 8);
            actionMap.put(2, 8);
            actionMap.put(3, 8);
            actionMap.put(4, 8);
            actionMap.put(5, 5);
            actionMap.put(6, 4);
            actionMap.put(9, 8);
            // Id 11 has an action only on major 5: 4 for minor 0 or 1, else 5. Id 12 follows the
            // same split on major 5 and is 5 on every other major.
            if (RomPermissionChecker.romMajor == 5) {
                if (RomPermissionChecker.romMinor == 0 ||
                        RomPermissionChecker.romMinor == 1) {
                    actionMap.put(11, 4);
                } else {
                    actionMap.put(11, 5);
                }
            }

            if (RomPermissionChecker.romMajor == 5) {
                if (RomPermissionChecker.romMinor == 0 ||
                        RomPermissionChecker.romMinor == 1) {
                    actionMap.put(12, 4);
                } else {
                    actionMap.put(12, 5);
                }
            } else {
                actionMap.put(12, 5);
            }
            actionMap.put(13, 8);
            actionMap.put(14, 8);
            actionMap.put(16, 8);
            actionMap.put(17, 8);
            actionMap.put(18, 8);
            actionMap.put(19, 8);
            actionMap.put(20, 8);
            actionMap.put(21, 8);
            actionMap.put(22, 8);
            actionMap.put(23, 8);
            actionMap.put(28, 4);
            actionMap.put(82, 5);

            // Per-ROM overrides from the supplied configuration
            if (list != null) {
                for (ConfigItem item : list) {
                    if (item.getStatusCode() == RomPermissionManager.getRomVersion()) {
                        Map<Integer, Integer> values = item.getOverrides();
                        for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
                            int key = entry.getKey();
                            int value = entry.getValue();
                            actionMap.put(key, value);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void requestSettingsPage() {

    }

    @Override
    public int checkStatus(int permission) {
        return super.checkStatus(permission);
    }

    /**
     * Returns the same romVersion that PermissionMap.build matches config items against.
     */
    @Override
    public int getStatusCode() {
        return romVersion;
    }

    /**
     * Builds the tables, then for each permissionMap id sets auth status 6 when the value is -1,
     * or 3 when its stored status is still 0; other existing statuses are kept. Example: an id
     * mapped to 1 with status 0 becomes 3, while one with status 4 stays 4.
     */
    @Override
    public void handleActions(List<ConfigItem> list) {
        PermissionMap.build(list);
        for (Map.Entry<Integer, Integer> entry : PermissionMap.permissionMap.entrySet()) {
            int permission = entry.getKey();
            int action = entry.getValue();
            if (action == -1) {
                AuthGuidePrefs.setAuthStatus(permission, 6);
            } else {
                if (AuthGuidePrefs.getAuthStatus(permission) == 0) {
                    AuthGuidePrefs.setAuthStatus(permission, 3);
                }
            }
        }
    }

    @Override
    public boolean checkRomRule(int romVersion) {
        return super.checkRomRule(romVersion);
    }

    /**
     * Returns the actionMap value, or 3 for ids absent from it. For example, id 7 gives 3 unless a
     * config override adds it. actionMap must already have been built by handleActions.
     */
    @Override
    public int queryStatus(int permission) {
        int result = 3;
        if (PermissionMap.actionMap.containsKey(permission)) {
            result = PermissionMap.actionMap.get(permission);
        }
        return result;
    }

    /**
     * True only for ids present in actionMap, so an id listed only in permissionMap, such as 7, is
     * unsupported.
     */
    @Override
    public boolean isSupported(int permission) {
        return PermissionMap.actionMap.containsKey(permission);
    }

    /**
     * Returns the ROM version string stored by parseVersion.
     */
    @Override
    public String getBrand() {
        return RomPermissionChecker.romVersionSpec;
    }

    /**
     * Returns true for every id on 6.2, 6.3, 6.7, 6.8, 7.0, 7.1 and 7.8, and for ids 66 and 71 on
     * any version; it starts no activity itself.
     */
    @Override
    public boolean openSettings(int permission) {
        boolean ret = false;
        if ((RomPermissionChecker.romMajor == 6 &&
                (RomPermissionChecker.romMinor == 2 ||
                        RomPermissionChecker.romMinor == 3 ||
                        RomPermissionChecker.romMinor == 7 ||
                        RomPermissionChecker.romMinor == 8)) ||
                (RomPermissionChecker.romMajor == 7 &&
                        (RomPermissionChecker.romMinor == 0 ||
                                RomPermissionChecker.romMinor == 1 ||
                                RomPermissionChecker.romMinor == 8)) ||
                66 == permission ||
                71 == permission) {
            ret = true;
        }
        return ret;
    }

    /**
     * Parses the version first, so the static version fields are set even when matchesCurrentRom()
     * returns early.
     */
    @Override
    public boolean isEnabled() {
        this.parseVersion();
        if (matchesCurrentRom()) {
            return true;
        }
        Logger2.forTag(TAG).d("versionCode " + RomPermissionChecker.romMajor);
        Logger2.forTag(TAG).d("subver " + RomPermissionChecker.romMinor);
        // Maps major.minor to a code: 5.x gives 500, 6.0 to 6.2 give 504 (minor <= 2 is tested
        // first), 6.7 gives 503, 6.8 gives 505, 6.3 gives 506, 7.0 gives 507, 7.8 gives 508 and
        // 7.1 gives 509. Any other version, such as 6.5 or 8.0, clears enabled and calls
        // onReset(). A mapped version leaves the inherited enabled flag as it was.
        if (RomPermissionChecker.romMajor == 5) {
            RomPermissionManager.romVersion = 500;
        } else if ((RomPermissionChecker.romMajor == 6 && RomPermissionChecker.romMinor <= 2)) {
            RomPermissionManager.romVersion = 504;
        } else if (RomPermissionChecker.romMajor == 6 && RomPermissionChecker.romMinor == 7) {
            RomPermissionManager.romVersion = 503;
        } else if (RomPermissionChecker.romMajor == 6 && RomPermissionChecker.romMinor == 8) {
            RomPermissionManager.romVersion = 505;
        } else if (RomPermissionChecker.romMajor == 6 && RomPermissionChecker.romMinor == 3) {
            RomPermissionManager.romVersion = 506;
        } else if (RomPermissionChecker.romMajor == 7 && RomPermissionChecker.romMinor == 0) {
            RomPermissionManager.romVersion = 507;
        } else if (RomPermissionChecker.romMajor == 7 && RomPermissionChecker.romMinor == 8) {
            RomPermissionManager.romVersion = 508;
        } else if (RomPermissionChecker.romMajor == 7 && RomPermissionChecker.romMinor == 1) {
            RomPermissionManager.romVersion = 509;
        } else {
            enabled = false;
        }
        if (!enabled) {
            onReset();
        }
        return enabled;
    }

    /**
     * Returns the ROM name that parseVersion stored in filterValue.
     */
    @Override
    public String getManufacturer() {
        return filterValue;
    }


    /**
     * Splits the version string on dots. The major is the whole first segment and the minor is
     * only the first character of the second, so "6.3.1" gives 6 and 3 and "7.10" gives 7 and 1. A
     * string with no dot, or one like "6." that splits to fewer than two segments, leaves the
     * previous values. A non-numeric major or minor character makes Integer.valueOf throw
     * NumberFormatException, which is not caught here.
     */
    public void parseVersion() {
        Pair<String, String> result = RomUtils.getRomNameAndVersion();
        filterValue = result.first;
        RomPermissionChecker.romVersionSpec = result.second;
        if (RomPermissionChecker.romVersionSpec.contains(".")) {
            String[] segments = RomPermissionChecker.romVersionSpec.split("\\.");
            if (segments.length >= 2) {
                RomPermissionChecker.romMajor = Integer.valueOf(segments[0]);
                RomPermissionChecker.romMinor = Integer.valueOf(segments[1].substring(0, 1));
                // enabledFlag is set only on major 6 with minor above 6 (6.7, 6.8 or 6.9) and is
                // never cleared here.
                if (RomPermissionChecker.romMajor < 7 && RomPermissionChecker.romMajor > 5) {
                    if (RomPermissionChecker.romMinor > 6) {
                        RomPermissionChecker.enabledFlag = true;
                    }
                }
            }
        }
    }
}
