/*
 * Decides how strongly a running process should be protected, as an integer level where 0 means no
 * match. A caller builds the manager, assigns whitelistStore, then calls initRules, which fills
 * the ordered rule list, builds the account groups, marks those whose account type exists on the
 * device and calls reload to resolve the home, launcher and protected packages. evaluate resets
 * and runs each rule in turn until one matches, returning that rule's level and an is_system flag.
 * The rules read the manager's shared home, launcher, group and root state, so reload must have
 * run before evaluate; getPackageLevel and classifyPackage give a shorter lookup over the same
 * state.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class WhitelistManager2 {
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Empty when no usable default home activity was resolved; hasHomePackage treats empty as
     * absent.
     */
    public String homePackage = "";
    public String launcherPackage = "";
    public String homeSharedUserId = "";
    /**
     * Set only by detectLauncher: true when AppLabels.getPackageType reports 6 for the resolved
     * home package.
     */
    public boolean homeIsTrusted = false;
    /**
     * Null until updateTrustedPackages first runs; afterwards holds home and launcher first,
     * either of which may be an empty string.
     */
    public ArrayList<String> trustedPackages = null;
    /**
     * Nothing in this class assigns it, yet the rules and lookup methods dereference it, so it
     * must be set before initRules results are used.
     */
    public WhitelistDatabase whitelistStore;
    /**
     * Filled by queryHomePackages with default home activities placed ahead of the others.
     */
    public ArrayList<String> homePackages;
    public List<String> protectedPackages;
    /**
     * Not assigned here; while null, containsExact returns false, so isExempt is false for every
     * name.
     */
    public String[] exemptPackages;
    /**
     * Matched with contains rather than endsWith, so "pkg:pushx" also counts as having ":push".
     */
    public static final String[] processSuffixes = new String[]{
            ":service", ":provider", ":remote", ":push", ":FriendService",
            ":BackgroundFriendService", ":LocationFriendService"
    };
    /**
     * Rebuilt by every initRules call, which also discards earlier matched flags.
     */
    public List<WhitelistGroup> whitelistGroups;
    /**
     * Set by markGroupAccount and never cleared in this class, not even by initRules.
     */
    public boolean hasAccountMatch;
    /**
     * Null means not computed yet; reload sets it back to null so isRootedDevice recomputes.
     */
    public Boolean rootCache = null;
    /**
     * Order decides the outcome because evaluate stops at the first matching rule; initRules fills
     * it only while empty, so repeated calls add no duplicates.
     */
    public final List<MatchRule> rules = new ArrayList<MatchRule>();
    public final RuleChain ruleChain = new RuleChain();
    public static final byte[] encodedPackageName = {99, 111, 109, 46, 116, 101, 110, 99, 101, 110, 116, 46, 109, 109};

    /**
     * Built from the byte table with the platform default charset; accountType below appends
     * ".account" and names the first group in initRules.
     */
    public static String decodedPackageName = new String(encodedPackageName);
    public static String accountType = decodedPackageName + ".account";

    /**
     * Levels: 1 for home, launcher or this app, 2 for the exempt prefixes, 3 for a home-list
     * fallback or a protected package.
     */
    public final MatchRule importanceRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            // Occasion 4 accepts any package in the home list as 1; otherwise only the single
            // default home gives 1, and home-list membership gives 3 only when no default home was
            // resolved.
            if (4 == occasion) {
                if (result == 0 && isInHomePackages(processName)) {
                    result = 1;
                }
            } else {
                if (result == 0) {
                    if (hasHomePackage()) {
                        if (isHomePackage(processName)) {
                            result = 1;
                        }
                    } else if (isInHomePackages(processName)) {
                        result = 3;
                    }
                }
            }

            // A prefix test, so launcher sub-processes such as "launcher:ui" match as well.
            if (result == 0 && !TextUtils.isEmpty(launcherPackage) && processName.startsWith(launcherPackage)) {
                result = 1;
            }

            if (result == 0) {
                if (context.getPackageName().equals(processName)) {
                    result = 1;
                }
            }

            if (result == 0 &&
                    (processName.startsWith(DeviceInfoUtil.exemptPrefixA) ||
                            processName.startsWith(DeviceInfoUtil.exemptPrefixB))) {
                result = 2;
            }

            // protected packages only count while more important than a service process
            if (result == 0) {
                int importance = processInfo.importance;

                // Lower importance numbers mean more important, so a foreground process at 100
                // passes while one at IMPORTANCE_SERVICE (300) does not.
                if (protectedPackages.contains(processName) && importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                    result = 3;
                }
            }

            return result != 0;
        }
    };

    /**
     * Levels 1 to 3 from the store drop to 9 or 8 when the process oom_adj is 9 or higher; the
     * greylist is consulted only when nothing else matched.
     */
    public final MatchRule packageRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            // A process entry is kept only for packages whose type is 6; otherwise the package
            // entry is used instead.
            result = whitelistStore.lookup("process", processName);
            if (result != 0) {
                if (AppLabels.getPackageType(processName, packageManager) != 6)
                    result = 0;
            }
            if (0 == result)
                result = whitelistStore.lookup("package", processName);

            if (result == 2 || result == 3 || result == 1) {
                Integer oomValue = readOomAdj(processInfo.pid, processName);

                // When oom_adj is unreadable or below 9 the stored level is kept; e.g. package
                // level 2 with oom_adj 11 becomes 8, and level 1 becomes 9.
                if (oomValue == null || oomValue.intValue() < 9) {
                } else {
                    if (result == 1) {
                        result = 9;
                    } else {
                        result = 8;
                    }
                }
            }

            // A downgraded 8 or 9 is non-zero, so such processes never reach the greylist lookup.
            if (0 == result)
                result = whitelistStore.lookup("greylist", processName);
            return result != 0;
        }
    };

    /**
     * Maps the per-app setting: 1 gives level 5, 0 gives level 6; null or any other value leaves 0
     * and lets the chain continue.
     */
    public final MatchRule lookupRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            Integer appSetting = readSetting(processName);
            if (appSetting != null) {
                if (appSetting == 1) {
                    result = 5;
                } else if (appSetting == 0) {
                    result = 6;
                }
            }
            return result != 0;
        }
    };

    /**
     * Placed first in the chain, so a blacklisted process gets 7 before any whitelist rule can
     * protect it.
     */
    public final MatchRule blacklistRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            if (whitelistStore.isBlacklisted(processName))
                result = 7;
            return result != 0;
        }
    };

    /**
     * Any non-zero "super" entry is normalized to 7.
     */
    public final MatchRule superRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            result = whitelistStore.lookup("super", processName);
            if (result != 0) {
                result = 7;
            }
            return result != 0;
        }
    };

    /**
     * Protects a process kept alive by another package's provider, then falls back to shared user
     * and oom_adj checks, also exposing an is_system extra.
     */
    public final MatchRule sharedUserRule = new MatchRule() {
        private int result = 0;
        private String systemValue;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public String getExtra(String name) {
            if (!TextUtils.isEmpty(name) && name.equals("is_system"))
                return systemValue;
            return null;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            // reset only clears result, so the extra is cleared here; otherwise the previous
            // process's flag would leak into evaluate's is_system check.
            systemValue = null;
            // Reason code 1 is REASON_PROVIDER_IN_USE: level 3 when the client package has store
            // level 1 to 3, or when this process's own setting is 0.
            if (processInfo.importanceReasonCode == 1 && processInfo.importanceReasonComponent != null) {
                int value = WhitelistDatabase.getInstance(context).lookup("package", processInfo.importanceReasonComponent.getPackageName());
                if (value == 1 || value == 2 || value == 3) {
                    result = 3;
                } else {
                    Integer appSetting = readSetting(processName);
                    if (appSetting != null && appSetting == 0)
                        result = 3;
                }
            }
            if (result == 0) {
                try {
                    PackageInfo packageInfo = AppUtils.getPackageInfo(packageManager, processName, 0);
                    int sharedUserId = 0;
                    if (packageInfo != null && !TextUtils.isEmpty(packageInfo.sharedUserId)) {
                        sharedUserId = whitelistStore.lookup("sharedUserId", packageInfo.sharedUserId);
                        // Set even when the rule ends without matching; evaluate reads it through
                        // getExtra after every call.
                        if (AppLabels.hasSystemFlag(packageInfo) && sharedUserId == 1) {
                            systemValue = "1";
                        }
                    }

                    if (packageInfo != null) {
                        if (!TextUtils.isEmpty(packageInfo.sharedUserId)) {
                            // Sharing the home package's user id gives level 1; homeSharedUserId
                            // is never matched when empty because the id was checked non-empty.
                            if (packageInfo.sharedUserId.equals(homeSharedUserId)) {
                                result = 1;
                            } else {
                                result = matchGroupProcess(packageInfo, processInfo, processName, sharedUserId);
                            }
                        } else {
                            // Without a shared user id, sharedUserId stays 0, so matchGroupProcess
                            // can only return 1 or 0 for this package.
                            result = matchGroupProcess(packageInfo, processInfo, processName, sharedUserId);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            return result != 0;
        }
    };

    /**
     * Maps account groups: 11 when the group's account exists on the device, 10 when it does not.
     */
    public final MatchRule groupRule = new MatchRule() {
        private int result = 0;

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public void reset() {
            result = 0;
        }

        @Override
        public boolean matches(RuleChain chain, String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
            // On API 23 and later the rule never matches.
            if (Build.VERSION.SDK_INT >= 23) {
                return result != 0;
            }
            if (BuildFlags.enabled) {
                if (getBasePackage().equals(processName))
                    return result != 0;
            }
            if (whitelistGroups != null) {
                // Only the first group listing the process decides; a later group with the same
                // package is never checked.
                for (WhitelistGroup group : whitelistGroups) {
                    if (group.packages.contains(processName)) {
                        if (group.matched) {
                            result = 11;
                        } else {
                            result = 10;
                        }
                        break;
                    }
                }
            }
            return result != 0;
        }
    };

    public static String getBasePackage() {
        return decodedPackageName;
    }

    /**
     * Reads the first line of /proc/<pid>/oom_adj, trimmed and parsed; a missing file, empty file
     * or non-numeric text all yield null.
     */
    public static Integer readOomAdj(int pid, String packageName) {
        DataInputStream reader = null;
        File file = new File("/proc/" + pid + "/oom_adj");

        Integer intValue = null;
        try {
            reader = new DataInputStream(new FileInputStream(file));
            String line = reader.readLine().trim();
            intValue = Integer.valueOf(line);
        } catch (Exception e) {
            intValue = null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }
        }
        return intValue;
    }

    /**
     * Only captures the context and package manager; rules and state stay empty until initRules.
     */
    public WhitelistManager2(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * A process-table value other than 1, even non-zero, is discarded and replaced by
     * classifyPackage.
     */
    public int getPackageLevel(final String processName, final int occasion) {
        int level = whitelistStore.lookup(
                "process", processName);
        if (level != 1) {
            level = classifyPackage(processName, occasion);
        }
        return level;
    }

    /**
     * Exact equals match; a null list gives false.
     */
    public final boolean containsExact(String packageName, String[] list) {
        if (list == null)
            return false;
        for (String item : list) {
            if (packageName.equals(item))
                return true;
        }
        return false;
    }

    /**
     * Callers treat null as no stored setting for the package.
     */
    public final Integer readSetting(String packageName) {
        return WhitelistDatabase.getInstance(context).lookupSetting(packageName);
    }

    public boolean isExempt(String processName) {
        return containsExact(processName, exemptPackages);
    }

    /**
     * Writes lines such as "pkg,3,4" under tag "PF"; hasMatch is not written.
     */
    public final void logResult(String tag, int level, int ruleCount, boolean hasMatch) {
        String storageRoot = StorageUtils.getStorageRoot();
        if (storageRoot != null) {
            String flagPath = storageRoot + "/examplevendor/cleaner/log" + File.separator + "6.2.0lg#$%";
            // logging is only enabled while the flag file exists
            if (new File(flagPath).exists() && !TextUtils.isEmpty(tag)) {
                Log.i("PF", tag + "," + level + "," + ruleCount);
            }
        }
    }

    public final ArrayList<String> queryHomePackages() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolves;
        // A failed query leaves an empty list, so no home packages are known.
        try {
            resolves = AppUtils.queryIntentActivities(packageManager, intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Exception e) {
            resolves = new ArrayList<ResolveInfo>(1);
        }

        ArrayList<String> packages = new ArrayList<String>();
        if (resolves != null && resolves.size() > 0) {
            for (ResolveInfo info : resolves) {
                try {
                    String name = info.activityInfo.applicationInfo.packageName;

                    if (!("com.lbe.security".equals(homePackage))) {
                        if (info.isDefault) {
                            // Default activities are inserted at the front, so the preferred home
                            // comes first.
                            packages.add(0, name);
                        } else {
                            packages.add(name);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return packages;
    }

    /**
     * False when the package has no launcher activity or the lookup throws.
     */
    public final boolean hasLaunchIntent(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent i = pm.getLaunchIntentForPackage(packageName);
            return i != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * protectedPackages and homePackages are refreshed first, then updateTrustedPackages resolves
     * the default home, then the root cache is dropped.
     */
    public void reload() {
        protectedPackages = AppLabels.listHomePackages(packageManager);
        homePackages = queryHomePackages();
        updateTrustedPackages();
        rootCache = null;
    }

    /**
     * Resolves the default home activity; "android" is the platform package that resolves when no
     * default is chosen, so it clears the home state like a missing result.
     */
    public final void detectLauncher() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        try {
            ResolveInfo resolve = packageManager.resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolve.activityInfo == null
                    || TextUtils.isEmpty(resolve.activityInfo.packageName)
                    || "android".equals(resolve.activityInfo.packageName)
                    || "com.lbe.security".equals(resolve.activityInfo.packageName)) {
                homePackage = "";
                homeSharedUserId = "";
                homeIsTrusted = false;
            } else {
                homePackage = resolve.activityInfo.packageName;
                homeSharedUserId = AppLabels.getSharedUserId(homePackage,
                        packageManager);
                homeIsTrusted = AppLabels.getPackageType(homePackage,
                        packageManager) == 6;
            }
        } catch (Exception e) {
            homePackage = "";
            homeSharedUserId = "";
            homeIsTrusted = false;
        }
    }

    public void initRules() {
        // The list is filled only once; later calls just rebuild groups and reload.
        if (null != rules && rules.size() == 0) {
            rules.add(blacklistRule);
            rules.add(lookupRule);
            rules.add(superRule);
            rules.add(importanceRule);
            rules.add(sharedUserRule);
            rules.add(groupRule);
            rules.add(packageRule);
        }

        if (ruleChain != null)
            ruleChain.clear();

        whitelistGroups = new ArrayList<>();
        WhitelistGroup base = new WhitelistGroup();
        base.accountTypeName = accountType;
        base.packages = new ArrayList<>();
        base.packages.add(decodedPackageName);
        whitelistGroups.add(base);
        WhitelistGroup onlineSign = new WhitelistGroup();
        onlineSign.accountTypeName = "com.osp.app.signin";
        onlineSign.packages = new ArrayList<>();
        onlineSign.packages.add("com.osp.app.signin");
        onlineSign.packages.add("com.sec.android.app.samsungapps");
        onlineSign.packages.add("com.sec.chaton");
        whitelistGroups.add(onlineSign);
        WhitelistGroup chaton = new WhitelistGroup();
        chaton.accountTypeName = "com.sec.chaton";
        chaton.packages = new ArrayList<>();
        chaton.packages.add("com.sec.chaton");
        whitelistGroups.add(chaton);
        WhitelistGroup whatsapp = new WhitelistGroup();
        whatsapp.accountTypeName = "com.whatsapp";
        whatsapp.packages = new ArrayList<>();
        whatsapp.packages.add("com.whatsapp");
        whitelistGroups.add(whatsapp);

        // Account lookup failures are swallowed, leaving every group unmatched so groupRule
        // returns 10 for them.
        if (context != null) {
            try {
                AccountManager am = AccountManager.get(context);
                Account[] accounts = am.getAccounts();
                if (accounts != null && accounts.length > 0) {
                    for (Account acc : accounts) {
                        markGroupAccount(whitelistGroups, acc.type);
                    }
                }
            } catch (Exception e) {

            }
        }
        // Runs last so the rules see fresh home and protected packages after the groups exist.
        reload();
    }

    public final void updateTrustedPackages() {
        // Runs first so homePackage is current before it is copied into the list.
        detectLauncher();

        launcherPackage = AppLabels.getLauncherLabel(context);

        List<String> extraPackages = AppLabels.listHomePackages(packageManager);

        trustedPackages = new ArrayList<String>(2);
        trustedPackages.add(homePackage);
        trustedPackages.add(launcherPackage);
        trustedPackages.addAll(extraPackages);
    }

    public final boolean isHomePackage(String packageName) {
        return homePackage.equals(packageName);
    }

    /**
     * Marks only the first group whose account type equals the given one and reports whether any
     * matched.
     */
    public final boolean markGroupAccount(List<WhitelistGroup> groups, String accountType) {
        if (groups == null || TextUtils.isEmpty(accountType))
            return false;
        for (WhitelistGroup group : groups) {
            if (group.accountTypeName.equals(accountType)) {
                group.matched = true;
                hasAccountMatch = true;
                return true;
            }
        }

        return false;
    }

    public final boolean hasHomePackage() {
        return null != homePackage && homePackage.length() != 0;
    }

    public final boolean isInHomePackages(String packageName) {
        return null != homePackages && homePackages.contains(packageName);
    }

    /**
     * Only system-flagged packages can match. Negative oom_adj gives 1, 0 to 8 gives userLevel
     * when the process name contains a known suffix, 9 or more gives 0. Example: oom_adj 3, name
     * "pkg:push", userLevel 2 returns 2.
     */
    public final int matchGroupProcess(PackageInfo packageInfo,
                                    ActivityManager.RunningAppProcessInfo processInfo,
                                  String packageName, int userLevel) {
        int level = 0;
        if (processInfo != null && packageInfo != null && AppLabels.hasSystemFlag(packageInfo)) {
            Integer oom_adj = readOomAdj(processInfo.pid, packageName);
            if (oom_adj == null) {
                // An unreadable oom_adj on a rooted device for a package without a launcher
                // activity returns 1; otherwise it is treated as 5.
                if (isRootedDevice() && !hasLaunchIntent(packageName)) {
                    return 1;
                }
                oom_adj = 5;
            }
            if (oom_adj < 0) {
                level = 1;
            } else if (oom_adj >= 0 && oom_adj < 9) {
                if (null != processInfo.processName) {
                    // 判断白名单进程命名风格，以  ':' + 后缀形式区分
                    for (String psName : processSuffixes) {
                        if (processInfo.processName.contains(psName)) {
                            level = userLevel;
                            break;
                        }
                    }
                }
            }
        }
        return level;
    }

    /**
     * Mirrors importanceRule's first checks, then falls to the package table and finally the
     * shared user table; returns 0 when none apply.
     */
    public final int classifyPackage(String packageName, int occasion) {
        int level;

        // first match the special rule
        if (4 == occasion) {
            if (isInHomePackages(packageName)) {
                level = 1;
                return level;
            }
        } else {
            if (hasHomePackage()) {
                if (isHomePackage(packageName)) {
                    level = 1;
                    return level;
                }
            } else if (isInHomePackages(packageName)) {
                level = 3;
                return level;
            }
        }

        if (context.getPackageName().equals(packageName)
                ||
                packageName.startsWith(DeviceInfoUtil.exemptPrefixA)
                ||
                packageName.startsWith(DeviceInfoUtil.exemptPrefixB)) {
            level = 2;
            return level;
        }

        level = whitelistStore.lookup("package", packageName);
        if (level != 0) return level;

        try {
            PackageInfo packageInfo = AppUtils.getPackageInfo(packageManager,
                    packageName, 0);
            if (packageInfo != null && !TextUtils.isEmpty(packageInfo.sharedUserId)) {
                // Sharing the home package's user id returns 1 without a table lookup.
                if (!packageInfo.sharedUserId.equals(homeSharedUserId)) {
                    level = whitelistStore.lookup("sharedUserId",
                            packageInfo.sharedUserId);
                } else {
                    level = 1;
                }
            }
        } catch (Exception ignored) {
        }

        return level;
    }

    public int classifyProcess(String processName) {
        return whitelistStore.lookup("process", processName);
    }
    /**
     * Each rule is reset before matching because rules keep their result between calls. isSystem
     * becomes true when any rule that ran exposes is_system, even one that did not match.
     * ruleCount includes the matching rule, e.g. 4 when importanceRule decides.
     */
    public FilterResult evaluate(String processName, int occasion, ActivityManager.RunningAppProcessInfo processInfo) {
        FilterResult result = new FilterResult();
        result.level = 0;
        boolean matched = false;
        int ruleCount = 0;
        for (MatchRule rule : rules) {
            rule.reset();
            ruleCount++;
            matched = rule.matches(ruleChain, processName, occasion, processInfo);

            if (!TextUtils.isEmpty(rule.getExtra("is_system"))) {
                result.isSystem = true;
            }
            if (matched) {
                result.level = rule.getResult();
                break;
            }
        }

        logResult(processName, result.level, ruleCount, matched);
        return result;
    }

    public static class FilterResult {
        public int level;
        public boolean isSystem;
    }

    /**
     * Computed once and cached until reload; false only when the feature flag is off, CleanSupport
     * reports unsupported and no override is set.
     */
    public final boolean isRootedDevice() {
        if (null == rootCache) {
            FeatureFlag featureFlag = AppGlobals.featureFlag;
            if (!featureFlag.isEnabled() &&
                    !new CleanSupport().isSupported()
                    &&
                    !featureFlag.isOverridden()) {
                rootCache = false;
            } else {
                rootCache = true;
            }
        }
        return rootCache;
    }

    /**
     * matched is set by markGroupAccount when a device account has accountTypeName.
     */
    public static class WhitelistGroup {
        public String accountTypeName;
        public List<String> packages;
        public boolean matched;
    }
}
