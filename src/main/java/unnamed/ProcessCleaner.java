/*
 * Scans running Android processes into one AppPackageInfo entry per package, rates each entry for
 * cleaning, and kills selected packages. loadRunningApps either replays the cached result of a
 * recent scan or calls scanRunningProcess, which groups processes by package, rates each entry
 * through assignProcessFlags using WhitelistManager2 rules and PSS figures, reports it through a
 * CallbackDispatcher, and stores the list in cachedPackages. cleanByList turns package names into
 * a queue drawn from that cache, and runClean and cleanQueue skip foreground tasks and whitelisted
 * packages before handing the rest to ProcessKiller; cleanPackages kills a name list directly. The
 * cleaning flag links the two sides: cleaning sets it, a scan clears it, and canScan reads it to
 * decide whether cached results may be reused.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist;
import com.dratetor.cleandroid.sdk.i.whitelist.WhitelistInfo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Not synchronized as a whole: only cachedPackages is guarded by the lock, cancelled is volatile
 * and whitelist is a synchronized set, while the other fields are plain.
 */
public class ProcessCleaner {
    public final Context context;
    public final ActivityManager activityManager;
    /**
     * Does the actual kills for cleanPackages and cleanQueue; the constructor gives it a shell
     * wrapper taken from CleanEnvironment.
     */
    public final ProcessKiller tracker;

    /**
     * Shared snapshot of the last scan result, guarded by intrinsic lock.
     * Callers must hold {@code synchronized(this)} when touching it.
     */
    private ArrayList<AppPackageInfo> cachedPackages = new ArrayList<>(0);

    /**
     * Milliseconds a scan result stays reusable by a light-mode loadRunningApps, compared with the
     * wall-clock gap since lastScanTime.
     */
    public final long scanInterval = 20000;

    /**
     * Package names that cleanQueue and removeWhitelistedPids leave alone; refreshWhitelist
     * rebuilds it at the start of each clean, so direct edits last only until then.
     */
    public Set<String> whitelist = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Source of the per-package flags ("super", "killflag") and of the auto-clean and protection
     * switches.
     */
    public WhitelistDatabase settings;

    public static final String TAG = "lIlIII11lIl1";

    /**
     * refreshWhitelist copies this provider's list into the whitelist set.
     */
    public final IWhitelist whitelistProvider;

    /**
     * Volatile because requestStop can set it from another thread while cleanQueue polls it
     * between queue items; cleanQueue resets it to false when it starts.
     */
    public volatile boolean cancelled = false;
    /**
     * Set from SystemClock.elapsedRealtime when runClean starts, so wall-clock changes do not
     * affect it.
     */
    public long lastRefreshTime = 0;
    /**
     * Delegates with no listener.
     */
    public ProcessCleaner(Context context) {
        this(context, null);
    }

    /**
     * The shared WhitelistDatabase is attached to the filter before initRules is called.
     */
    public ProcessCleaner(Context context, ProgressListener listener) {
        this.context = context;
        this.activityManager = (ActivityManager) ServiceLocator.getSystemService(context, Context.ACTIVITY_SERVICE);

        settings = WhitelistDatabase.getInstance(context);

        this.processFilter = new WhitelistManager2(context);
        processFilter.whitelistStore = settings;
        this.tracker = new ProcessKiller(context);
        tracker.setShell(new CleanSupport(CleanEnvironment.getInstance().getShell()));

        processFilter.initRules();

        this.whitelistProvider = new WhitelistManager(context);
    }

    /**
     * In MODE_LIGHT_SCAN, a non-empty cache younger than scanInterval is replayed instead of
     * rescanning. For example, a scan at t=100000 ms and a call at t=115000 ms (gap 15000 < 20000)
     * reuse the cache, while a call at t=121000 ms rescans. Math.abs makes a clock set backwards
     * count as a small gap. Any other mode, a stale or empty cache, or canScan returning false
     * leads to a full scan whose result replaces the cache.
     */
    public void loadRunningApps(Context ctx, int mode, CallbackDispatcher call) {
        if (MODE_LIGHT_SCAN == mode) {
            if (canScan()) {
                if (Math.abs(System.currentTimeMillis() - lastScanTime) < scanInterval) {
                    // Iterates a copy, so a concurrent cancel that clears the cache does not
                    // disturb this loop.
                    ArrayList<AppPackageInfo> list = getCachedPackages();
                    int size = list.size();
                    if (size > 0) {
                        call.dispatchStart();
                        for (int i = 0; i < size; i++) {
                            AppPackageInfo info = list.get(i);
                            // Only entries without a positive usedMemory are refilled from PSS;
                            // entries that already have a figure keep it.
                            fillUsedMemory(info);
                            // Progress here counts from 0, unlike scanRunningProcess, which counts
                            // from 1.
                            call.dispatchProgress(i, size, info.packageName);
                            if (info.usedMemory > 0 || mode == MODE_MANUAL || ProcessHelper.isProcessListRestricted()) {
                                call.dispatchFoundItem(info);
                            }
                        }

                        call.dispatchFinished(0);
                        return;
                    }
                }

            } else {
                // Reached when canScan refuses (a clean ran or auto-clean is on); settings are
                // synced only when auto-clean is enabled, and a full scan follows.
                syncSettings();
            }
        }

        ArrayList<AppPackageInfo> m = scanRunningProcess(ctx, mode, call);

        setCachedPackages(m);

    }

