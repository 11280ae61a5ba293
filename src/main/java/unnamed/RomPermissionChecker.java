/*
 * Picks and launches a settings-guide rule for one rule id from a loaded ROM config, and resolves
 * a status value for that id the same way. checkRomRule and checkStatus store the rule id and load
 * the config, then take the first permission entry whose range covers the id. For launching,
 * checkRuleList hands the first case whose filter matches the ROM version, SDK level and extra
 * argument to applyRuleItem, which opens a page through RomAuthGuide. For status, matchRuleList
 * hands the matched case to resolveItem, which turns a query type and its comma parameters into a
 * PermissionChecker2 call. The static ROM version fields are shared by all instances and read
 * during matching, and static tables map permission codes and names to names and groups.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses implement the abstract device operations, while the final methods hold the shared
 * matching and dispatch logic. The instance fields ruleId and romConfig are set by checkStatus or
 * checkRomRule before any matching runs, so an instance carries the state of its last call.
 */
public abstract class RomPermissionChecker {
    /**
     * The major and minor ROM version are joined as "major.minor" for filters whose filterType is
     * 1. For example, 9 and 1 give "9.1". Both start at -1, which yields "-1.-1" until they are
     * assigned.
     */
    public static int romMajor = -1;
    public static int romMinor = -1;
    /**
     * Compared against filters whose filterType is not 1, and passed to several guide and query
     * helpers. While it is null, matchesValue returns true only for an empty filter. A comma list
     * cannot contain null, equals(null) is false, and a range compare throws inside the try, which
     * returns false.
     */
    public static String romVersionSpec = null;
    /**
     * Read only by query type 32.
     */
    public static float romVersionNumber = 0.0F;
    /**
     * Forwarded to start type 12 and query type 24.
     */
    public static Boolean enabledFlag = false;
    /**
     * Forwarded to query type 31, and also checked in every case filter during list matching.
     */
    public static String extraArg = "";
    /**
     * Filled once in the static block and keyed by integer permission code. Several codes share
     * one name, and some codes map to an empty string rather than being absent.
     */
    public static final Map<Integer, String> permissionCodeToName = new HashMap();
    /**
     * Holds only the codes whose permission name has a group. Codes missing here, such as 48,
     * return null from get.
     */
    public static final Map<Integer, String> permissionCodeToGroup = new HashMap();
    public static final Map<String, String> permissionNameToGroup = new HashMap();
    public boolean enabled = true;
    public String filterValue;
    /**
     * Replaced on each call to checkStatus or checkRomRule, so it reflects the most recent load
     * only.
     */
    public AuthConfigParser romConfig;
    /**
     * Id of the current call. matchesVersionRange tests config ranges against it, and it is passed
     * to the guide and query helpers that take an id.
     */
    public int ruleId;

    public RomPermissionChecker() {
    }

    /**
     * Subclasses define what these abstract operations do. None of the methods in this class call
     * them.
     */
    public abstract boolean checkPermission(int ruleId);

    public abstract int getStatusCode();

    public abstract boolean openSettings(int ruleId);

    public abstract void handleActions(List<ConfigItem> items);

    public abstract int queryStatus(int ruleId);

    public abstract boolean isSupported(int ruleId);

    public abstract String getManufacturer();

    public abstract String getBrand();

    public abstract boolean isEnabled();

    public abstract void requestSettingsPage();

    /**
     * Walks the start cases in order, and the first match wins. It returns applyRuleItem's result
     * for that case. It returns false when the list is null, the list is empty or no case matches.
     */
    public final boolean checkRuleList(StartConfig2 startConfig) {
        if (startConfig.startCases != null && startConfig.startCases.size() > 0) {
            for (int i = 0; i < startConfig.startCases.size(); ++i) {
                StartConfig2.StartCase item = startConfig.startCases.get(i);
                RomInfo2 filter = item.startFilter;
                // A case without a filter acts as a catch-all only in last position. Given cases
                // [A with no filter, B matching], A fails both branches below and is skipped, and
                // B is applied.
                if (filter == null && i == startConfig.startCases.size() - 1) {
                    return this.applyRuleItem(item);
                }

                // filterType 1 checks the ROM filter against the "major.minor" string, and any
                // other type checks it against romVersionSpec. The SDK filter is compared with
                // Build.VERSION.SDK_INT as a decimal string, such as "28", so "26-28" or "27,28"
                // would accept it.
                if (filter != null && filter.filterType == 1) {
                    if (this.matchesValue(filter.romVersion, romMajor + "." + romMinor) &&
                            this.matchesValue(filter.sdkVersion, "" + Build.VERSION.SDK_INT) &&
                            this.matchesValue(extraArg, extraArg)) {
                        return this.applyRuleItem(item);
                    }
                } else if (filter != null && this.matchesValue(filter.romVersion, romVersionSpec) &&
                        this.matchesValue(filter.sdkVersion, "" + Build.VERSION.SDK_INT) &&
                        this.matchesValue(extraArg, extraArg)) {
                    return this.applyRuleItem(item);
                }
            }

        }
        return false;
    }

