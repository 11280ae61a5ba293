/*
 * Reports PSS memory for process ids, first by querying the system directly and, once a background
 * scan has filled it, through a double-buffered per-pid cache. start2 must run first: it creates
 * the worker thread whose handler drives the cycle. Message 1 scans all running processes into the
 * back buffer. Message 2 makes that buffer live, clears the scan flag and queues the next scan,
 * with a delay that doubles from 5000 ms until it passes maxRetryDelayMs. Readers may call getPss
 * or getPssForPids from any thread, and a non-empty cached read calls requestRefresh, which
 * restarts the cycle when no scan is in progress.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessMemoryTracker {
    /**
     * Once scheduleRetry doubles the delay past this limit, no further timed scan is queued;
     * starting at 5000 ms, scans follow after 5, 10 and 20 seconds and then stop.
     */
    public static int maxRetryDelayMs = 30000;
    public final ActivityManager activityManager;
    /**
     * Set by the first swapBuffers and never cleared, not even by reset; from then on getPss reads
     * through the cache instead of querying directly.
     */
    public boolean cacheLoaded;
    /**
     * Counts pids that getPssForPids answered from the cache; systemFetches counts pids it
     * answered by a direct query instead.
     */
    public int cacheHits;
    public final Object cacheLock;
    public final Context context;
    /**
     * True from the start of a scan until message 2 is handled; while it is true, requestRefresh
     * and message 1 do nothing.
     */
    public boolean fullScanDone;
    public static ProcessMemoryTracker instance;
    /**
     * Buffer pairs: pssCache with pkgStaging is the live pair, read by getCachedPss and topped up
     * by recordPssEntry; pssStaging with pkgCache is the back pair that a scan fills. swapBuffers
     * exchanges the pairs by reference.
     */
    public ConcurrentHashMap<Integer, String> pkgCache;
    public ConcurrentHashMap<Integer, String> pkgStaging;
    public ConcurrentHashMap<Integer, Integer> pssCache;
    public ConcurrentHashMap<Integer, Integer> pssStaging;
    /**
     * A value of 0 makes the next scheduleRetry start at 5000 ms; requestRefresh resets it to 0.
     */
    public int retryDelayMs;
    public boolean swapping;
    public int systemFetches;
    public Handler workerHandler;
    public HandlerThread workerThread;
    public boolean workerStarted;

    public ProcessMemoryTracker(Context context) {
        this.retryDelayMs = 0;
        this.pssCache = new ConcurrentHashMap<>();
        this.pkgStaging = new ConcurrentHashMap<>();
        this.pssStaging = new ConcurrentHashMap<>();
        this.pkgCache = new ConcurrentHashMap<>();
        this.workerThread = null;
        this.workerHandler = null;
        this.workerStarted = false;
        this.fullScanDone = false;
        this.cacheLock = new Object();
        this.swapping = false;
        this.context = context;
        this.activityManager = (ActivityManager) ServiceLocator.getSystemService(context, "activity");
    }

    /**
     * Creates the tracker on the first call, using that call's context; later calls return the
     * same instance and ignore their argument.
     */
    public static ProcessMemoryTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessMemoryTracker(context);
        }
        return instance;
    }

    public int getPss(int i, String processName) {
        // After the first swap, the single pid goes through the cache; -1 comes back only if
        // getPssForPids throws internally.
        if (this.cacheLoaded) {
            return getPssForPids(new int[]{i}, processName);
        }
        // From API 24, a failed query (-1) is reported as 0.
        if (Build.VERSION.SDK_INT >= 24) {
            int queryPss = queryPss(i);
            return queryPss != -1 ? queryPss : 0;
        }
        int pss = 0;
        try {
            // Older releases use AppUtils.getIconResId divided by three, and fall back to a third
            // of VmRSS when that result is 0 or the call throws.
            pss = AppUtils.getIconResId(i) / 3;
            if (pss == 0) {
                return readVmRss(i) / 3;
            }
            return pss;
        } catch (Throwable th) {
            return readVmRss(i) / 3;
        }
    }

    /**
     * Back-buffer write used by the scan: the first name seen for a pid is kept, while its PSS
     * value is overwritten each time.
     */
    public final void recordProcess(int pid, String processName, int i) {
        if (this.pkgCache.get(pid) == null) {
            this.pkgCache.put(pid, processName);
        }
        this.pssStaging.put(pid, i);
    }

    /**
     * A hit requires the live name stored for this pid to equal the caller's name, so a pid now
     * held by a differently named process misses. Example: with pkgStaging {42: "a"} and pssCache
     * {42: 900}, (42, "a") gives 900 and (42, "b") gives -1.
     */
    public final int getCachedPss(int i, String str) {
        String str2 = this.pkgStaging.get(i);
        if (str2 != null && str2.equals(str)) {
            Integer num = this.pssCache.get(i);
            return num != null ? num.intValue() : -1;
        }
        return -1;
    }

    /**
     * Runs only once, because later calls see workerStarted; the method is synchronized so two
     * callers cannot both create a thread.
     */
    public synchronized void start2() {
        if (!this.workerStarted) {
            this.workerThread = new HandlerThread("MemoryUtilsThread");
            this.workerThread.start();
            this.workerHandler = new Handler(this.workerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Message 1 starts a scan unless one is under way; message 2 is sent at the
                    // end of a successful scan, publishes its results and schedules the next scan.
                    switch (msg.what) {
                        case 1:
                            if (!ProcessMemoryTracker.this.fullScanDone) {
                                ProcessMemoryTracker.this.scanRunningProcesses();
                                return;
                            }
                            return;
                        case 2:
                            ProcessMemoryTracker.this.swapBuffers();
                            ProcessMemoryTracker.this.fullScanDone = false;
                            ProcessMemoryTracker.this.scheduleRetry();
                            return;
                        default:
                            return;
                    }
                }
            };
            this.workerStarted = true;
            requestRefresh();
        }
    }

    public final void scheduleRetry() {
        // The delay goes from 0 to 5000 and then doubles to 10000, 20000 and 40000. At 40000 it
        // exceeds maxRetryDelayMs, so nothing is sent and the timed cycle stops until
        // requestRefresh resets the delay.
        int i = 5000;
        if (!(this.retryDelayMs == 0)) {
            i = this.retryDelayMs * 2;
        }
        this.retryDelayMs = i;
        if (this.retryDelayMs <= maxRetryDelayMs) {
            this.workerHandler.sendMessageDelayed(this.workerHandler.obtainMessage(1), (long) this.retryDelayMs);
        }
    }

    /**
     * Returns the number after "VmRSS:" in /proc/<pid>/status. For example, "VmRSS: 2048 kB"
     * splits on runs of spaces into ["VmRSS:", "2048", "kB"] and gives 2048. A missing file, a
     * missing line or an unparsable number yields 0, and only non-Exception throwables are
     * rethrown, after the stream is closed.
     */
    public final int readVmRss(int pid) {
        DataInputStream dais = null;
        try {
            File file = new File("/proc/" + pid + "/status");
            dais = new DataInputStream(new FileInputStream(file));
            String line = null;
            while ((line = dais.readLine()) != null) {
                if (line.startsWith("VmRSS:")) {
                    String[] parts = line.split(" +");
                    int vmRss = 0;
                    if (parts.length >= 2) {
                        vmRss = Integer.valueOf(parts[1]).intValue();
                    }
                    if (dais != null) {
                        try {
                            dais.close();
                        } catch (IOException ioe) {
                        }
                    }
                    return vmRss;
                }
            }
            if (dais == null) {
                return 0;
            }
            try {
                dais.close();
                return 0;
            } catch (IOException e) {
                return 0;
            }
        } catch (Exception ex) {
            if (dais != null) {
                try {
                    dais.close();
                } catch (IOException e2) {
                }
            }
        } catch (Throwable th) {
            if (dais != null) {
                try {
                    dais.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
        return 0;
    }

    /**
     * Returns the total PSS for one pid, or -1 when there is no ActivityManager, the info is null
     * or the call throws.
     */
    public final int queryPss(int pid) {
        if (this.activityManager != null) {
            try {
                Debug.MemoryInfo info = this.activityManager.getProcessMemoryInfo(new int[]{pid})[0];
                return info != null ? info.getTotalPss() : -1;
            } catch (Throwable th) {
            }
        }
        return -1;
    }

    /**
     * Needs workerHandler, so start2 must already have run. Resetting the delay makes the backoff
     * that follows this scan start again at 5000 ms.
     */
    public final void requestRefresh() {
        if (!this.fullScanDone) {
            this.retryDelayMs = 0;
            this.workerHandler.sendEmptyMessage(1);
        }
    }

    public final void scanRunningProcesses() {
        // The flag is set before any work so that later message 1s are ignored. Only the back pair
        // is cleared, so readers keep seeing the previous results during the scan.
        if (!this.fullScanDone) {
            this.fullScanDone = true;
            this.pssStaging.clear();
            this.pkgCache.clear();
            try {
                // Iterates over a copy of the list and keys each process by its first package
                // name. Processes without a package list, with an empty name or with a failed
                // query are skipped.
                List<ActivityManager.RunningAppProcessInfo> list = ProcessHelper.getRunningProcesses(this.context);
                if (list != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcessInfo : new ArrayList<>(list)) {
                        if (appProcessInfo.pkgList != null) {
                            String processName = appProcessInfo.pkgList[0];
                            int queryPss = queryPss(appProcessInfo.pid);
                            if (queryPss != -1 && !TextUtils.isEmpty(processName)) {
                                recordProcess(appProcessInfo.pid, processName, queryPss);
                            }
                        }
                    }
                }
                // The swap is queued on this same worker thread, so it runs after the scan
                // returns.
                this.workerHandler.sendEmptyMessage(2);
            } catch (Throwable th) {
                // On failure no swap is queued, and the flag is cleared so that the next
                // requestRefresh can scan again.
                this.fullScanDone = false;
            }
        }
    }

    /**
     * Live-pair write for a pid the cache missed: it keeps the first name stored for the pid and
     * replaces its PSS, so later reads hit before the next scan.
     */
    public final void recordPssEntry(int pid, String processName, int pss) {
        if (this.pkgStaging.get(pid) == null) {
            this.pkgStaging.put(pid, processName);
        }
        this.pssCache.put(pid, pss);
    }

    public int getPssForPids(int[] pidArray, String processName) {
        // Waits on cacheLock while a swap is marked in progress; an interrupt simply ends the
        // wait.
        synchronized (this.cacheLock) {
            try {
                if (this.swapping) {
                    this.cacheLock.wait();
                }
            } catch (InterruptedException ie) {
            }
        }
        // A null or empty array returns -1.
        if (pidArray == null || pidArray.length <= 0) {
            return -1;
        }
        try {
            // Sums the pids, using cached values first and otherwise a direct query that is also
            // stored in the live pair; pids with neither add nothing. Example: for pids {100,
            // 200}, with 100 cached at 5000 and 200 queried at 3000, the total is 8000, with one
            // cache hit and one system fetch.
            int totalPss = 0;
            for (int pid : pidArray) {
                int cachedPss = getCachedPss(pid, processName);
                if (cachedPss != -1) {
                    this.cacheHits++;
                    totalPss += cachedPss;
                } else {
                    int systemPss = queryPss(pid);
                    if (systemPss != -1) {
                        this.systemFetches++;
                        totalPss += systemPss;
                        recordPssEntry(pid, processName, systemPss);
                    }
                }
            }
            requestRefresh();
            return totalPss;
        } catch (Throwable th) {
            // Any throwable inside the loop gives -1, and the partial sum is discarded.
            return -1;
        }
    }

    /**
     * Runs from message 2 on the worker thread. It exchanges the map references of both pairs
     * under cacheLock, so the scan's results become live and the old live maps become the next
     * back buffers, then wakes one waiter.
     */
    public final void swapBuffers() {
        if (!this.swapping) {
            synchronized (this.cacheLock) {
                try {
                    this.swapping = true;
                    ConcurrentHashMap<Integer, Integer> tempPss = this.pssStaging;
                    this.pssStaging = this.pssCache;
                    this.pssCache = tempPss;
                    ConcurrentHashMap<Integer, String> tempPkg = this.pkgCache;
                    this.pkgCache = this.pkgStaging;
                    this.pkgStaging = tempPkg;
                    if (!this.cacheLoaded) {
                        this.cacheLoaded = true;
                    }
                    this.swapping = false;
                    this.cacheLock.notify();
                } catch (Throwable th) {
                }
            }
        }
    }

    /** Forgets every measured process, so the next readings query the system again. */
    public void reset() {
        // Clears both pairs under the lock. cacheLoaded stays true, so getPss keeps going through
        // getPssForPids, and the misses that follow refill the live pair.
        synchronized (this.cacheLock) {
            this.pssCache.clear();
            this.pkgStaging.clear();
            this.pssStaging.clear();
            this.pkgCache.clear();
        }
    }
}
