/*
 * Runs a three-stage scan and merges the entries and progress from every stage into one stream for
 * the task listener. execute loads options and builds the shared rule state in initialize.
 * startScanning then starts an AppCacheCleaner2 that runs alongside the other stages, runs a
 * JunkFileScanner and then a DiskScanner in turn, and may also run a job on its own thread. Each
 * stage reports through a CleanListener that passes found entries to submitTask and maps its
 * progress onto its own share of a 0 to 1000 scale under progressLock. After the scan, execute
 * calls finish, releases state, starts a TaskStarter and logs once if a marker file is found.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.dratetor.cleandroid.sdk.i.plugins.IStatistician;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanController extends BaseTask
{
    public TrashConfig scanCache;
    public CacheCleaner storage;
    public AppCacheCleaner2 cacheScanner;
    public JunkFileScanner pageLoader;
    public DiskScanner imageScanner;
    /**
     * Package list loaded in initialize and given to both cacheScanner and pageLoader; release
     * clears it and sets it to null.
     */
    public List<String> cachePaths;
    public List<StorageDeviceUtils.StorageDevice> installedApps;
    public ArrayList<String> junkPaths;
    /**
     * The three phase fields split a 0 to 1000 scale: phaseOne covers 0 to 200, and phaseTwo and
     * phaseThree cover 0 to 400 each, so a full sum equals progressMax.
     */
    public int phaseOneProgress;

    public int phaseThreeProgress;
    public DirSizeCache listener = null;
    public int phaseTwoProgress;
    public volatile int progressMax = 1000;
    /**
     * Guards the phase fields, publishProgress and submitTask, because callbacks can arrive from
     * the background job's thread while other scanners are running.
     */
    public final Object progressLock = new Object();
    /**
     * Set on the background thread in runInBackground; while startScanning waits, it treats a null
     * value as finished.
     */
    public JobHandle activeJob = null;

    public ScanController(final Context context) {
        super(context);
        this.TAG = ScanController.class.getSimpleName();
    }

    /**
     * Starts the job on a new thread only when BuildFlags.isFeatureOn() and option 32 (or a null
     * option list) allow it, and returns at once without waiting for the job.
     */
    public final void runInBackground(final PatternMatcher patternMatcher, final ArrayList<String> arrayList) {
        if (!BuildFlags.isFeatureOn()) return;
        if (!containsOption(this.options, 32)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                activeJob = new JobHandle(context, patternMatcher, arrayList);
                ScanController.this.activeJob.setup(storage, scanCache);
                // This listener only forwards entries and ignores progress, so the job never moves
                // the combined progress value.
                activeJob.scanWith(-1, null, new CleanListener() {
                    @Override
                    public void onStart() {}


                    @Override
                    public void onProgress(int progress, int total, String currentItem) {

                    }

                    @Override
                    public void onSingleTaskEnd(int taskId) {}


                    @Override
                    public void onFinished(int success) {}


                    @Override
                    public void onEntry(CacheEntry entry) {
                        submitTask(entry);
                    }
                });
                System.currentTimeMillis();
                activeJob.execute();
            }
        }).start();
    }

    /**
     * Listener for cacheScanner; its progress fills phaseOne's share of 0 to 200.
     */
    public final CleanListener scanCallback = new CleanListener() {
        public long startTime = 0;

        @Override
        public void onStart() {
            startTime=System.currentTimeMillis();
        }


        @Override
        public void onSingleTaskEnd(int taskId) {

        }


        @Override
        public void onEntry(CacheEntry entry) {
            submitTask(entry);
        }


        @Override
        public void onProgress(int progress, int total, String currentItem) {
            synchronized (progressLock) {
                if (total > 0) {
                    // Example: a progress of 30 out of a total of 60 gives 30*200/60 = 100. A
                    // total of 0 keeps the last value but still publishes.
                    phaseOneProgress = progress * 200 / total;
                }
                publishProgress(currentItem);
            }
        }

        @Override
        public void onFinished(int success) {
            synchronized (progressLock) {
                // Pins the share at its maximum even if the last progress call reported less.
                phaseOneProgress = 200;
            }
        }
    };
    /**
     * Listener for pageLoader; its progress fills phaseTwo's share of 0 to 400.
     */
    public final CleanListener cleanCallback = new CleanListener() {
        @Override
        public void onStart() {

        }


        @Override
        public void onSingleTaskEnd(int taskId) {

        }


        @Override
        public void onEntry(CacheEntry entry) {
            submitTask(entry);
        }


        @Override
        public void onProgress(int progress, int total, String currentItem) {
            synchronized (progressLock) {
                if (total > 0) {
                    phaseTwoProgress = progress * 400 / total;
                }
                publishProgress(currentItem);
            }
        }

        @Override
        public void onFinished(int success) {
            synchronized (progressLock) {
                phaseTwoProgress = 400;
            }
        }
    };
    /**
     * Listener for imageScanner; its progress fills phaseThree's share of 0 to 400, using the same
     * math as cleanCallback.
     */
    public final CleanListener imageCallback = new CleanListener() {
        @Override
        public void onStart() {

        }


        @Override
        public void onSingleTaskEnd(int taskId) {

        }


        @Override
        public void onEntry(CacheEntry entry) {
            submitTask(entry);
        }


        @Override
        public void onProgress(int progress, int total, String currentItem) {
            synchronized (progressLock) {
                if (total > 0) {
                    phaseThreeProgress = progress * 400 / total;
                }
                publishProgress(currentItem);
            }
        }

        @Override
        public void onFinished(int success) {
            synchronized (progressLock) {
                phaseThreeProgress = 400;
            }
        }
    };

    // A null option list enables every task; option 32 also covers 322
    public static boolean containsOption(final int[] array, final int n) {
        if (array == null) {
            return true;
        }
        for (final int n2 : array) {
            if (n2 == n) {
                return true;
            }
            // The alias works in one direction only: a list of {32} matches 322, but {322} does
            // not match 32, and 32 does not cover 323.
            if (32 == n2 && 322 == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs after finish in execute. It resets the rules on scanCache, so initialize must already
     * have created scanCache.
     */
    public final void release() {
        this.scanCache.resetRules();
        if (this.imageScanner != null) {
            this.imageScanner.cancel();
        }
        // An exception while clearing is ignored; in that case cachePaths is not set to null.
        try {
            if (this.cachePaths != null) {
                this.cachePaths.clear();
                this.cachePaths = null;
            }
        } catch (Exception ex) {
        }
    }

    public void setListener(final DirSizeCache listener) {
        this.listener = listener;
    }

    /**
     * Must run before startScanning, since every scanner built there takes storage, scanCache or
     * cachePaths from this method. Zeroing the phases restarts the combined progress at 0.
     */
    public final void initialize() {
        this.phaseOneProgress = 0;
        this.phaseTwoProgress = 0;
        this.phaseThreeProgress = 0;
        (this.storage = CacheCleaner.getInstance(this.context)).loadLists();
        this.scanCache = new TrashConfig(this.context);
        this.cachePaths = StringResources.getPackageList(this.context);
    }

    /**
     * Stops whichever scanners exist; imageScanner is released rather than cancelled. The null
     * checks cover a cancel that arrives before startScanning has created them.
     */
    @Override
    public void cancel() {
        if (this.cacheScanner != null) {
            this.cacheScanner.cancel();
        }
        if (this.pageLoader != null) {
            this.pageLoader.cancel();
        }
        if (this.imageScanner != null) {
            this.imageScanner.release();
        }
        super.cancel();
    }

    /**
     * Caps the sum at 950 of progressMax (1000), so the bar stops at 95% until the task finishes.
     * Example: 200+400+380 = 980, which is reported as 950.
     */
    public final void publishProgress(final String s) {
        int n = this.phaseOneProgress + this.phaseTwoProgress + this.phaseThreeProgress;
        if (n > 950) {
            n = 950;
        }
        this.taskListener.onProgress(n, this.progressMax, s);
    }

    public void execute() {
        System.currentTimeMillis();
        // Stores the check in the static CloudLogHelper.scanEnabled. When it is true, earlier
        // cloud-log and trash paths are cleared before scanning.
        if (CloudLogHelper.scanEnabled = CloudLogHelper.shouldScanCloudLog(this.context)) {
            CloudLogHelper.clearCloudLogPaths();
            CloudLogHelper.clearTrashPaths();
        }
        // Options must load before initialize and startScanning, because this.options is passed to
        // every scanner.
        this.loadOptions();
        this.initialize();
        this.startScanning();
        // Reports 0 when the task was cancelled and 1 otherwise; release frees scan state only
        // after finish.
        this.finish(this.isCancelled() ? 0 : 1);
        this.release();
        new TaskStarter(this.context).start(null, null, false);

        BuildFlags.setScanEnabled(true);
        BuildFlags.setCleanEnabled(true);

        ServiceLocator.init(this.context);
        // Logs event (5, 1) at most once, because the loop breaks on the first junk path that
        // holds the marker file. Nothing is logged when junkPaths is null or no statistician is
        // set.
        if (this.junkPaths != null) {
            for (final String junkPath : this.junkPaths) {
                if (new File(junkPath + File.separator + DeviceInfoUtil.markerFileName).exists()) {

                    final IStatistician statistician = BuildFlags.getInstance().getStatistician();
                    if (statistician != null) {
                        statistician.log(5, 1);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Handles entries from all stages one at a time: rules from storage are applied and the entry
     * is prepared before the listener sees it.
     */
    public final void submitTask(final CacheEntry cacheEntry) {
        synchronized (this.progressLock) {
            CacheCleaner.applyRules(cacheEntry, this.storage);
            cacheEntry.prepare();
            this.taskListener.onEntry(cacheEntry);
        }
    }

    public final void startScanning() {
        System.currentTimeMillis();
        // The 40 s wait limit below counts from this point, not from the start of the wait, so
        // time spent in the page and image scans uses up the budget.
        final long startTime = System.currentTimeMillis();
        // cacheScanner is started and left running; the wait loop near the end polls its finished
        // flag.
        this.cacheScanner = new AppCacheCleaner2(this.context, this.storage, this.scanCache);
        this.cacheScanner.configure(super.scanMode, this.options, this.scanCallback);
        this.cacheScanner.setPackages(this.cachePaths);
        this.cacheScanner.start();

        System.currentTimeMillis();
        this.resultHolder.items = null;
        this.junkPaths = this.resultHolder.getPaths();
        this.installedApps = StorageDeviceUtils.getAllStorageDeviceListWithoutUSB(this.context);
        // Notifies the DirSizeCache before pageLoader is handed the same listener.
        if (this.listener != null) {
            this.listener.onReady();
        }
        // One PatternMatcher is shared by the background job and pageLoader.
        final PatternMatcher patternMatcher = new PatternMatcher(this.context);
        this.runInBackground(patternMatcher, this.junkPaths);
        (this.pageLoader = new JunkFileScanner(this.context, this.storage, this.scanCache)).setDirSizeCache(this.listener);
        this.pageLoader.configure(super.scanMode, this.options, this.cleanCallback);
        this.pageLoader.initSources(this.installedApps, this.junkPaths, this.cachePaths, patternMatcher);
        this.pageLoader.loadScanOptions();
        System.currentTimeMillis();
        (this.imageScanner = new DiskScanner(this.context)).configure(super.scanMode, this.options, this.imageCallback);
        // imageScanner reads the found packages and packageIndex from pageLoader, so it is built
        // after pageLoader's initSources and loadScanOptions calls.
        this.imageScanner.setSources(this.installedApps, this.junkPaths, this.pageLoader.getFoundPackages(), this.pageLoader.packageIndex, this.scanCache);
        this.imageScanner.setPathFilter(this.resultHolder);
        this.imageScanner.initScanners();
        // pageLoader gets imageScanner as its media checker before its scan starts.
        this.pageLoader.setMediaChecker(this.imageScanner);
        if (!this.isCancelled()) {
            System.currentTimeMillis();
            this.pageLoader.startScan();
            // Options 323 and 33 are reported finished once pageLoader's scan returns; option 32
            // does not imply 323.
            if (containsOption(this.options, 323)) {
                this.taskListener.onSingleTaskEnd(323);
            }
            if (containsOption(this.options, 33)) {
                this.taskListener.onSingleTaskEnd(33);
            }
            System.currentTimeMillis();
            if (!this.isCancelled()) {
                this.imageScanner.scanAll();
                // Options 34, 35 and 36 are reported finished only after imageScanner.scanAll
                // returns.
                if (containsOption(this.options, 34)) {
                    this.taskListener.onSingleTaskEnd(34);
                }
                if (containsOption(this.options, 35)) {
                    this.taskListener.onSingleTaskEnd(35);
                }
                if (containsOption(this.options, 36)) {
                    this.taskListener.onSingleTaskEnd(36);
                }
                // Wait up to 40 seconds for the background job and the cache scanner to finish
                while (!((this.activeJob == null || this.activeJob.done) && this.cacheScanner.finished == true)) {
                    // Example: if the page and image scans took 38 s, the loop waits at most about
                    // 2 s more, polling every 100 ms.
                    if (System.currentTimeMillis() - startTime >= 40000L) {
                        break;
                    }
                    if (this.isCancelled()) {
                        // On cancel, the method returns without reporting option 32; cancel()
                        // itself stops the scanners.
                        return;
                    }
                    SystemClock.sleep(100L);
                }
                // After a timeout, stops whichever of the two is still running before option 32 is
                // reported finished.
                if (!this.cacheScanner.finished) {
                    this.cacheScanner.cancel();
                }
                if (this.activeJob != null && !this.activeJob.done) {
                    this.activeJob.cancel();
                }
                if (containsOption(this.options, 32)) {
                    this.taskListener.onSingleTaskEnd(32);
                }
            }
        }
    }
}