    /**
     * Turns startType into one RomAuthGuide launch. Helpers that return a boolean pass it straight
     * through. For every other type, the case counts as handled once the helper returns without
     * throwing.
     */
    public final boolean applyRuleItem(StartConfig2.StartCase item) {
        boolean handled = false;

        // Types 9 to 20 go to brand-specific guides. These receive only the rule id and the static
        // version fields, and they ignore the case's package, class and tips.
        switch (item.startType) {
            case 1:
                // Type 1 goes through reportAndAccept, which always yields true.
                handled = this.reportAndAccept(item.packageUri, item.classUri, item.authStartParams, item.tips, item.displayType);
                break;
            case 2:
                RomAuthGuide.startAppDetailsAction(this.ruleId, item.intentAction, item.tips);
                handled = true;
                break;
            case 3:
                RomAuthGuide.startPluginActivity(this.ruleId, item.packageUri, item.classUri, item.tips);
                handled = true;
                break;
            case 4:
                handled = RomAuthGuide.startUsageOrNotificationSettings(this.ruleId, item.tips);
                break;
            case 5:
                RomAuthGuide.startCleanLockGuide(this.ruleId, item.tips);
                handled = true;
                break;
            case 6:
                // Type 6 passes both package/class pairs of the case in a single call.
                RomAuthGuide.launchFirstResolvable(this.ruleId, item.tips, item.packageUri, item.classUri, item.packageUri2, item.classUri2);
                handled = true;
                break;
            case 7:
                // Types 7 and 8 use the same list-to-array conversion as type 1 but different
                // launchers. Type 8 also forwards the case's intent action.
                this.dispatchLogged(item.packageUri, item.classUri, item.authStartParams, item.tips, item.displayType);
                handled = true;
                break;
            case 8:
                this.forwardDetails(item.intentAction, item.packageUri, item.classUri, item.authStartParams, item.tips, item.displayType);
                handled = true;
                break;
            case 9:
                handled = RomAuthGuide.startJinliAuthGuide(this.ruleId, romMajor, romMinor);
                break;
            case 10:
                handled = RomAuthGuide.startCommonAuthGuide(this.ruleId);
                break;
            case 11:
                handled = RomAuthGuide.startHuaweiAuthGuide(this.ruleId);
                break;
            case 12:
                handled = RomAuthGuide.startFlymeAuthGuide(this.ruleId, romMajor, romMinor, enabledFlag);
                break;
            case 13:
                handled = RomAuthGuide.startKoobeeAuthGuide(this.ruleId);
                break;
            case 14:
                handled = RomAuthGuide.startLetvAuthGuide(this.ruleId, romMinor);
                break;
            case 15:
                handled = RomAuthGuide.startMiuiAuthGuide(this.ruleId, romVersionSpec);
                break;
            case 16:
                handled = RomAuthGuide.startNokiaAuthGuide(this.ruleId);
                break;
            case 17:
                handled = RomAuthGuide.startOppoAuthGuide(this.ruleId, romVersionSpec);
                break;
            case 18:
                handled = RomAuthGuide.startQikuAuthGuide(this.ruleId, romVersionSpec);
                break;
            case 19:
                handled = RomAuthGuide.startSamsungAuthGuide(this.ruleId);
                break;
            case 20:
                handled = RomAuthGuide.startVivoAuthGuide(this.ruleId, romVersionSpec);
                break;
            case 21:
                RomAuthGuide.startOppoNotificationSettings(this.ruleId);
                handled = true;
                break;
            case 22:
                RomAuthGuide.startNotificationSettingsAction(this.ruleId, item.intentAction, item.tips);
                handled = true;
                break;
            case 23:
                RomAuthGuide.startSettingsAction(this.ruleId, item.classUri, item.tips);
                handled = true;
                break;
            case 24:
                RomAuthGuide.startOverlayPermission(this.ruleId, item.displayType, item.packageUri, item.tips);
                handled = true;
                break;
            case 25:
                RomAuthGuide.startPackageActionWithData(this.ruleId, item.intentAction, item.displayType, item.tips);
                handled = true;
                break;
            case 26:
                RomAuthGuide.startSettingsHome(this.ruleId);
                handled = true;
        }

        // handled stays false only for an unknown startType, or when type 4 or one of types 9 to
        // 20 reports failure. In that case the standard app details settings action opens with the
        // default tip key, yet false is still returned so the caller knows the case itself failed.
        if (!handled) {
            RomAuthGuide.startAppDetailsAction(this.ruleId, "android.settings.APPLICATION_DETAILS_SETTINGS", "float_tip_default");
        }

        return handled;
    }