    /**
     * Sums getMemoryUsage over every pid of the entry, and treats a positive value as already
     * known. Example: pids {100, 200} at 3000 and 1500 KiB give 4500.
     */
    public void fillUsedMemory(AppPackageInfo info) {
        if (info.usedMemory <= 0) {
            int m = 0;
            for (int pid : info.pids) {
                m += getMemoryUsage(pid, info.packageName);
            }

            info.usedMemory = m;
        }
    }

    /**
     * Cache reuse is allowed only when no clean has run since the last scan and auto-clean is off.
     */
    public final boolean canScan() {
        boolean autoEnable = WhitelistDatabase.getInstance(context).isAutoCleanEnabled();
        return !this.cleaning && !autoEnable;
    }

    public final void syncSettings() {
        if (WhitelistDatabase.getInstance(context).isAutoCleanEnabled()) {
            WhitelistDatabase.getInstance(context).sync();
        }
    }

    /**
     * Wall-clock milliseconds of the last completed scan; its initial 0 makes the first light call
     * rescan.
     */
    public long lastScanTime;

    /**
     * MODE_LIGHT_SCAN is the only mode that lets loadRunningApps replay the cache; MODE_MANUAL
     * makes every entry reportable regardless of its memory.
     */
    private static final int MODE_LIGHT_SCAN = 2;
    private static final int MODE_MANUAL = 6;

    /**
     * Builds the package list in two passes: first it groups processes by package, then it rates
     * and reports each package. The listener's result is 0 on success and -1 when no process list
     * was obtained or anything threw; in the latter case the returned list is empty.
     */
    public final ArrayList<AppPackageInfo> scanRunningProcess(Context ctx, int mode, CallbackDispatcher scan) {
        Log.d(TAG, "scanRunningProcess");
        System.currentTimeMillis();

        scan.dispatchStart();
        // Clears the flag that cleanPackages and runClean set, which lets canScan allow cache
        // reuse again.
        cleaning = false;
        ArrayList<AppPackageInfo> infos = new ArrayList<>();
        InputStream input = null;

        try {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = null;
            // Any mode other than 20000 reads the live list. Mode 20000 reads unit_process.input
            // from external storage when that file exists, in the line format parseProcessList
            // expects, and otherwise falls back to the live list.
            if (mode != 20000) {

                appProcesses = ProcessHelper.getRunningProcesses(context);

            } else {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + "unit_process.input";
                File inputFile = new File(path);
                if (inputFile.exists()) {
                    input = new DataInputStream(new FileInputStream(inputFile));
                    appProcesses = parseProcessList(input);
                } else {
                    appProcesses = ProcessHelper.getRunningProcesses(context);
                }
            }

            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }

            if (null != appProcesses) {
                int size = 0;
                List<ActivityManager.RunningAppProcessInfo> ls = new ArrayList<ActivityManager.RunningAppProcessInfo>(appProcesses);

                // Maps each pid to its process so that assignProcessFlags can look up each pid's
                // RunningAppProcessInfo.
                SparseArray<ActivityManager.RunningAppProcessInfo> pidMapper = new SparseArray<ActivityManager.RunningAppProcessInfo>();
                for (ActivityManager.RunningAppProcessInfo info : ls) {
                    pidMapper.append(info.pid, info);

                    String pn = info.processName;
                    // Processes without a name are dropped before grouping.
                    if (!TextUtils.isEmpty(pn)) {
                        String[] pkgs = info.pkgList;
                        // A missing package list falls back to the process name. The package is
                        // the first list entry, so a process hosting several packages counts only
                        // under the first one.
                        if (null == pkgs) {
                            pkgs = new String[]{pn};
                        }
                        if (pkgs.length > 0) {
                            String pkgName = pkgs[0];
                            // mergePid adds the pid to an existing entry for the package, and a
                            // new entry is created only when none exists, so entries stay unique
                            // per package.
                            if (!mergePid(infos, pkgName, info.pid, info.importance)) {
                                AppPackageInfo pi = newProcessInfo(pkgName, info.pid, info.uid, info.importance);
                                markImportance(pi, info.importance);
                                infos.add(pi);
                            }
                        }
                    }
                }

                // Filter rules are reloaded once per scan, before any entry is evaluated.
                processFilter.reload();
                size = infos.size();
                // Stays true only while no entry has qualified; if it is still true after the
                // loop, every entry is reported afterwards, so a non-empty scan never reaches the
                // listener as an empty result.
                boolean showAllWhenNoMemory = true;
                int scannedCount = 0;
                for (AppPackageInfo info : infos) {
                    scannedCount++;
                    assignProcessFlags(info, pidMapper, mode);

                    applyKillFlag(info);

                    // Progress counts from 1 to size.
                    scan.dispatchProgress(scannedCount, size, info.packageName);

                    // An entry qualifies when it has positive memory, when the mode is
                    // MODE_MANUAL, or when the process list is restricted, where
                    // assignProcessFlags measures no memory.
                    if (info.usedMemory > 0 || (mode == MODE_MANUAL) || ProcessHelper.isProcessListRestricted()) {
                        showAllWhenNoMemory = false;
                        scan.dispatchFoundItem(info);
                    }
                }

                if (showAllWhenNoMemory) {
                    for (AppPackageInfo info : infos) {
                        scan.dispatchFoundItem(info);
                    }
                }

                // lastScanTime advances only after a scan completes. On an exception the listener
                // gets a finished callback of -1, and an empty list is returned and cached.
                lastScanTime = System.currentTimeMillis();

                scan.dispatchFinished(0);
                Log.d(TAG, "scanRunningProcess finished; size = " + infos.size());
            } else {
                // A null list, for example from a malformed input file, ends the scan with -1 and
                // leaves lastScanTime unchanged.
                Log.d(TAG, "scanRunningProcess finished; size = -1");

                scan.dispatchFinished(-1);
            }
        } catch (Exception e) {
            Log.d("mholt", e.toString());
            // Partial results are discarded, so loadRunningApps caches an empty list.
            infos.clear();
            scan.dispatchFinished(-1);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return infos;
    }

