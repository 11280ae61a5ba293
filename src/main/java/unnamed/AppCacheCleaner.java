/*
 * Cleans other apps' caches while shielding a saved list of cache directories from the clean.
 * cleanCaches first calls onPrepare, which moves each saved entry out of every storage root's
 * android/data into a backup subfolder. It then uses one of three strategies: a system app clears
 * each selected package through the reflected deleteApplicationCacheFiles, a rooted device runs
 * RootCommand, and below API 23 freeStorageAndNotify is called. Finally onFinish waits one second
 * and moves the entries back. Each reflected call blocks on its own CleanObserver until the
 * framework reports completion.
 */
package unnamed;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppCacheCleaner extends ContextStore {
    public static final int DEFAULT_BATCH_SIZE = 12;
    /** where a saved entry ("/<pkg>/cache") starts in a storage-relative "android/data/<pkg>/cache" */
    public static final int pathOffset = "android/data".length();

    public final CleanSupport helper;
    public final PackageManager packageManager;

    public ArrayList<String> packageNames;
    /**
     * Entries are appended directly to "<root>/android/data" with no separator added, so each must
     * begin with one: "/com.x/cache" becomes "<root>/android/data/com.x/cache". This instance
     * keeps the list read in the constructor.
     */
    public List<String> savedDirs;

    /**
     * Gates the backup in onPrepare and the restore in onFinish, so directories are moved only
     * when a clean strategy can run.
     */
    public boolean canClean = true;
    /**
     * Looked up lazily in deleteCacheFiles; if the lookup fails it stays null and deleteCacheFiles
     * clears nothing.
     */
    public Method deleteCacheMethod = null;

    public AppCacheCleaner(Context context, ArrayList<String> packageNames) {
        super(context);
        this.packageNames = packageNames;
        this.packageManager = this.context.getPackageManager();
        this.helper = new CleanSupport();
        this.savedDirs = AppFileUtils.readLinesOrNull(getSavedListPath(this.context));
        // Matches the three branches of cleanCaches: system app, root access, or API below 23.
        canClean = BuildFlags.isSystemApp || Build.VERSION.SDK_INT < 23 || helper.hasRootAccess();
    }

    /**
     * Makes at most three attempts and stops early once the source is gone. Only an exception
     * triggers the 5-second pause; a move that returns normally but leaves the source behind is
     * retried immediately.
     */
    public static void moveWithRetry(String from, String to) {
        for (int i = 1; ; i++) {
            File file = new File(from);
            if (!file.exists()) break;
            File to1 = new File(to);
            try {
                AppFileUtils.moveDirectory(file, to1);
            } catch (Exception e) {
                SystemClock.sleep(5000);
            }
            if (!file.exists() && to1.exists()) {
                break;
            }
            if (i >= 3) {
                break;
            }
        }
    }

    public static final void overwriteSavedList(Context context, ArrayList<String> arrayList) {
        // The file is deleted first, so the new lines replace the old list instead of being added
        // to it.
        AppFileUtils.delete(new File(getSavedListPath(context)));
        AppFileUtils.writeLines(getSavedListPath(context), arrayList);
    }

    // Moves the saved directories under android/data into the backup folder
    public static void backupCacheDirs(Context context, List<String> list, List<String> list2) {
        // A null root list falls back to ResultHolder's saved directories, and a null entry list
        // is read from the saved-list file.
        if (list == null) {
            list = new ResultHolder(context).getSavedDirectories();
        }
        if (list2 == null) {
            list2 = AppFileUtils.readLinesOrNull(getSavedListPath(context));
        }
        if (list != null) {
            for (String str : list) {
                String str2 = str + File.separator + "android/data";
                // Each entry keeps its relative path inside the backup folder, so restoreCacheDirs
                // can rebuild both paths from the same entry.
                String str3 = str + File.separator + "android/data/360CleanBackup";
                for (String str4 : list2) {
                    String str5 = str2 + str4;
                    String str6 = str3 + str4;
                    moveWithRetry(str5, str6);
                }
            }
        }
    }

    /**
     * Makes at most three attempts and returns as soon as the path no longer exists; the 300 ms
     * pause follows only an exception.
     */
    public static void deleteWithRetry(String str) {
        for (int i = 1; ; i++) {
            try {
                AppFileUtils.deleteDirectory(new File(str));
            } catch (Exception e) {
                SystemClock.sleep(300);
            }
            File file = new File(str);
            if (!file.exists()) {
                return;
            }
            if (i >= 3) {
                return;
            }
        }
    }

    public static final void appendToSavedList(Context context, ArrayList<String> arrayList) {
        // Merges into the existing file, keeping its order and skipping duplicates; if nothing
        // could be read, it starts from an empty list.
        List<String> savedList = AppFileUtils.readLinesOrNull(getSavedListPath(context));
        if (savedList == null) {
            savedList = new ArrayList<>();
        }
        for (String next : arrayList) {
            if (!savedList.contains(next)) {
                savedList.add(next);
            }
        }
        AppFileUtils.writeLines(getSavedListPath(context), savedList);
    }

    public static final String getSavedListPath(Context context) {
        return new File(context.getFilesDir(), "o_c_kcp").getAbsolutePath();
    }

    // Moves the backed-up directories back and removes the backup folder
    public static void restoreCacheDirs(Context context, List<String> list, List<String> list2) {
        if (list == null) {
            list = new ResultHolder(context).getSavedDirectories();
        }
        if (list2 == null) {
            list2 = AppFileUtils.readLinesOrNull(getSavedListPath(context));
        }
        if (list != null) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String next = it.next();
                String str = next + File.separator + "android/data";
                String str2 = next + File.separator + "android/data/360CleanBackup";
                // The backup folder is deleted only if every entry's backup path is gone, so a
                // directory that failed to move back is never removed with it.
                boolean restored = true;
                for (String str3 : list2) {
                    moveWithRetry(str2 + str3, str + str3);
                    if (new File(str2 + str3).exists()) {
                        restored = false;
                    }
                }
                if (restored) {
                    deleteWithRetry(str2);
                }
            }
        }
    }

    public final long getTotalStorageBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The cast happens before multiplying, so large partitions don't overflow int: 4096 ×
        // 30,000,000 = 122,880,000,000 exceeds 2^31.
        return ((long) statFs.getBlockSize()) * statFs.getBlockCount();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (this.canClean) {
            List<String> list = this.savedDirs;
            if (list != null && list.size() > 0) {
                backupCacheDirs(this.context, null, this.savedDirs);
            }
        }
    }

    public final void deleteCacheFiles(List<CacheEntry> list) {
        if (list != null) {
            // The reflected method is looked up once and reused for every entry and on later
            // calls.
            if (this.deleteCacheMethod == null) {
                try {
                    this.deleteCacheMethod = this.packageManager.getClass().getMethod("deleteApplicationCacheFiles", new Class[]{String.class, IPackageDataObserver.class});
                } catch (Exception unused) {
                }
            }
            if (this.deleteCacheMethod != null) {
                int size = list.size();
                int i = 0;
                for (CacheEntry next : list) {
                    // Only selected entries are cleared, and the result is ignored; every entry
                    // reports progress.
                    if (next.selected) {
                        clearPackageCache(next.packageName);
                    }
                    i++;
                    onProgress(i, size, next);
                }
            }
        }
    }

    public final void clearCacheViaShell(List<CacheEntry> list) {
        // RootCommand still runs when the list is non-empty but no entry is selected; it then
        // receives an empty package list.
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                ArrayList<String> arrayList = new ArrayList<>(size);
                for (CacheEntry next : list) {
                    if (next.selected) {
                        arrayList.add(next.packageName);
                    }
                }
                RootCommand.clearCaches(this.helper, this.context, arrayList);
            }
        }
    }

    public final void freeStorageAndWait() {
        // Asks to free as many bytes as the whole data partition holds, a target that free space
        // can never reach.
        long totalStorageBytes = getTotalStorageBytes();
        try {
            CleanObserver cleanObserver = new CleanObserver();
            requestFreeStorage(totalStorageBytes, cleanObserver);
            // finished is checked under the same lock that onRemoveCompleted takes, so a callback
            // that arrives before wait() is not missed; the loop also absorbs spurious wakeups.
            synchronized (cleanObserver) {
                while (!cleanObserver.finished) {
                    try {
                        cleanObserver.wait();
                    } catch (InterruptedException unused) {
                    }
                }
            }
        } catch (Throwable unused2) {
        }
    }

    /**
     * Returns the observer's reported success. It requires deleteCacheMethod to be set; if it is
     * null, the resulting exception is caught and false is returned.
     */
    public final boolean clearPackageCache(String str) {
        try {
            CleanObserver cleanObserver = new CleanObserver();
            this.deleteCacheMethod.invoke(this.packageManager, new Object[]{str, cleanObserver});
            synchronized (cleanObserver) {
                while (!cleanObserver.finished) {
                    try {
                        cleanObserver.wait();
                    } catch (InterruptedException unused) {
                    }
                }
                return cleanObserver.succeeded;
            }
        } catch (Exception unused2) {
            return false;
        } catch (Throwable unused3) {
            return false;
        }
    }

    @Override
    public void onFinish(int i) {
        if (this.canClean) {
            List<String> list = this.savedDirs;
            if (list != null && list.size() > 0) {
                // Waits one second before restoring, and restores before super.onFinish runs.
                SystemClock.sleep(1000);
                restoreCacheDirs(this.context, null, this.savedDirs);
            }
        }
        super.onFinish(i);
    }

    public final void requestFreeStorage(long j, CleanObserver cleanObserver) {
        try {
            this.packageManager.getClass().getMethod("freeStorageAndNotify", new Class[]{Long.TYPE, IPackageDataObserver.class}).invoke(this.packageManager, new Object[]{Long.valueOf(j), cleanObserver});
        } catch (Exception unused) {
            // Completing the observer with false on a reflection failure lets the wait loop in
            // freeStorageAndWait end instead of blocking forever.
            cleanObserver.onRemoveCompleted(null, false);
        }
    }

    public void cleanCaches(List<CacheEntry> list) {
        // The three branches are exclusive: an unrooted non-system app on API 23 or later runs no
        // clean step, and onPrepare and onFinish then move nothing because canClean is false.
        onPrepare();
        if (BuildFlags.isSystemApp) {
            deleteCacheFiles(list);
        } else if (this.helper.hasRootAccess()) {
            clearCacheViaShell(list);
        } else if (Build.VERSION.SDK_INT < 23) {
            freeStorageAndWait();
        }
        // Passes 1 when the task was not cancelled and 0 otherwise.
        onFinish(!isCancelled() ? 1 : 0);
    }

    /**
     * A one-shot completion latch: the binder callback sets both flags under its monitor and wakes
     * every thread waiting on it.
     */
    public class CleanObserver extends IPackageDataObserver.Stub {
        public boolean finished = false;
        public boolean succeeded = false;

        @Override
        public void onRemoveCompleted(String str, boolean z) {
            synchronized (this) {
                this.finished = true;
                this.succeeded = z;
                notifyAll();
            }
        }
    }
}