    /**
     * Converts the extras list into an array for RomAuthGuide and always reports true. extraData
     * must not be null, since size() is called on it before the launch.
     */
    public final boolean reportAndAccept(String packageUri, String classUri, List<KeyValueEntry> extraData, String tips, int displayType) {
        RomAuthGuide.startActivityWithExtras(this.ruleId, displayType, packageUri, classUri, tips, extraData.toArray(new KeyValueEntry[extraData.size()]));
        return true;
    }

    /**
     * Works like reportAndAccept but with a different RomAuthGuide launcher and no result. The
     * same non-null extras rule applies.
     */
    public final void dispatchLogged(String packageUri, String classUri, List<KeyValueEntry> extraData, String tips, int displayType) {
        RomAuthGuide.launchWithExtras(this.ruleId, displayType, packageUri, classUri, tips, extraData.toArray(new KeyValueEntry[extraData.size()]));
    }

    /**
     * Same as dispatchLogged, with an intent action forwarded in front of the package and class.
     */
    public final void forwardDetails(String action, String packageUri, String classUri, List<KeyValueEntry> extraData, String tips, int displayType) {
        RomAuthGuide.launchActionWithExtras(this.ruleId, displayType, action, packageUri, classUri, tips, extraData.toArray(new KeyValueEntry[extraData.size()]));
    }

    /**
     * Uses the same first-match walk as checkRuleList, over query cases, and returns the resolved
     * int. With no usable list or no matching case, defaultResult decides. For rule id 28 only,
     * fixed debug messages are logged at entry and at the fallback.
     */
    public final int matchRuleList(QueryCaseConfig queryConfig) {
        if (queryConfig.queryCases != null && queryConfig.queryCases.size() > 0) {
            if (this.ruleId == 28) {
                Logger2.tag("queryAuthStatus").d("\u67e5\u8be24");
            }

            for(int i = 0; i < queryConfig.queryCases.size(); ++i) {
                QueryCaseConfig.QueryCase item = queryConfig.queryCases.get(i);
                RomInfo2 filter = item.filter;
                // As in checkRuleList, a filter-less case resolves only when it is the last one,
                // and an earlier one is skipped.
                if (filter == null && i == queryConfig.queryCases.size() - 1) {
                    return this.resolveItem(item);
                }

                if (filter != null && filter.filterType == 1) {
                    if (this.matchesValue(filter.romVersion, romMajor + "." + romMinor) && this.matchesValue(filter.sdkVersion, "" + Build.VERSION.SDK_INT) && this.matchesValue(extraArg, extraArg)) {
                        return this.resolveItem(item);
                    }
                } else if (filter != null && this.matchesValue(filter.romVersion, romVersionSpec) && this.matchesValue(filter.sdkVersion, "" + Build.VERSION.SDK_INT) && this.matchesValue(extraArg, extraArg)) {
                    return this.resolveItem(item);
                }
            }

        }
        if (this.ruleId == 28) {
            Logger2.tag("queryAuthStatus").d("\u67e5\u8be211");
        }

        // Reached when the list is null or empty, or when no case matched.
        return defaultResult(this.ruleId);
    }