    /**
     * Android importance values get smaller as importance rises, so anything at IMPORTANCE_SERVICE
     * or more important (for example foreground at 100) sets the bundle's "importance" key. It is
     * called for every pid merged into a package, so one important process marks the whole
     * package. An entry without a bundle is left unchanged.
     */
    public final void markImportance(AppPackageInfo info, int importance) {

        if (info != null) {
            if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                Bundle b;
                if ((b = info.bundle) != null) {
                    b.putBoolean("importance", true);
                }
            }
        }
    }

    /**
     * Creates the entry for the first pid seen for a package; later pids arrive through mergePid.
     */
    public final AppPackageInfo newProcessInfo(String pkgName, int pid, int uid, int importance) {
        AppPackageInfo pi = new AppPackageInfo();
        pi.packageName = pkgName;
        pi.importance = importance;
        pi.pids = new int[]{pid};
        pi.uid = uid;
        return pi;
    }

    /**
     * Returns true whenever an entry for pkgName exists, whether or not the pid was new, and false
     * only when the caller must create one. A repeated pid leaves the entry untouched; a new pid
     * updates the importance marking and stores the array returned by SizeFormatter2.append. The
     * search is linear, so grouping n processes costs up to n squared comparisons.
     */
    public final boolean mergePid(ArrayList<AppPackageInfo> pkgList, String pkgName, int pid, int importance) {
        for (AppPackageInfo pack : pkgList) {
            if (pkgName.equals(pack.packageName)) {
                boolean has = false;
                if (pack.pids != null) {
                    for (int p : pack.pids) {
                        if (p == pid) {
                            has = true;
                        }
                    }
                }

                if (has) {
                    return true;
                }
                markImportance(pack, importance);
                pack.pids = SizeFormatter2.append(pack.pids, pid);
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses between two flags by their rank in priorities, indexed by flag value, and the lower
     * rank wins. Example: mergeFlag(0, 5) compares ranks 12 and 8 and returns 5; mergeFlag(8, 5)
     * compares 6 and 8 and returns 8. Flag 6 has rank 1 and beats every other flag, while flag 0
     * has rank 12 and loses to all. If either flag is 12 or more, flag1 is returned unchanged.
     */
    public final int mergeFlag(int flag1, int flag2) {
        int[] priorities = {12, 4, 5, 7, 9, 8, 1, 2, 6, 3, 10, 11};

        if (flag1 == flag2) {
            return flag1;
        }

        if (flag1 < 12 && flag2 < 12) {
            if (priorities[flag1] > priorities[flag2]) {

                return flag2;
            }

            return flag1;
        } else {

            return flag1;
        }
    }

    /**
     * Kills each listed name through ProcessKiller after refreshing the whitelist. The list must
     * be mutable, because removeWhitelistedPids deletes from it. cleaning is left true, so light
     * loads rescan until the next scan clears it.
     */
    public void cleanPackages(List<String> processList, boolean auto, int type, final ProgressListener l) {
        this.cleaning = true;
        if (l != null) {
            l.onStart();
        }

        refreshWhitelist();
        // Only entries equal to a running pid's decimal string are checked against the whitelist
        // here; the loop below passes whatever remains to killProcesses.
        removeWhitelistedPids(context, processList);

        for (String packageName : processList) {
            this.tracker.killProcesses(packageName);
        }

        if (l != null) {
            l.onFinished(0);
        }
    }

    /**
     * Filters StringResources' package list. The app itself and packages whose "super" flag is 1
     * are dropped, and flag 3 is kept without further checks. Any other package is dropped when
     * processFilter reports level 1 for argument 2. A null source list yields an empty list.
     */
    public final List<String> getCleanablePackages() {
        List<String> list = StringResources.getPackageList(context);
        if (null == list) {
            return new ArrayList<String>(1);
        }
        String selfPackage = context.getPackageName();
        List<String> result = new ArrayList<String>();

        for (String pkg : list) {
            if (!pkg.equals(selfPackage)) {
                if (settings.getPackageFlag("super",
                        pkg) == 1) {

                    continue;
                }

                if (settings.getPackageFlag("super",
                        pkg) == 3) {

                    result.add(pkg);
                    continue;
                }
                if (1 == processFilter.getPackageLevel(pkg,
                        2)) {

                    continue;
                }

                result.add(pkg);
            }

        }

        return result;
    }

    /**
     * Drains the request queue in order and kills packages not excluded by foreground state or the
     * whitelist. processed counts every item taken, skipped ones included, and onProgress reports
     * it against the starting queue size. freedKb and processedCount are written only when the
     * queue empties without cancellation.
     */
    public final void cleanQueue(ScanRequest scanRequest, final ProgressListener l) {
        AppPackageInfo info;


        List<ActivityManager.RunningTaskInfo> list;

        String filterPkg1 = null;
        String filterPkg2 = null;
        // Reset here, so a requestStop made before this call is not seen by this clean.
        cancelled = false;
        int processed = 0;
        int totalSize = 0;
        totalSize = scanRequest.queue.size();
        int total = 0;
        refreshWhitelist();
        while (!scanRequest.queue.isEmpty()) {
            //check cancel flag
            if (cancelled) {
                if (l != null) {
                    l.onFinished(1);
                }
                scanRequest.queue.clear();
                return;
            }
            list = null;
            processed++;
            try {
                info = scanRequest.queue.take();
                try {
                    // Failures reading tasks are swallowed; with no task list, the item gets no
                    // foreground filtering.
                    list = activityManager.getRunningTasks(2);
                } catch (Exception e) {
                }
                if (null != list && list.size() > 0) {

                    ActivityManager.RunningTaskInfo task = list.get(0);

                    String topPackage = task.topActivity.getPackageName();

                    // Extra exclusions are captured only for the first item: the base package of
                    // the top task when it differs from the top package, and in mode 8 the top
                    // package of the second task. If that first read of tasks fails, both stay
                    // null for the whole clean.
                    if (1 == processed) {
                        String pkg = task.baseActivity.getPackageName();

                        if (topPackage.equals(pkg)) {

                            pkg = null;
                        }

                        filterPkg1 = pkg;

                        if (8 == scanRequest.mode) {
                            if (list.size() > 1) {
                                filterPkg2 = list.get(1).topActivity.getPackageName();
                            }
                        }

                    }

                    // The top package is read again for every item, so a package that comes to the
                    // foreground partway through the clean is still skipped.
                    if (topPackage.equals(info.packageName)) {

                        continue;
                    }

                    if (filterPkg1 != null && filterPkg1.equals(info.packageName)) {

                        continue;
                    }

                    if (filterPkg2 != null && filterPkg2.equals(info.packageName)) {

                        continue;
                    }

                }

                // Status and the freed-memory total are set for whitelisted packages too; only the
                // kill and the progress callback depend on the whitelist.
                info.status = 2;

                total += info.usedMemory;

                if (!isWhitelisted(info.packageName)) {
                    this.tracker.killPackage(info);
                    if (l != null) {
                        l.onProgress(processed, totalSize, info.packageName, info.usedMemory);
                    }
                }
            } catch (InterruptedException e) {


            }

        }

        // The sum of usedMemory divided by 1024 in integer arithmetic; for example, items of
        // 51200, 30000 and 0 give 81200/1024 = 79.
        scanRequest.freedKb = (total / 1024);
        scanRequest.processedCount = processed;
    }

    /**
     * Builds a ScanRequest with forceKill off and the given mode, fills its queue from cached scan
     * entries, and runs it on the calling thread.
     */
    public void cleanByList(List<String> list, boolean auto, int type, final ProgressListener l) {
        ScanRequest sr = new ScanRequest();
        sr.autoMode = auto;
        sr.mode = type;
        sr.forceKill = false;
        sr.queue = buildPackageQueue(list);
        runClean(sr, l);
    }

    /**
     * l must not be null here, unlike in cleanPackages and cleanQueue, which check it. Wraps
     * cleanQueue with onStart and onFinished(0), and sets cleaning so the next light load rescans.
     */
    public final void runClean(ScanRequest sr, final ProgressListener l) {
        cleaning = true;

        l.onStart();

        lastRefreshTime = SystemClock.elapsedRealtime();

        cleanQueue(sr, l);

        l.onFinished(0);

    }

    /**
     * An inner class, so instances belong to a ProcessCleaner; cleanQueue consumes queue and fills
     * processedCount and freedKb.
     */
    public class ScanRequest {
        public LinkedBlockingQueue<AppPackageInfo> queue;
        public boolean autoMode;
        public boolean forceKill;
        public int mode;
        public int processedCount;
        public int freedKb;
    }

    /**
     * Takes effect before cleanQueue takes its next item; a scan already running is not
     * interrupted.
     */
    public void requestStop() {
        stopRequested = true;
        cancelled = true;
    }

    public boolean stopRequested = false;

    /**
     * Returns a copy made under the lock, so callers can iterate without holding it.
     */
    private ArrayList<AppPackageInfo> getCachedPackages() {
        synchronized (this) {
            return new ArrayList<AppPackageInfo>(cachedPackages);
        }
    }

    /**
     * Besides stopping a clean, empties the cache so the next light load rescans instead of
     * replaying it.
     */
    public void cancel() {
        requestStop();
        synchronized (this) {
            if (cachedPackages != null) {
                cachedPackages.clear();
            }
        }
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach the cache.
     */
    private void setCachedPackages(ArrayList<AppPackageInfo> list) {
        synchronized (this) {
            cachedPackages = new ArrayList<>(list);
        }
    }

    /**
     * Reads lines of the form name|pid|uid|importance|packages, where packages is either a single
     * name or a bracketed comma list such as [a, b], which becomes pkgList {"a", "b"}. Any line
     * without exactly five fields makes the whole result null. A non-numeric pid, uid or
     * importance throws NumberFormatException, which is not caught here and ends
     * scanRunningProcess with -1. An IOException stops reading and returns the lines parsed so
     * far.
     */
    public final List<ActivityManager.RunningAppProcessInfo> parseProcessList(InputStream input) {
        List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(input));
            String line = null;
            String[] items = null;
            String[] pkgNames = null;
            String name;

            while (null != (line = br.readLine())) {
                // The pipe is escaped because split takes a regular expression.
                items = line.split("\\|");
                if (items != null && items.length == 5) {
                    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                    info.processName = items[0].trim();
                    info.pid = Integer.parseInt(items[1]);
                    info.uid = Integer.parseInt(items[2]);
                    info.importance = Integer.parseInt(items[3]);
                    name = items[4];

                    if (name.startsWith("[") && name.endsWith("]")) {

                        // Strips every bracket, then trims each comma-separated name.
                        name = name.replaceAll("[\\[\\]]", "");
                        pkgNames = name.split(",");

                        String[] ary = new String[pkgNames.length];
                        for (int i = 0, len = ary.length; i < len; i++) {
                            ary[i] = pkgNames[i].trim();
                        }
                        info.pkgList = ary;

                    } else {
                        info.pkgList = new String[]{name};
                    }
                    result.add(info);
                } else {

                    return null;
                }
            }
        } catch (IOException e) {
            // ignore
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                // ignore
            }
        }

        return result;
    }

    /**
     * The mode argument does not change the result.
     */
    public final int queryMemory(int pid, int mode, String pkg) {
        return getMemoryUsage(pid, pkg);
    }

    /**
     * Returns PSS in KiB as reported by ProcessMemoryTracker, with -1 mapped to 0 so that failures
     * add nothing to sums.
     */
    public final int getMemoryUsage(int pid, String pkg) {

       int processMemoryInKiB = ProcessMemoryTracker.getInstance(context).getPss(pid, pkg);
        if (processMemoryInKiB == -1) {
            processMemoryInKiB = 0;
        }

        // Count only half of this package's memory.
        if (DeviceInfoUtil.HALF_WEIGHT_PACKAGE.equals(pkg)) {
            // A right shift halves the value and rounds down: 1001 becomes 500.
            processMemoryInKiB = processMemoryInKiB >> 1;
        }

        return processMemoryInKiB;
    }

    /**
     * True from the start of cleanPackages or runClean until the next scanRunningProcess; while it
     * is true, canScan refuses cache reuse.
     */
    public boolean cleaning;

    /**
     * Turns both settings on, then refreshes DescriptionRepository, which dispatchFoundItem reads.
     */
    public void enableProtection() {
        settings.setProtectionEnabled(context, true);
        settings.setGuardEnabled(context, true);
        DescriptionRepository.getInstance(context).refresh();
    }

    /**
     * Turns both settings off in the reverse order, and also resets ProcessMemoryTracker, which
     * getMemoryUsage reads.
     */
    public void disableProtection() {
        settings.setGuardEnabled(context, false);
        settings.setProtectionEnabled(context, false);
        ProcessMemoryTracker.getInstance(context).reset();
        DescriptionRepository.getInstance(context).refresh();
    }

    /**
     * Copies a nonzero "killflag" setting into the entry's bundle, but only when the global
     * SdkConfig exists and enables it. info.bundle must be non-null when a flag is found.
     */
    public final void applyKillFlag(AppPackageInfo info) {
        SdkConfig config = AppGlobals.config;
        if (config != null && config.isKillFlagEnabled()) {
            if (info != null) {
                String pkg = info.packageName;
                int flag = settings.getPackageFlag("killflag", pkg);
                if (flag != 0) {
                    info.bundle.putInt("killFlag", flag);
                }
            }
        }
    }

    /**
     * A uid can map to several packages; one whitelisted package among them is enough to return
     * true.
     */
    public final boolean isUidWhitelisted(int uid) {

        String[] packages = PackageLookup.getPackagesForUid(context, uid);
        if (packages != null) {
            for (String pack : packages) {
                if (isWhitelisted(pack)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removes a pid string from list when the process owning that pid shares a uid with a
     * whitelisted package. Entries that match no running pid stay, and a null process list leaves
     * list unchanged.
     */
    public final void removeWhitelistedPids(Context ctx, List<String> list) {
        List<ActivityManager.RunningAppProcessInfo> processes = ProcessHelper.getRunningProcesses(ctx);
        if (null == processes) {
            return;
        }

        for (ActivityManager.RunningAppProcessInfo info : processes) {
            String pid = String.valueOf(info.pid);
            if (list.contains(pid)) {
                if (isUidWhitelisted(info.uid)) {
                    list.remove(pid);
                }
            }
        }
    }

    /**
     * An exact package-name match against the set last rebuilt by refreshWhitelist.
     */
    public final boolean isWhitelisted(String pkg) {

        return whitelist.contains(pkg);
    }

    /**
     * Supplies rules and levels: evaluate and classifyProcess for scans, isExempt for queue
     * building, and getPackageLevel for getCleanablePackages.
     */
    public final WhitelistManager2 processFilter;

    /**
     * Sets flag, type, userSelection, memory and clearable pids for one package from its
     * processes. Each known pid is rated by processFilter.evaluate, falling back to
     * classifyProcess when the level is 0, and the ratings merge through mergeFlag. Pids rated 8
     * or 9 collect into forceKill, and pids rated 0 with a system result collect into copyTo.
     * Afterwards these lists decide whether the package is cleared whole, cleared in part, or left
     * to its flag.
     */
    public final void assignProcessFlags(AppPackageInfo pkgInfo, SparseArray<ActivityManager.RunningAppProcessInfo> pidMapper, int mode) {
        List<Integer> forceKill = null;
        boolean hasForceKill = false;
        boolean ignoreFlag = false;
        String pkg = pkgInfo.packageName;
        List<Integer> copyTo = null;
        int forceKillMemory = 0;
        int copyMemory = 0;
        if (!ProcessHelper.isProcessListRestricted()) {
            int i = 0;
            for (int pid : pkgInfo.pids) {
                // Pids missing from the map are skipped and add no memory.
                ActivityManager.RunningAppProcessInfo rp = pidMapper.get(pid);

                if (rp != null) {

                    WhitelistManager2.FilterResult fr = processFilter.evaluate(pkg, mode, rp);

                    int flag = fr != null ? fr.level : 0;

                    if (flag == 0) {

                        flag = processFilter.classifyProcess(rp.processName);
                    }

                    // i starts at 0, the lowest-ranked flag, so the first rated pid replaces it.
                    i = mergeFlag(i, flag);

                    // The merged value is written again for each pid, so the 3 set below for a
                    // flag-5 pid lasts only if no later pid is handled.
                    pkgInfo.flag = i;
                    boolean system = fr != null && fr.isSystem;
                    boolean isForceKill = false;
                    boolean isCopied = false;

                    // The switch uses this pid's own flag, not the merged one.
                    switch (flag) {
                        case 5: {
                            pkgInfo.flag = 3;
                            pkgInfo.userSelection = 0;
                            break;
                        }
                        case 6: {

                            pkgInfo.userSelection = 0;
                            break;
                        }
                        case 7: {

                            pkgInfo.userSelection = 0;
                            break;
                        }
                        case 8:
                        case 9: {
                            if (forceKill == null) {
                                forceKill = new ArrayList<>();
                            }
                            // if live and manual review, set flag!!
                            if (flag == 9) {
                                // Makes the whole-kill type 101 instead of 102, and marks partial
                                // clears as 101.
                                ignoreFlag = true;
                            }
                            forceKill.add(rp.pid);
                            isForceKill = true;
                            hasForceKill = true;
                            break;
                        }
                        case 0: {
                            if (system) {
                                pkgInfo.type = 101;
                                if (copyTo == null) {
                                    copyTo = new ArrayList<>();
                                }
                                copyTo.add(rp.pid);
                                isCopied = true;
                            }
                            break;
                        }
                        case 10:
                        case 11: {
                            pkgInfo.type = flag == 10 ? 104 : 103;
                            break;
                        }
                        default:
                            break;
                    }

                    {
                        // Memory is measured for every known pid whatever its flag, and is also
                        // credited to the force-kill or system share when this pid joined one.
                        int mem = queryMemory(pid, mode, pkg);

                        if (mem > 0) {

                            pkgInfo.usedMemory += mem;
                            if (isForceKill) {
                                forceKillMemory += mem;
                            }

                            if (isCopied) {

                                copyMemory += mem;
                            }
                        }

                    }

                }

            }

        } else {
            // With a restricted list, one synthetic process named after the package is rated
            // instead, and no memory is measured, so usedMemory is not changed.
            ActivityManager.RunningAppProcessInfo rp = new ActivityManager.RunningAppProcessInfo();
            rp.processName = pkgInfo.packageName;
            rp.pkgList = new String[]{rp.processName};

            WhitelistManager2.FilterResult fr = processFilter.evaluate(pkg, mode, rp);

            int flag = fr != null ? fr.level : 0;

            if (flag == 0) {

                flag = processFilter.classifyProcess(rp.processName);
            }

            pkgInfo.flag = mergeFlag(0, flag);

            boolean system = fr != null && fr.isSystem;

            switch (flag) {
                case 5: {
                    pkgInfo.flag = 3;
                    pkgInfo.userSelection = 0;
                    break;
                }
                case 6: {

                    pkgInfo.userSelection = 0;
                    break;
                }
                case 7: {

                    pkgInfo.userSelection = 0;
                    break;
                }
                case 8:
                case 9: {
                    // forceKill holds a single entry here, so a package with one pid takes the
                    // whole-kill path below.
                    forceKill = new ArrayList<>();
                    ignoreFlag = flag == 9;
                    forceKill.add(rp.pid);
                    hasForceKill = true;
                    break;
                }
                case 0: {
                    if (system) {
                        pkgInfo.type = 101;
                    }
                    break;
                }
                case 10:
                case 11: {
                    pkgInfo.type = flag == 10 ? 104 : 103;
                    break;
                }
                default:
                    break;

            }
        }

        // Final mapping of the merged flag: 7 becomes 1 with from_super_white set in the bundle,
        // 10 becomes 0, and 11 becomes 2.
        switch (pkgInfo.flag) {
            case 7: {
                pkgInfo.flag = 1;

                Bundle b;
                if ((b = pkgInfo.bundle) != null) {
                    b.putBoolean("from_super_white", true);
                }
                break;
            }
            case 10:
            case 11: {
                pkgInfo.flag = pkgInfo.flag == 10 ? 0 : 2;
                break;
            }
            default:
                break;
        }

        // Example: a package with pids {10, 11, 12} where 10 and 12 rate 8 gets clearablePids {10,
        // 12}, and clearMemory equals their memory. If all three rate 8 or 9, the flag becomes 0
        // and the type 102, or 101 when any of them rates 9.
        if (forceKill != null) {
            if (forceKill.size() < pkgInfo.pids.length) {
                // only part of the processes can be killed
                if (hasForceKill) {
                    pkgInfo.clearablePids = new int[forceKill.size()];
                    pkgInfo.clearMemory = forceKillMemory;
                    if (ignoreFlag) {
                        pkgInfo.type = 101;
                    }

                    int index = 0;
                    for (int val : forceKill) {
                        pkgInfo.clearablePids[index] = val;
                        index++;
                    }
                }
            } else if (forceKill.size() == pkgInfo.pids.length) {
                // if kill all processes
                pkgInfo.flag = 0;
                pkgInfo.type = ignoreFlag ? 101 : 102;
            }

        } else if (copyTo != null && pkgInfo.flag == 1) {
            // Without force-kill pids, a package whose final flag is 1 but has system-rated pids
            // gets those pids as its clearable set, with type 101.
            pkgInfo.clearablePids = new int[copyTo.size()];
            pkgInfo.clearMemory = copyMemory;
            pkgInfo.type = 101;

            int index = 0;
            for (int val : copyTo) {
                pkgInfo.clearablePids[index] = val;
                index++;
            }
        }

        pkgInfo.initSelected();
    }

    /**
     * Replaces the set's contents with the provider's current list; each clean calls this when it
     * starts.
     */
    public final void refreshWhitelist() {
        whitelist.clear();
        for (final WhitelistInfo e : whitelistProvider.getWhitelist()) {
            whitelist.add(e.packageName);
        }
    }

    /**
     * Maps names to queue entries and prefers the cached scan entry with the same package name, so
     * its pids and memory carry into cleanQueue. Names absent from the cache get a bare entry
     * holding only packageName. Exempt names are left out, a duplicate name is queued once per
     * occurrence, and null or empty input gives an empty queue. An exception stops filling and
     * returns what was queued so far.
     */
    public final LinkedBlockingQueue<AppPackageInfo> buildPackageQueue(List<String> pkgList) {
        ArrayList<AppPackageInfo> list = getCachedPackages();
        LinkedBlockingQueue<AppPackageInfo> queue = new LinkedBlockingQueue<AppPackageInfo>();
        try {
            if (pkgList != null && pkgList.size() > 0) {
                boolean filter = false;
                for (String p : pkgList) {
                    if (processFilter.isExempt(p)) {
                        continue;
                    }

                    filter = false;
                    if (list != null) {
                        for (AppPackageInfo l : list) {
                            if (p.equals(l.packageName)) {
                                queue.put(l);
                                filter = true;
                                break;
                            }

                        }
                    }
                    if (!filter) {
                        AppPackageInfo renewInfo = new AppPackageInfo();
                        renewInfo.packageName = p;
                        queue.put(renewInfo);
                    }

                }
            }
        } catch (Exception ex) {
        }

        return queue;
    }

    /**
     * Forwards scan events to a ScanListener, posting each call to handler when one is given and
     * otherwise calling on the current thread. With a null listener, each dispatch does nothing
     * except the description lookup in dispatchFoundItem.
     */
    public class CallbackDispatcher {
        public final ScanListener listener;
        public final Handler handler;

        public CallbackDispatcher(Handler handler, ScanListener l) {
            this.handler = handler;
            listener = l;
        }

        public final void dispatchStart() {
            if (listener != null) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                } else {
                    listener.onStart();
                }
            }
        }

        public final void dispatchFinished(final int result) {
            if (listener != null) {
                if (handler != null) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onFinished(result);

                        }
                    });
                } else {
                    listener.onFinished(result);
                }
            }
        }

        public final void dispatchFoundItem(final AppPackageInfo info) {

            // Description strings are written into the bundle on the calling thread before
            // dispatch, so the listener sees them even when the call is posted; info.bundle must
            // be non-null when a description exists.
            DescriptionRepository donation = DescriptionRepository.getInstance(context);
            DescriptionRepository.DescriptionEntry d = donation.find(info.packageName);
            if (d != null) {
                info.bundle.putString("majorDesc", d.getMajorDesc());
                info.bundle.putString("minorDesc", d.getMinorDesc());
                info.bundle.putString("remarks", d.getRemarks(context));
            }

            if (listener != null) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFoundItem(info);
                        }
                    });
                } else {
                    listener.onFoundItem(info);
                }
            }
        }

        public final void dispatchProgress(final int current, final int total, final String pkg) {
            if (listener != null) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(current, total, pkg);
                        }
                    });
                } else {
                    listener.onProgress(current, total, pkg);
                }
            }
        }
    }

    /**
     * onFinished receives 0 for a completed scan or a cache replay and -1 when the scan failed.
     */
    public static interface ScanListener {
        void onStart();

        void onProgress(int current, int total, String pkg);

        void onFoundItem(AppPackageInfo item);

        void onFinished(int result);
    }

    /**
     * Used by cleaning. onFinished receives 0 on completion and 1 from cleanQueue on cancellation,
     * and the memory argument of onProgress is the package's usedMemory.
     */
    public static interface ProgressListener {
        void onStart();

        void onProgress(int current, int total, String pkg, int memory);

        void onFinished(int code);
    }
}
