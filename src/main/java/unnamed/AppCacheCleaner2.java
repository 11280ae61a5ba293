/*
 * Scans installed packages for cache size and reports each sizeable one to the task listener as a
 * CacheEntry. start ends at once unless setPackages has supplied a package list and the options
 * turn scanning on; setPackages also drops packages the recorder, the filter or the policy exclude
 * and fixes totalCount. Above SDK 25, queryStorageStats queries StorageStatsManager on a thread
 * pool and blocks until it is done. Otherwise each package gets a PackageSizeTask whose
 * StatsObserver callback feeds recordPackageSize and calls finish once completedCount reaches
 * totalCount. Worker threads share completedCount, whitelistPackages and statsRecorder, and finish
 * shuts the executor down and flushes the recorder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.utils.SharedPrefUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppCacheCleaner2 extends BaseTask {

    /**
     * setPackages drops every package whose name this contains.
     */
    public CacheCleaner filter;

    /**
     * Worker threads each increment this once per recorded package, so it is atomic; StatsObserver
     * compares it with totalCount to decide when the legacy path finishes.
     */
    public AtomicInteger completedCount = new AtomicInteger(0);

    /**
     * Size of the pending list, raised to 1 when that list is empty, so it is never 0 after
     * setPackages.
     */
    public int totalCount = 0;

    /**
     * Null until setPackages runs; start finishes immediately while it is null.
     */
    public List<String> pendingPackages;

    /**
     * Filters incoming packages in setPackages, stores each sizeable cache in recordPackageSize
     * and is flushed by finish.
     */
    public CacheStatsLog statsRecorder;

    /**
     * Set by finish and cleared by reset; StatsObserver checks it so finish is not called again by
     * later callbacks.
     */
    public boolean finished;

    /**
     * Taken from the options in setPackages; start does nothing but finish while it is false.
     */
    public boolean scanEnabled = false;

    /**
     * Packages saved under clear_appcache_select; an entry for one of them gets status 1 instead
     * of 2.
     */
    public List<String> whitelistPackages;

    public TrashConfig policy;

    /**
     * The saved selection is read once here, so later changes to that preference are not seen by
     * this instance.
     */
    public AppCacheCleaner2(Context context, CacheCleaner f, TrashConfig policy) {
        super(context);
        filter = f;
        this.policy = policy;
        packageManager = this.context.getPackageManager();
        whitelistPackages = loadSelectedPackages(context);
        statsRecorder = new CacheStatsLog(this.context);
    }

    public void start() {
        // Clears finished before any path can call finish, so a rerun can finish again.
        this.reset();

        // With scanning off, the build flag off or no package list, the task ends straight away;
        // the argument is 1 unless cancelled.
        if (!this.scanEnabled || !BuildFlags.isCacheCleanEnabled || this.pendingPackages == null) {
            this.finish(!this.isCancelled() ? 1 : 0);
            return;
        }
        this.completedCount.set(0);
        // On API 26 and above queryStorageStats blocks until its pool ends or 40 seconds pass, so
        // finish is called here rather than by an observer.
        if (Build.VERSION.SDK_INT > 25) {
            this.queryStorageStats(context, this.pendingPackages);
            this.finish(!this.isCancelled() ? 1 : 0);
            return;
        }
        // The legacy path needs this check because with no packages no observer would ever call
        // finish.
        if (this.pendingPackages.isEmpty()) {
            this.finish(!this.isCancelled() ? 1 : 0);
            return;
        }
        // Reuses the pool unless finish or queryStorageStats shut it down; core and maximum size
        // are both the configured thread count, with an unbounded queue.
        if (this.executor == null || this.executor.isShutdown()) {
            int l = StringResources.getThreadCount();
            this.executor = new ThreadPoolExecutor(l,
                    l, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new ThreadPoolExecutor.CallerRunsPolicy());
        }

        // One task per package, each completing through a StatsObserver; cancellation is checked
        // before queuing each one and returns without calling finish.
        for (String packageName : this.pendingPackages) {
            if (isCancelled()) {
                return;
            }
            this.executor.execute(
                    new PackageSizeTask(packageName, this));
        }

    }

    /**
     * Keeps the recorder-filtered packages that the filter does not name and the policy does not
     * treat as app trash. Example: 3 inputs with 1 excluded give totalCount 2, while 0 left gives
     * totalCount 1.
     */
    public void setPackages(List<String> packages) {
        packages = statsRecorder.filterPackages(packages);
        ArrayList<String> newPackages = new ArrayList<String>();
        for (String p : packages) {
            if (!this.filter.containsName(p) && !this.policy.isAppTrash(p)) {
                newPackages.add(p);
            }
        }

        pendingPackages = newPackages;
        this.totalCount = this.pendingPackages.size();
        this.totalCount = this.totalCount == 0 ? 1 : this.totalCount;

        // Reads the scan switch from the options held by BaseTask, so those options must be set
        // before this call.
        this.scanEnabled = ScanController.containsOption(this.options, 322);
    }

    @Override
    public void reset() {
        super.reset();
        this.finished = false;
    }

    /**
     * Holds the cleaner weakly, so a queued task does nothing once the cleaner has been collected.
     */
    public static class PackageSizeTask implements Runnable {
        public String packageName;

        public WeakReference<AppCacheCleaner2> ownerRef = null;

        public PackageSizeTask(String packageName, AppCacheCleaner2 c) {
            this.packageName = packageName;
            this.ownerRef = new WeakReference<AppCacheCleaner2>(c);
        }

        @Override
        public void run() {
            AppCacheCleaner2 c = this.ownerRef.get();
            if (c != null) {
                // The same weak reference is handed to the observer that will receive the sizes.
                requestPackageSize(getPackageManager(c), this.packageName, new AppCacheCleaner2.StatsObserver(this.ownerRef));
            }
        }
    }

    /**
     * @param pm       包管理
     * @param pkg      包名
     * @param callback 查询大小回调
     */
    public static void queryPackageSize(PackageManager pm, String pkg, IPackageStatsObserver callback) {
        // getPackageSizeInfo is invoked by reflection and reports its result later through the
        // observer rather than as a return value.
        try {
            // If the reflective call fails, the observer is called with empty stats for that
            // package so the count still advances.
            PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class).invoke(pm, pkg,
                    callback);
        } catch (Exception e) {
            try {
                // The false flag makes getCacheSize report 0 for this fallback, so the package
                // still counts toward completedCount with no entry.
                callback.onGetStatsCompleted(new PackageStats(pkg), false);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Alias of queryPackageSize used by PackageSizeTask.
     */
    public static void requestPackageSize(PackageManager pm, String pkg, IPackageStatsObserver callback) {
        queryPackageSize(pm, pkg, callback);
    }

    /**
     * 返回缓存大小
     */
    public static long getCacheSize(PackageStats istats, boolean isExternal) {
        long ci = 0;
        // Counts nothing unless the flag is true and stats exist; otherwise the result is
        // externalCacheSize plus cacheSize, e.g. 4096 + 20000 = 24096 bytes.
        if (isExternal && istats != null) {
            // externalCacheSize is read reflectively; if it cannot be read it counts as 0
            try {
                ci = PackageStats.class.getField("externalCacheSize").getLong(istats);
            } catch (Exception e) {
                ci = 0;
            }
            return ci + istats.cacheSize;
        }
        return 0;
    }

    /**
     * 系统已用内存
     *
     * @return 返回内存值
     */
    public static long getUsedMemory(Context context) {
        long val = 0;
        String first = null;
        String second = null;

        // Takes the second whitespace-separated field of the first and third lines of
        // /proc/meminfo, both in kB, and returns first minus third in bytes. Example: 2000000 and
        // 800000 give (2000000 − 800000) × 1024 = 1228800000.
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String[] arrayOfString = bufferedReader.readLine().split("\\s+");
            first = arrayOfString[1];

            // Skips the second line.
            bufferedReader.readLine();
            arrayOfString = bufferedReader.readLine().split("\\s+");
            second = arrayOfString[1];

            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A value that could not be read is left out, so if only the first line parsed the result
        // is that whole value.
        if (!TextUtils.isEmpty(first)) {
            long total = Long.valueOf(first) * 1024;
            val += total;
        }

        if (!TextUtils.isEmpty(second)) {
            long available = Long.valueOf(second) * 1024;
            val -= available;
        }
        // A zero or negative difference is returned as 0.
        if (val > 0) {//不得小于0
            return val;
        } else {
            return 0;
        }
    }

    /**
     * Sets finished so StatsObserver will not call finish again; shutdown lets already queued
     * tasks still run, and the recorded sizes are flushed before BaseTask's finish.
     */
    @Override
    public void finish(int i) {
        this.finished = true;
        if (this.executor != null) {
            this.executor.shutdown();
        }
        statsRecorder.flush();
        super.finish(i);
    }

    /**
     * These static accessors let the nested task and observer classes reach the cleaner's state.
     */
    public static AtomicInteger getCompletedCount(AppCacheCleaner2 c) {
        return c.completedCount;

    }

    public static PackageManager getPackageManager(AppCacheCleaner2 c) {
        return c.packageManager;
    }

    public static StorageStatsManager getStorageStatsManager(AppCacheCleaner2 c) {
        return c.storageStatsManager;
    }

    /**
     * Alias of getCacheSize used by StatsObserver.
     */
    public static long cacheSizeOf(PackageStats stats, boolean b) {
        return getCacheSize(stats, b);
    }

    /**
     * Shared by both scan paths; recreated whenever it is null or shut down.
     */
    public ExecutorService executor = null;
    public long startTime = 0;
    public final PackageManager packageManager;
    /**
     * Fetched lazily by queryStorageStats and cached along with storageManager.
     */
    public StorageStatsManager storageStatsManager = null;
    public StorageManager storageManager = null;


    @SuppressLint("WrongConstant")
    @TargetApi(26)
    public final void queryStorageStats(Context paramContext, List<String> paramList) {
        // When storage stats are unavailable, the method instead records one entry for
        // systemCacheName from getUsedMemory, if the build supports it and the value is positive.
        if (StorageStatsHelper.isStorageStatsAvailable(paramContext)) {

            UserHandle userHandle = null;
            StorageStatsManager storageStatsManager = this.storageStatsManager;
            if (storageStatsManager == null) {
                // Each system service is fetched once and cached; if either comes back null
                // nothing is queried.
                storageStatsManager = (StorageStatsManager) paramContext.getSystemService("storagestats");
                this.storageStatsManager = storageStatsManager;
                if (storageStatsManager == null) {
                    return;
                }
            }

            StorageManager storageManager = this.storageManager;
            if (storageManager == null) {
                storageManager = (StorageManager) paramContext.getSystemService("storage");
                this.storageManager = storageManager;
                if (this.storageManager == null) {
                    return;
                }
            }

            UUID uuidDefault = null;
            List<Object> storagDevices = null;
            try {
                // Volumes are listed reflectively only to check that at least one exists; the list
                // itself is not used further.
                storagDevices = (List<Object>) storageManager.getClass().getMethod("getStorageVolumes", new Class[0]).invoke(storageManager, new Object[0]);
            } catch (Exception localException) {
                uuidDefault = null;
                storagDevices = null;
            }
            if (storagDevices != null && !storagDevices.isEmpty()) {
                try {
                    // The user handle and default volume UUID are read reflectively; without a
                    // handle no package is queried, while a failed UUID read leaves the fallback
                    // null.
                    userHandle = (UserHandle) android.os.Process.class.getMethod("myUserHandle").invoke(null);
                    uuidDefault = (UUID) storageManager.getClass().getField("UUID_DEFAULT").get(null);
                } catch (Exception localException3) {
                    uuidDefault = null;
                }
                if (userHandle != null) {
                    PackageManager packageManager = paramContext.getPackageManager();
                    if (executor == null || executor.isShutdown()) {
                        int threadCount = StringResources.getThreadCount();
                        this.executor = new ThreadPoolExecutor(
                                threadCount, threadCount, 0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue(),
                                new ThreadPoolExecutor.CallerRunsPolicy());
                    }
                    final UserHandle handle = userHandle;
                    final UUID defaultUuid = uuidDefault;
                    final PackageManager pm = packageManager;
                    // One task per package: it reads the app's storageUuid, falls back to the
                    // default UUID, queries its stats and records the cache bytes; any exception
                    // skips the package without counting it.
                    for (final String packageName : paramList) {
                        this.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                                    UUID uuid = (UUID) ApplicationInfo.class.getDeclaredField("storageUuid").get(applicationInfo);
                                    if (uuid == null) {
                                        uuid = defaultUuid;
                                    }
                                    StorageStats ss = getStorageStatsManager(AppCacheCleaner2.this).queryStatsForPackage(uuid, packageName, handle);
                                    forwardSize(AppCacheCleaner2.this, packageName, ss.getCacheBytes());
                                    // On cancel the first task to notice stops the pool, dropping
                                    // tasks that have not started.
                                    if (AppCacheCleaner2.this.isCancelled()) {
                                        AppCacheCleaner2.getExecutor(AppCacheCleaner2.this).shutdownNow();
                                    }
                                } catch (Exception localException) {
                                }
                            }
                        });
                    }
                    try {
                        // Shutdown followed by awaitTermination makes this call block until every
                        // queued query ends or 40 seconds pass, so start can call finish right
                        // after it returns.
                        executor.shutdown();
                    } catch (Exception localException2) {
                    }
                    try {
                        executor.awaitTermination(40L, TimeUnit.SECONDS);
                    } catch (InterruptedException localInterruptedException) {
                    }
                }
            }
        } else {
            if (BuildFlags.isSystemCacheSupported()) {
                long usedMem = getUsedMemory(this.context);
                if (usedMem > 0) {
                    recordPackageSize(systemCacheName, usedMem);
                }
            }
        }
    }

    public static ExecutorService getExecutor(AppCacheCleaner2 c) {
        return c.executor;
    }

    /**
     * Static bridge used by the anonymous query task and StatsObserver.
     */
    public static void forwardSize(final AppCacheCleaner2 c, String packageName, long cacheSize) {
        c.recordPackageSize(packageName, cacheSize);
    }

    /**
     * Every package updates progress, but only a cache above 24576 bytes becomes an entry; e.g.
     * 30000 bytes gives an entry while 20000 only counts. The counter rises last, so the progress
     * shown is the count before this package.
     */
    public final void recordPackageSize(String packageName, long cacheSize) {
        notifyProgress(this.completedCount.get(), this.totalCount,
                packageName);

        if (cacheSize > 1024 * 24) {
            CacheEntry entry = new CacheEntry();
            entry.packageName = packageName;
            // The same type value that setPackages looks for in the options.
            entry.type = 322;
            entry.size = cacheSize;

            // 1 when the package is in the saved selection, 2 otherwise
            entry.status = 2;
            if (this.whitelistPackages != null) {
                entry.status = this.whitelistPackages.contains(packageName) ? 1
                        : 2;
            }
            // checkPolicy may override the status; entries it hides are still recorded but not
            // sent to the listener.
            boolean b = checkPolicy(entry);
            if (this.taskListener != null && !b) {
                taskListener.onEntry(entry);
            }
            this.statsRecorder.record(packageName, cacheSize);

        }
        this.completedCount.incrementAndGet();
    }

    /**
     * Applies the policy's app type to the entry.
     *
     * @return true if the entry must not be reported to the listener
     */
    public final boolean checkPolicy(CacheEntry item) {

        // Types 3 and 1 both set status 1, but only type 1 hides the entry; any other type leaves
        // the status from the selection.
        int type = policy.getAppType(item.packageName);

        if (3 == type) {
            item.status = 1;
            return false;
        } else if (1 == type) {
            item.status = 1;
            return true;
        }
        return false;
    }

    /**
     * Binder callback for getPackageSizeInfo, so it can run on any thread.
     */
    public static class StatsObserver extends IPackageStatsObserver.Stub {
        public WeakReference<AppCacheCleaner2> ownerRef;

        public StatsObserver(WeakReference<AppCacheCleaner2> c) {
            this.ownerRef = c;
        }

        @Override
        public void onGetStatsCompleted(PackageStats istats, boolean isExternal) throws RemoteException {

            AppCacheCleaner2 c = this.ownerRef.get();
            forwardSize(c, istats.packageName, cacheSizeOf(istats, isExternal));
            // Locking the cleaner around the finished check means that when several callbacks
            // reach totalCount together, only the first calls finish; >= also covers a count that
            // overshoots.
            synchronized (c) {
                if (!c.finished && getCompletedCount(c).get() >= c.totalCount) {
                    c.finish(!c.isCancelled() ? 1 : 0);
                }
            }
        }
    }

    /**
     * Splits the saved value on '|', e.g. "a|b" gives [a, b]; a missing preference gives an empty
     * list.
     */
    public static List<String> loadSelectedPackages(Context context) {
        List<String> internalPackages = new ArrayList<String>();
        String value = SharedPrefUtils.getString(context, "clear_appcache_select", "");

        if (!TextUtils.isEmpty(value)) {
            String[] values = value.split("\\|");
            if (values.length > 0) {
                for (String v : values) {
                    internalPackages.add(v);
                }
            }
        }
        return internalPackages;
    }

    /**
     * Package name for the single system entry that queryStorageStats records when storage stats
     * are unavailable.
     */
    public static String systemCacheName = "系统内存缓存";
}