    /**
     * Turns queryType into one PermissionChecker2 call. Comma-checked types need a non-null
     * queryParams. Numeric fields go through Integer.parseInt, so text such as "x" throws
     * NumberFormatException to the caller, and checkStatus turns that into 0.
     */
    public final int resolveItem(QueryCaseConfig.QueryCase queryCase) {
        String queryParams = queryCase.queryParams;
        if (this.ruleId == 28) {
            Logger2.tag("queryAuthStatus").d("" + queryCase.queryType);
        }
        // Comma separated parameters; when too few are given, the next simpler form is tried
        switch (queryCase.queryType) {
            case -1:
                return PermissionChecker2.noAction(this.ruleId);
            case 0:
                return PermissionChecker2.defaultAction(this.ruleId);
            case 1:
                return PermissionChecker2.openPermissionSettings();
            case 2:
                return PermissionChecker2.openAppDetails();
            case 3:
                return PermissionChecker2.openNotificationSettings();
            case 4:
                return PermissionChecker2.openUsageSettings();
            case 5:
                return PermissionChecker2.openAutoStartSettings();
            case 6:
                // Example: "a,b,c" calls openComponentAction("a","b","c"), while "a,b" has only
                // two fields and gets openAppSettingsForRule with the id alone. split drops
                // trailing empty fields, so "a,b," also counts as two.
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] componentArgs = queryParams.split(",");
                return componentArgs.length >= 3 ? PermissionChecker2.openComponentAction(componentArgs[0], componentArgs[1], componentArgs[2]) : PermissionChecker2.openAppSettingsForRule(this.ruleId);
            case 7:
                return PermissionChecker2.openAppSettingsForRule(this.ruleId);
            case 8:
                return PermissionChecker2.openCustomAction(queryCase.queryParams);
            case 9:
                // The whole string is parsed as one int, for example "12" calls
                // openPermissionByCode(12). A comma or a space makes it throw.
                return PermissionChecker2.openPermissionByCode(Integer.parseInt(queryCase.queryParams));
            case 10:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] codeActionArgs = queryParams.split(",");
                // The first field is the int code and the second the text, so "3,x" calls
                // openActivityWithCode(3,"x",id). Fewer than two fields happens only when split
                // drops trailing empties: "a," gives ["a"], and the raw string "a," then goes to
                // openPackageAction.
                return codeActionArgs.length >= 2 ? PermissionChecker2.openActivityWithCode(Integer.parseInt(codeActionArgs[0]), codeActionArgs[1], this.ruleId) : PermissionChecker2.openPackageAction(queryCase.queryParams);
            case 11:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] arrayArgs = queryParams.split(",");
                // Only the first two fields are used, and the second is wrapped in a one-element
                // array. "p,q,r" becomes openArrayAction("p", {"q"}, id), and "r" is ignored.
                return arrayArgs.length >= 2 ? PermissionChecker2.openArrayAction(arrayArgs[0], new String[]{arrayArgs[1]}, this.ruleId) : PermissionChecker2.openPackageAction(queryCase.queryParams);
            case 12:
                return PermissionChecker2.openPackageAction(queryCase.queryParams);
            case 13:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] packageArrayArgs = queryParams.split(",");
                // Same shape as type 11, but the short-input fallback is openUriAction with the
                // raw string.
                return packageArrayArgs.length >= 2 ? PermissionChecker2.openPackageArrayAction(packageArrayArgs[0], new String[]{packageArrayArgs[1]}) : PermissionChecker2.openUriAction(queryCase.queryParams);
            case 14:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] quadArgs = queryParams.split(",");
                // Needs four fields. "a,b,c" is too short and sends the whole string to
                // openUriAction.
                return quadArgs.length >= 4 ? PermissionChecker2.openQuadAction(quadArgs[0], quadArgs[1], quadArgs[2], quadArgs[3]) : PermissionChecker2.openUriAction(queryCase.queryParams);
            case 15:
                return PermissionChecker2.openUriAction(queryCase.queryParams);
            case 16:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] codeComponentArgs = queryParams.split(",");
                // Falls through three tiers. Three or more fields give openCodeComponentAction,
                // exactly two give openPairAction, as in "7,x" becoming openPairAction(7,"x"), and
                // fewer send the raw string to openPackageSettings.
                if (codeComponentArgs.length >= 3) {
                    return PermissionChecker2.openCodeComponentAction(Integer.parseInt(codeComponentArgs[0]), codeComponentArgs[1], codeComponentArgs[2]);
                }
                return codeComponentArgs.length >= 2 ? PermissionChecker2.openPairAction(Integer.parseInt(codeComponentArgs[0]), codeComponentArgs[1]) : PermissionChecker2.openPackageSettings(queryCase.queryParams);
            case 17:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] tripleArgs = queryParams.split(",");
                if (tripleArgs.length >= 3) {
                    // Here the int is the second field, as in "x,7,y" becoming
                    // openTripleAction("x",7,"y"). With only two fields, the pair fallback parses
                    // the first field instead, so "x,7" throws while "7,x" works.
                    return PermissionChecker2.openTripleAction(tripleArgs[0], Integer.parseInt(tripleArgs[1]), tripleArgs[2]);
                }
                return tripleArgs.length >= 2 ? PermissionChecker2.openPairAction(Integer.parseInt(tripleArgs[0]), tripleArgs[1]) : PermissionChecker2.openPackageSettings(queryCase.queryParams);
            case 18:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] pairArgs = queryParams.split(",");
                // Extra fields beyond the second are ignored, so "7,x,y" behaves like "7,x".
                return pairArgs.length >= 2 ? PermissionChecker2.openPairAction(Integer.parseInt(pairArgs[0]), pairArgs[1]) : PermissionChecker2.openPackageSettings(queryCase.queryParams);
            case 19:
                return PermissionChecker2.openPackageSettings(queryCase.queryParams);
            case 20:
                if (!queryParams.contains(",")) {
                    return PermissionChecker2.defaultAction(this.ruleId);
                }

                String[] fullArgs = queryParams.split(",");
                // Needs nine fields, and the first three must parse as ints. Anything shorter
                // drops to openSettingsPage with the id only, ignoring the parameters.
                return fullArgs.length >= 9 ? PermissionChecker2.openFullIntent(Integer.parseInt(fullArgs[0]), Integer.parseInt(fullArgs[1]), Integer.parseInt(fullArgs[2]), fullArgs[3], fullArgs[4], fullArgs[5], fullArgs[6], fullArgs[7], fullArgs[8]) : PermissionChecker2.openSettingsPage(this.ruleId);
            case 21:
                // From here on, the types ignore queryParams and pass the id plus, for some of
                // them, one static version field.
                return PermissionChecker2.openSettingsPage(this.ruleId);
            case 22:
                return PermissionChecker2.openBatterySettings(this.ruleId);
            case 23:
                return PermissionChecker2.openSecuritySettings(this.ruleId);
            case 24:
                return PermissionChecker2.openCompatSettings(this.ruleId, romMajor, romMinor, enabledFlag);
            case 25:
                return PermissionChecker2.openLegacySettings(this.ruleId);
            case 26:
                return PermissionChecker2.openOverlaySettings(this.ruleId);
            case 27:
                return PermissionChecker2.openNamedSettings(this.ruleId, romVersionSpec);
            case 28:
                return PermissionChecker2.openDisplaySettings(this.ruleId);
            case 29:
                return PermissionChecker2.openTaggedSettings(this.ruleId, romVersionSpec);
            case 30:
                return PermissionChecker2.openWirelessSettings(this.ruleId);
            case 31:
                return PermissionChecker2.openNamedAction(this.ruleId, extraArg);
            case 32:
                return PermissionChecker2.openScaledAction(this.ruleId, romVersionNumber);
            // An unknown queryType behaves like type 0.
            default:
                return PermissionChecker2.defaultAction(this.ruleId);
        }
    }

    /**
     * Fallback status when no query case applies, or when the covering entry has no query cases.
     * It is not final, so subclasses can change it.
     */
    public int defaultResult(int ruleId) {
        return PermissionChecker2.defaultAction(ruleId);
    }

    /**
     * The method returns true when at least one activity resolves the action, and does not start
     * it.
     */
    public boolean canOpenNotificationSettings() {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MATCH_DEFAULT_ONLY limits the results to activities declaring CATEGORY_DEFAULT, which
        // are the ones an implicit startActivity can reach. AppContext.context must already be
        // set.
        List<ResolveInfo> list = AppContext.context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * Same resolve-only check for the usage access settings action, without the task flag.
     */
    public boolean canOpenUsageAccessSettings() {
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        List<ResolveInfo> list = AppContext.context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * Records ruleId, then takes the config from RomInfoProvider and falls back to
     * RomConfigProvider when that returns null. The first permission entry whose versionRange
     * covers ruleId decides the result alone. It returns 0 when there is no config, no entries, no
     * covering entry or a thrown exception.
     */
    public int checkStatus(int ruleId) {
        this.ruleId = ruleId;
        this.romConfig = RomInfoProvider.getRomConfig();
        if (this.romConfig == null) {
            this.romConfig = RomConfigProvider.loadConfig();
        }

        try {
            if (this.romConfig != null && this.romConfig.permissions != null && this.romConfig.permissions.size() > 0) {
                for(int i = 0; i < this.romConfig.permissions.size(); ++i) {
                    AuthPermissionItem item = this.romConfig.permissions.get(i);
                    // Later entries are never consulted once one covers the id, even if its query
                    // cases match nothing and fall to defaultResult.
                    if (this.matchesVersionRange(item.versionRange)) {
                        QueryCaseConfig queryConfig = item.queryConfig;
                        if (queryConfig == null || queryConfig.queryCases == null) {
                            return this.defaultResult(ruleId);
                        }

                        return this.matchRuleList(queryConfig);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Reads a JSON array of ROM descriptors and takes the first object whose "brand" equals
     * getRomName(), ignoring case. It returns matchesRomFilter for that object's fields, and later
     * objects with the same brand are not checked. Missing keys read as "" or 0, so an object
     * holding only a matching brand passes every filter. An empty string, no brand match or a
     * parse error gives false.
     */
    public boolean matchesCurrentRom() {
        String romInfoJson = RomInfoProvider.getRomInfoJson();
        if (TextUtils.isEmpty(romInfoJson)) {
            return false;
        } else {
            String brand = AuthGuideManager.getRomName();

            try {
                JSONArray array = new JSONArray(romInfoJson);
                if (array.length() > 0) {
                    for(int i = 0; i < array.length(); ++i) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        if (jsonObject != null && brand.equalsIgnoreCase(jsonObject.optString("brand"))) {
                            int filterType = jsonObject.optInt("rom_filter_type");
                            String romVersion = jsonObject.optString("rom_version");
                            String osVersion = jsonObject.optString("os_version");
                            return this.matchesRomFilter(filterType, romVersion, osVersion);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Uses the same ROM and SDK test as the case filters, without the extraArg check. Example:
     * filterType 1, romVersion "9.0,9.1" and an empty sdkVersion give true when romMajor is 9 and
     * romMinor is 1.
     */
    public boolean matchesRomFilter(int filterType, String romVersion, String sdkVersion) {
        if (filterType == 1) {
            if (this.matchesValue(romVersion, romMajor + "." + romMinor) && this.matchesValue(sdkVersion, "" + Build.VERSION.SDK_INT)) {
                return true;
            }
        } else if (this.matchesValue(romVersion, romVersionSpec) && this.matchesValue(sdkVersion, "" + Build.VERSION.SDK_INT)) {
            return true;
        }

        return false;
    }

    // An empty filter matches anything; otherwise a comma list, a dash range or an exact value
    public final boolean matchesValue(String filterValue, String actualValue) {
        try {
            if (TextUtils.isEmpty(filterValue)) {
                return true;
            } else {
                // The comma check runs first, so "1-2,5" is a list of the literal items "1-2" and
                // "5", not a range.
                if (filterValue.contains(",")) {
                    List<String> list = Arrays.asList(filterValue.split(","));
                    return list.contains(actualValue);
                } else if (filterValue.contains("-")) {
                    // Range bounds are compared as strings with compareTo. For example, filter
                    // "26-28" with "27" passes, since "27" is at least "26" and at most "28". A
                    // filter like "26-" splits into one element, so array[1] throws and the catch
                    // returns false.
                    String[] array = filterValue.split("-");
                    return actualValue.compareTo(array[0]) >= 0 && actualValue.compareTo(array[1]) <= 0;
                } else {
                    return filterValue.equals(actualValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Tests ruleId against a comma list of ids, a comma list of inclusive ranges, one range or one
     * id. Example: "1-5,20-30" with ruleId 28 fails the first range and passes the second.
     * Exceptions are not caught here, so a null spec or a bad number propagates to the caller.
     */
    public final boolean matchesVersionRange(String versionRange) {
        if (versionRange.contains(",")) {
            if (!versionRange.contains("-")) {
                // Exact text match against the decimal id, so "05" does not match 5.
                return Arrays.asList(versionRange.split(",")).contains("" + this.ruleId);
            } else {
                String[] items = versionRange.split(",");

                for (String item : items) {
                    // Once any dash appears in a comma list, every item must be a range. In
                    // "3,10-12", the item "3" splits into one element and range[1] throws.
                    String[] range = item.split("-");
                    if (this.ruleId >= Integer.parseInt(range[0]) && this.ruleId <= Integer.parseInt(range[1])) {
                        return true;
                    }
                }

                return false;
            }
        } else if (versionRange.contains("-")) {
            String[] range = versionRange.split("-");
            return this.ruleId >= Integer.parseInt(range[0]) && this.ruleId <= Integer.parseInt(range[1]);
        } else {
            return versionRange.equals("" + this.ruleId);
        }
    }

    /**
     * Used when a start config has no case list. It launches the config's default package, class,
     * extras and tip, so it returns true unless defaultStartParams is null.
     */
    public final boolean checkRuleItem(StartConfig2 config) {
        return this.reportAndAccept(config.defaultPackageUri, config.defaultClassUri, config.defaultStartParams, config.defaultTip, config.showType);
    }

    /**
     * Unlike checkStatus, this loads only from RomConfigProvider. The first covering entry
     * decides: with no start config the result is false, with no case list the defaults are
     * launched, and otherwise the list is walked. A thrown exception or no covering entry gives
     * false.
     */
    public boolean checkRomRule(int ruleId) {
        this.ruleId = ruleId;
        this.romConfig = RomConfigProvider.loadConfig();
        if (this.romConfig == null) {
            return false;
        } else {
            try {
                if (this.romConfig.permissions != null && this.romConfig.permissions.size() > 0) {
                    for(int i = 0; i < this.romConfig.permissions.size(); ++i) {
                        AuthPermissionItem item = this.romConfig.permissions.get(i);
                        if (this.matchesVersionRange(item.versionRange)) {
                            StartConfig2 startConfig = item.startConfig;
                            if (startConfig == null) {
                                return false;
                            } else {
                                return startConfig.startCases == null ? this.checkRuleItem(startConfig) : this.checkRuleList(startConfig);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Has no effect in the base class and is open for subclasses to override.
     */
    public void onReset() {
    }

    static {
        // Fills the three tables once at class load, with each key put once per map. Some names
        // appear under several codes, for example SEND_SMS under 1 and 18.
        permissionCodeToName.put(1, "android.permission.SEND_SMS");
        permissionCodeToName.put(2, "android.permission.READ_SMS");
        permissionCodeToName.put(3, "android.permission.READ_CONTACTS");
        permissionCodeToName.put(4, "android.permission.READ_CALL_LOG");
        permissionCodeToName.put(5, "");
        permissionCodeToName.put(6, "android.permission.READ_PHONE_STATE");
        permissionCodeToName.put(7, "");
        permissionCodeToName.put(8, "");
        permissionCodeToName.put(9, "android.permission.CAMERA");
        permissionCodeToName.put(10, "");
        permissionCodeToName.put(11, "");
        permissionCodeToName.put(12, "");
        permissionCodeToName.put(13, "android.permission.CALL_PHONE");
        permissionCodeToName.put(14, "android.permission.RECEIVE_MMS");
        permissionCodeToName.put(15, "android.permission.READ_PHONE_STATE");
        permissionCodeToName.put(16, "android.permission.RECEIVE_MMS");
        permissionCodeToName.put(17, "android.permission.WRITE_CONTACTS");
        permissionCodeToName.put(18, "android.permission.SEND_SMS");
        permissionCodeToName.put(19, "android.permission.ACCESS_FINE_LOCATION");
        permissionCodeToName.put(20, "android.permission.RECORD_AUDIO");
        permissionCodeToName.put(21, "android.permission.CHANGE_WIFI_STATE");
        permissionCodeToName.put(22, "android.permission.BLUETOOTH_ADMIN");
        permissionCodeToName.put(23, "android.permission.RECEIVE_MMS");
        permissionCodeToName.put(24, "");
        permissionCodeToName.put(25, "");
        permissionCodeToName.put(26, "");
        permissionCodeToName.put(27, "");
        permissionCodeToName.put(28, "");
        permissionCodeToName.put(29, "android.permission.WRITE_CONTACTS");
        permissionCodeToName.put(30, "android.permission.GET_ACCOUNTS");
        permissionCodeToName.put(31, "android.permission.READ_PHONE_STATE");
        permissionCodeToName.put(32, "android.permission.ACCESS_IMS_CALL_SERVICE");
        permissionCodeToName.put(33, "android.permission.CALL_PHONE");
        permissionCodeToName.put(34, "android.permission.WRITE_CALL_LOG");
        permissionCodeToName.put(35, "android.permission.USE_SIP");
        permissionCodeToName.put(36, "android.permission.PROCESS_OUTGOING_CALLS");
        permissionCodeToName.put(37, "android.permission.READ_CALENDAR");
        permissionCodeToName.put(38, "android.permission.WRITE_CALENDAR");
        permissionCodeToName.put(39, "android.permission.BODY_SENSORS");
        permissionCodeToName.put(40, "android.permission.USE_FINGERPRINT");
        permissionCodeToName.put(41, "android.permission.ACCESS_FINE_LOCATION");
        permissionCodeToName.put(42, "android.permission.ACCESS_COARSE_LOCATION");
        permissionCodeToName.put(43, "android.permission.READ_EXTERNAL_STORAGE");
        permissionCodeToName.put(44, "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionCodeToName.put(45, "android.permission.RECEIVE_WAP_PUSH");
        permissionCodeToName.put(46, "android.permission.RECEIVE_MMS");
        permissionCodeToName.put(47, "android.permission.RECEIVE_SMS");
        permissionCodeToName.put(48, "android.permission.READ_CELL_BROADCASTS");
        permissionCodeToName.put(49, "android.permission.MODIFY_AUDIO_SETTINGS");
        permissionCodeToName.put(50, "android.permission.AUTHENTICATE_ACCOUNTS");
        permissionCodeToName.put(51, "android.permission.WRITE_SYNC_SETTINGS");
        permissionCodeToName.put(52, "android.permission.MANAGE_ACCOUNTS");
        permissionCodeToName.put(53, "android.permission.MODIFY_PHONE_STATE");
        permissionCodeToName.put(54, "android.permission.INTERNET");
        permissionCodeToName.put(55, "android.permission.ACCESS_NETWORK_STATE");
        permissionCodeToName.put(56, "android.permission.ACCESS_WIFI_STATE");
        permissionCodeToName.put(57, "android.permission.CHANGE_WIFI_STATE");
        permissionCodeToName.put(58, "android.permission.FLASHLIGHT");
        permissionCodeToName.put(59, "android.permission.WAKE_LOCK");
        permissionCodeToName.put(60, "android.permission.VIBRATE");
        permissionCodeToName.put(61, "android.permission.BLUETOOTH");
        permissionCodeToName.put(62, "android.permission.BLUETOOTH_ADMIN");
        permissionCodeToName.put(63, "android.permission.RESTART_PACKAGES");
        permissionCodeToName.put(64, "android.permission.KILL_BACKGROUND_PROCESSES");
        permissionCodeToName.put(65, "android.permission.GET_TASKS");
        permissionCodeToName.put(66, "android.permission.AUTH_CODE_SYSTEM_ALERT_WINDOW");
        permissionCodeToName.put(67, "android.permission.RECEIVE_BOOT_COMPLETED");
        permissionCodeToName.put(68, "android.permission.CHANGE_NETWORK_STATE");
        permissionCodeToName.put(69, "android.permission.WRITE_SMS");
        permissionCodeToName.put(70, "android.permission.BATTERY_STATS");
        permissionCodeToName.put(71, "android.permission.AUTH_CODE_WRITE_SETTINGS");
        permissionCodeToName.put(72, "android.permission.GET_PACKAGE_SIZE");
        permissionCodeToName.put(73, "android.permission.CLEAR_APP_CACHE");
        permissionCodeToName.put(74, "android.permission.REORDER_TASKS");
        permissionCodeToName.put(75, "android.permission.FORCE_STOP_PACKAGES");
        permissionCodeToName.put(76, "android.permission.EXPAND_STATUS_BAR");
        permissionCodeToName.put(77, "android.permission.ACCESS_MTK_MMHW");
        permissionCodeToName.put(78, "android.permission.READ_SYNC_SETTINGS");
        permissionCodeToName.put(79, "android.permission.PACKAGE_USAGE_STATS");
        permissionCodeToName.put(80, "android.permission.DISABLE_KEYGUARD");
        permissionCodeToName.put(81, "android.permission.UPDATE_DEVICE_STATS");
        permissionCodeToName.put(82, "");
        permissionCodeToName.put(83, "");
        // Each entry agrees with looking up the code's name in permissionNameToGroup. For example,
        // code 2 is READ_SMS and READ_SMS is in SMS. Every code whose name has a group appears
        // here.
        permissionCodeToGroup.put(37, "CALENDAR");
        permissionCodeToGroup.put(38, "CALENDAR");
        permissionCodeToGroup.put(9, "CAMERA");
        permissionCodeToGroup.put(3, "CONTACTS");
        permissionCodeToGroup.put(29, "CONTACTS");
        permissionCodeToGroup.put(30, "CONTACTS");
        permissionCodeToGroup.put(17, "CONTACTS");
        permissionCodeToGroup.put(19, "LOCATION");
        permissionCodeToGroup.put(41, "LOCATION");
        permissionCodeToGroup.put(42, "LOCATION");
        permissionCodeToGroup.put(20, "MICROPHONE");
        permissionCodeToGroup.put(15, "PHONE");
        permissionCodeToGroup.put(6, "PHONE");
        permissionCodeToGroup.put(31, "PHONE");
        permissionCodeToGroup.put(33, "PHONE");
        permissionCodeToGroup.put(13, "PHONE");
        permissionCodeToGroup.put(4, "PHONE");
        permissionCodeToGroup.put(34, "PHONE");
        permissionCodeToGroup.put(35, "PHONE");
        permissionCodeToGroup.put(36, "PHONE");
        permissionCodeToGroup.put(39, "SENSORS");
        permissionCodeToGroup.put(23, "SMS");
        permissionCodeToGroup.put(16, "SMS");
        permissionCodeToGroup.put(18, "SMS");
        permissionCodeToGroup.put(14, "SMS");
        permissionCodeToGroup.put(1, "SMS");
        permissionCodeToGroup.put(47, "SMS");
        permissionCodeToGroup.put(2, "SMS");
        permissionCodeToGroup.put(45, "SMS");
        permissionCodeToGroup.put(46, "SMS");
        permissionCodeToGroup.put(43, "STORAGE");
        permissionCodeToGroup.put(44, "STORAGE");
        // Holds the same grouping keyed by permission name, for callers with a name instead of a
        // code. A name with no group, such as INTERNET, returns null.
        permissionNameToGroup.put("android.permission.READ_CALENDAR", "CALENDAR");
        permissionNameToGroup.put("android.permission.WRITE_CALENDAR", "CALENDAR");
        permissionNameToGroup.put("android.permission.CAMERA", "CAMERA");
        permissionNameToGroup.put("android.permission.READ_CONTACTS", "CONTACTS");
        permissionNameToGroup.put("android.permission.WRITE_CONTACTS", "CONTACTS");
        permissionNameToGroup.put("android.permission.GET_ACCOUNTS", "CONTACTS");
        permissionNameToGroup.put("android.permission.ACCESS_FINE_LOCATION", "LOCATION");
        permissionNameToGroup.put("android.permission.ACCESS_COARSE_LOCATION", "LOCATION");
        permissionNameToGroup.put("android.permission.RECORD_AUDIO", "MICROPHONE");
        permissionNameToGroup.put("android.permission.READ_PHONE_STATE", "PHONE");
        permissionNameToGroup.put("android.permission.CALL_PHONE", "PHONE");
        permissionNameToGroup.put("android.permission.READ_CALL_LOG", "PHONE");
        permissionNameToGroup.put("android.permission.WRITE_CALL_LOG", "PHONE");
        permissionNameToGroup.put("android.permission.USE_SIP", "PHONE");
        permissionNameToGroup.put("android.permission.PROCESS_OUTGOING_CALLS", "PHONE");
        permissionNameToGroup.put("android.permission.BODY_SENSORS", "SENSORS");
        permissionNameToGroup.put("android.permission.SEND_SMS", "SMS");
        permissionNameToGroup.put("android.permission.RECEIVE_SMS", "SMS");
        permissionNameToGroup.put("android.permission.READ_SMS", "SMS");
        permissionNameToGroup.put("android.permission.RECEIVE_WAP_PUSH", "SMS");
        permissionNameToGroup.put("android.permission.RECEIVE_MMS", "SMS");
        permissionNameToGroup.put("android.permission.READ_EXTERNAL_STORAGE", "STORAGE");
        permissionNameToGroup.put("android.permission.WRITE_EXTERNAL_STORAGE", "STORAGE");
    }
}
