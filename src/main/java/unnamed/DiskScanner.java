/*
 * Scans storage roots and routes files by kind: APK names go to an ApkCollector and other files to
 * a MediaScanner, and when data scanning is on, a JunkCleaner may claim a file first. setSources
 * stores the roots, rules and exclusions. initScanners builds the skip list, trims the storage
 * path map, creates only the helpers that the options ask for and counts first-level directories
 * for progress. scanAll walks each root, waits for the pool, then emits categories and calls
 * finish. Helpers report entries back through fileListener, which attaches rule data and drops
 * skipped paths before forwarding them to taskListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Walks each scan root: top-level files run on the calling thread, and each first-level
 * subdirectory becomes one pool task. setSources, configure and initScanners must run before scanAll.
 */
public class DiskScanner extends BaseTask implements MediaChecker {

    /**
     * Keys are compared with lowercased entry paths in applyRule, first by exact match and then by
     * prefix.
     */
    public HashMap<String, JunkFileScanner.CacheTarget> ruleMap;
    /**
     * Storage path keys kept by initScanners; when null, no key is removed from the path map.
     */
    public ArrayList<String> allowedKeys;
    /**
     * Lowercased in place by setSources, because isExcluded compares it with lowercased relative
     * paths by whole-string equality.
     */
    public List<String> excludeList;
    /**
     * Filled by initScanners; isExcluded and fileListener both test for exact membership, not
     * prefixes.
     */
    public ArrayList<String> skipNames;
    public boolean apkScanEnabled = false;
    public boolean mediaScanEnabled = false;
    public boolean dataScanEnabled = false;
    /**
     * Entry set of the trimmed path map, set by countDirectories: each key is a root path and each
     * value holds the exclude prefixes for that root. scanAll does nothing while this is null.
     */
    public Set<Map.Entry<String, ArrayList<String>>> scanEntries;
    public TrashConfig storageInfo;
    public ResultHolder pathFilter = null;
    public JunkCleaner safeBoxFilter;
    public ApkCollector apkHandler;
    public MediaScanner mediaScanner;
    /**
     * ruleMap keys ordered longest first; null when setSources got no ruleMap, which keeps
     * fileListener from calling applyRule.
     */
    public ArrayList<String> sortedKeys;
    /**
     * Progress denominator; countDirectories leaves it at least 1.
     */
    public int totalCount;
    /**
     * Incremented under countLock once per finished directory task.
     */
    public int processedCount;
    public ExecutorService executor;
    public List<StorageDeviceUtils.StorageDevice> mediaRoots;
    /**
     * Shared callback handed to ApkCollector and MediaScanner, so their results pass through rule
     * tagging and skip filtering.
     */
    public final FileListener fileListener = new FileListener() {
        @Override
        public void onFileFound(CacheEntry entry) {
            // Only type 35 entries get rule metadata, and only once setSources has received a
            // non-null ruleMap.
            if (35 == entry.type && DiskScanner.this.sortedKeys != null) {
                DiskScanner.this.applyRule(entry);
            }

            // Entries of type 34 or 35 whose lowercased path is exactly in skipNames are dropped
            // instead of being forwarded.
            if (35 == entry.type || 34 == entry.type) {
                if (DiskScanner.this.skipNames.contains(entry.path.toLowerCase(Locale.US))) {
                    return;
                }
            }

            DiskScanner.this.taskListener.onEntry(entry);
        }
    };
    /**
     * Serializes scanFile, so only one thread at a time reaches the helpers through it.
     */
    public final Object pathLock = new Object();
    /**
     * Guards the counter increment and the notifyProgress call together, so progress calls see
     * increasing counts.
     */
    public final Object countLock = new Object();

    public DiskScanner(Context context) {
        super(context);
    }

    /**
     * References are stored without copying, and excludeList is modified in place. The caller's
     * list therefore ends up lowercased.
     */
    public void setSources(List<StorageDeviceUtils.StorageDevice> roots, ArrayList<String> allowedKeys, List<String> excludeList,
            HashMap<String, JunkFileScanner.CacheTarget> ruleMap, TrashConfig storageInfo) {
        this.mediaRoots = roots;
        this.allowedKeys = allowedKeys;
        this.excludeList = excludeList;
        this.ruleMap = ruleMap;
        this.storageInfo = storageInfo;
        if (this.ruleMap != null) {
            this.sortedKeys = new ArrayList<String>(this.ruleMap.keySet());
            // Longest keys first, so prefix matching in applyRule finds the most specific rule.
            Collections.sort(this.sortedKeys, new Comparator<String>() {
                @Override
                public int compare(String first, String second) {
                    if (first.length() > second.length()) {
                        return -1;
                    } else if (first.length() < second.length()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }

        // Null elements are left as they are; every other element is lowercased with Locale.US.
        if (excludeList != null) {
            for (int i = 0; i < excludeList.size(); ++i) {
                String name = excludeList.get(i);
                if (name != null) {
                    excludeList.set(i, name.toLowerCase(Locale.US));
                }
            }
        }

    }

    /**
     * The relative path is that of the directory, not the file. With dirPath "/sdcard/Download"
     * and prefixLength 7, it is "Download". An APK name returns true after collection; otherwise
     * the MediaScanner decides, and the result is false when there is none.
     */
    public boolean scanFile(JniFileInfo info, String dirPath, int prefixLength, CacheEntry entry) {
        synchronized (this.pathLock) {
            String filePath = dirPath + File.separator + info.mName;
            String relativePath = getRelativePath(dirPath, prefixLength);
            if (this.apkHandler != null && info.mName.toLowerCase().endsWith(".apk")) {
                this.apkHandler.collect(true, relativePath, filePath, entry);
                return true;
            } else {
                return this.mediaScanner != null ? this.mediaScanner.checkFile(true, info, relativePath, filePath, entry) : false;
            }
        }
    }

    /**
     * Counts the directories one level below each existing root, which are the ones scanDirectory
     * may turn into tasks. Because scanDirectory skips some of them, processedCount can end below
     * totalCount.
     */
    public final void countDirectories(HashMap<String, ArrayList<String>> pathMap) {
        this.totalCount = 0;
        this.processedCount = 0;
        if (pathMap != null) {
            this.scanEntries = pathMap.entrySet();
            for (Map.Entry<String, ArrayList<String>> entry : this.scanEntries) {
                File root = new File(entry.getKey());
                if (root.exists()) {
                    List<JniFileInfo> children = FileListParser.listFiles(root.getAbsolutePath(), 2000);
                    if (children != null) {
                        for (JniFileInfo child : children) {
                            if (child.isDirectory()) {
                                ++this.totalCount;
                            }
                        }
                    }
                }
            }
        }

        // With no subdirectories, the count is forced to 1.
        if (this.totalCount == 0) {
            this.totalCount = 1;
        }
    }

    @Override
    public void release() {
        // A JunkCleaner exists only when data scanning was enabled in initScanners.
        if (this.safeBoxFilter != null) {
            this.safeBoxFilter.startScan();
        }

        super.release();
    }

    public void setPathFilter(ResultHolder filter) {
        this.pathFilter = filter;
    }

    /**
     * Requires setSources first, because storageInfo is dereferenced at once. When allowedKeys is
     * non-null, setPathFilter must also have been called, because pathFilter is asked about every
     * key that is not allowed.
     */
    public void initScanners() {
        this.skipNames = new ArrayList<String>();
        // storageInfo must already be set by setSources.
        ArrayList<String> trashPaths = this.storageInfo.getTrashPaths1();
        if (trashPaths != null) {
            this.skipNames.addAll(trashPaths);
        }

        ArrayList<String> extraTrashPaths = this.storageInfo.getTrashPaths2();
        if (extraTrashPaths != null) {
            this.skipNames.addAll(extraTrashPaths);
        }

        // These fixed relative paths are skipped alongside the configured trash paths.
        this.skipNames.add(".360mobilesafestrongbox");
        this.skipNames.add(".360mobilesafestrongbox-importing1");
        this.skipNames.add(".360mobilesafestrongbox-importing2");
        this.skipNames.add(".360mobilesafestrongbox-importing3");
        this.skipNames.add("360/mobilesafe/strongbox");
        this.skipNames.add("360/.360mobilesafestrongbox-importing-backup");
        this.skipNames.add("autonavidata60");
        this.skipNames.add(".tmfs");
        // System and data directory names are lowercased here, while trash paths and prefixes are
        // added as given.
        for (String dir : AppConfig.getInstance().getSystemDirs()) {
            this.skipNames.add(dir.toLowerCase(Locale.US));
        }

        for (String dir : AppConfig.getInstance().getDataDirs()) {
            this.skipNames.add(dir.toLowerCase(Locale.US));
        }

        List<String> prefixes = CacheCleaner.getInstance(this.context).getPrefixes();
        if (prefixes != null) {
            this.skipNames.addAll(prefixes);
        }

        // When the map is null, no helper is created and scanEntries stays unset, so scanAll
        // returns without scanning.
        HashMap<String, ArrayList<String>> pathMap = StorageDeviceUtils.getStoragePathMap(this.context);
        if (pathMap != null) {
            if (this.allowedKeys != null) {
                Iterator<Map.Entry<String, ArrayList<String>>> iterator = pathMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    String key = iterator.next().getKey();
                    // A root survives when it is in allowedKeys or when pathFilter matches it.
                    if (!this.allowedKeys.contains(key) && !this.pathFilter.matchesPath(key)) {
                        iterator.remove();
                    }
                }
            }

            // Each helper is created only when its option is present; later steps test a helper
            // for null to skip that kind of work.
            this.dataScanEnabled = ScanController.containsOption(this.options, 36);
            this.mediaScanEnabled = ScanController.containsOption(this.options, 35);
            this.apkScanEnabled = ScanController.containsOption(this.options, 34);
            if (this.apkScanEnabled) {
                this.apkHandler = new ApkCollector(this.context, this.fileListener, 1);
            }

            if (this.mediaScanEnabled) {
                this.mediaScanner = new MediaScanner(this.context, this.fileListener);
            }

            if (this.dataScanEnabled) {
                this.safeBoxFilter = new JunkCleaner(this.context);
            }

            // Runs after the trimming so that only the retained roots are counted.
            this.countDirectories(pathMap);
        }
    }

    public void scanAll() {
        this.prepare();
        System.currentTimeMillis();

        if (this.scanEntries != null) {
            // Fixed-size pool with an unbounded queue, so queued directory tasks never block the
            // walk over roots.
            int threadCount = StringResources.getThreadCount();
            this.executor = new ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.CallerRunsPolicy());

            for (Map.Entry<String, ArrayList<String>> entry : this.scanEntries) {
                String rootPath = entry.getKey();
                File root = new File(rootPath);
                // A matched root skips gallery thumbnail scanning here, and JunkCleaner
                // classification and empty-directory recording below.
                boolean isMatch = this.pathFilter.matchesPath(rootPath);
                if (root.exists()) {
                    // The root's length is the prefix that every relative path below is cut from.
                    int prefixLength = rootPath.length();
                    // Only top-level files are scanned synchronously; subdirectory tasks may still
                    // be running while the thumbnail and root APK steps that follow execute.
                    this.scanDirectory(root, prefixLength, entry.getValue());
                    if (this.safeBoxFilter != null && !isMatch) {
                        this.safeBoxFilter.scanGalleryThumbnails(rootPath, this.mediaRoots);
                    }

                    if (this.apkHandler != null) {
                        this.apkHandler.collectRoot(rootPath, prefixLength);
                    }
                }
            }

            try {
                this.executor.shutdown();
                // Waits at most 90 seconds. Tasks still running after that continue while the
                // results below are collected. An interrupt stops the pool and ends the scan as cancelled.
                this.executor.awaitTermination(90L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                this.executor.shutdownNow();
                Thread.currentThread().interrupt();
                this.finish(0);
                return;
            }

            // Categories are emitted only after the pool wait, when directory tasks have had the
            // chance to classify their files.
            if (this.safeBoxFilter != null && BuildFlags.isJunkEnabled()) {
                this.safeBoxFilter.ensureCategories();
                List<CacheEntry> categories = this.safeBoxFilter.getCategories();
                if (categories != null) {
                    for (CacheEntry category : categories) {
                        this.taskListener.onEntry(category);
                    }
                }
            }

            if (this.mediaScanner != null && BuildFlags.isMediaEnabled() && this.pathFilter != null) {
                this.mediaScanner.setWhitelist(this.pathFilter.getPaths());
            }

            // Passes 1 unless the scan was cancelled, in which case it passes 0.
            this.finish(!this.isCancelled() ? 1 : 0);
        }
    }

    /**
     * Only stops the APK collector; the scan loops stop on isCancelled, which this method does not
     * change.
     */
    public void cancel() {
        if (this.apkHandler != null) {
            this.apkHandler.cancel();
        }

    }

    /**
     * Example: with path "/storage/emulated/0/DCIM/Camera" and prefixLength 19, the result is
     * "DCIM/Camera". A path equal to the root becomes File.separator.
     */
    public static synchronized String getRelativePath(String path, int prefixLength) {
        String relative = path.substring(prefixLength);
        if (relative.startsWith(File.separator)) {
            relative = relative.substring(1);
        }

        if (TextUtils.isEmpty(relative)) {
            relative = File.separator;
        }

        return relative;
    }

    /**
     * totalSize is an out-parameter filled by the listing call. Files are passed on only when that
     * total is at most maxSize for this root, so the test covers the whole listing rather than
     * each file.
     */
    public final void scanDirectory(File dir, final int prefixLength, final List<String> excludePaths) {
        final long[] totalSize = new long[]{0L};
        List<JniFileInfo> children = FileListParser.listFilesWithTotal(dir.getAbsolutePath(), 2000, totalSize);
        if (children != null) {
            String absolutePath = dir.getAbsolutePath();
            String relative = absolutePath.substring(prefixLength);
            // The first prefixLength characters are the scan root, used to look up its size limit
            // and its pathFilter match.
            String rootPath = absolutePath.substring(0, prefixLength);
            final long maxSize = ThumbnailIndex.getMaxSize(this.mediaRoots, rootPath);
            final boolean isMatch = this.pathFilter.matchesPath(rootPath);

            if (relative.startsWith(File.separator)) {
                relative = relative.substring(1);
            }

            if (TextUtils.isEmpty(relative)) {
                relative = File.separator;
            }

            final String relativePath = relative;
            boolean isDcim = relative.startsWith("DCIM");

            for (final JniFileInfo info : children) {
                if (this.isCancelled()) {
                    return;
                }

                final String lowerName = info.mName.toLowerCase();
                final String childPath = absolutePath + File.separator + info.mName;

                if (info.isFile()) {
                    if (totalSize[0] <= maxSize) {
                        // A file reaches the APK or media helper only when there is no
                        // JunkCleaner, the path is under DCIM, the root is matched, or
                        // classifyFile returns false.
                        if (this.safeBoxFilter == null || isDcim || isMatch || !this.safeBoxFilter.classifyFile(info, childPath)) {
                            if (this.apkHandler != null && info.mName.toLowerCase().endsWith(".apk")) {
                                this.apkHandler.collect(false, relativePath, childPath, (CacheEntry) null);
                            } else if (this.mediaScanner != null) {
                                this.mediaScanner.scanFile(false, info, relativePath, childPath);
                            }
                        }
                    }
                } else if (info.isDirectory() && (excludePaths == null || !TrashConfig.startsWithAny(childPath, excludePaths)) && !".tmfs".equals(info.mName)) {
                    // Each subdirectory that is not under an exclude prefix and is not named .tmfs
                    // becomes one task. The task captures isMatch and maxSize, so it never
                    // recomputes them.
                    this.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (DebugConfig.DEBUG) {
                                System.currentTimeMillis();
                            }

                            // A lower start depth lets the "android" folder be scanned deeper.
                            int depth = 1;
                            if (lowerName.equals("android")) {
                                depth = -1;
                            }

                            // Depth runs up to 4, so starting at 1 covers four levels and starting
                            // at -1 covers six (-1 through 4).
                            DiskScanner.this.scanDirectoryTask(isMatch, maxSize, childPath, depth, prefixLength, excludePaths);

                            // Counted once the task's whole subtree has been scanned.
                            synchronized (DiskScanner.this.countLock) {
                                ++DiskScanner.this.processedCount;
                                DiskScanner.this.notifyProgress(DiskScanner.this.processedCount, DiskScanner.this.totalCount, childPath);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Recurses on the same pool thread and stops once depth passes 4. An excluded directory is
     * never listed, so none of its descendants are visited.
     */
    public final void scanDirectoryTask(boolean isMatch, long maxSize, String path, int depth, int prefixLength, List<String> excludePaths) {
        Log.d("ScanAllDisk", "scanDirectory = " + path + "enter");
        if (depth <= 4) {
            String relativePath = getRelativePath(path, prefixLength);
            boolean isDcim = relativePath.startsWith("DCIM");
            if (!this.isExcluded(isMatch, relativePath)) {
                final long[] totalSize = new long[]{0L};
                // The size test repeats for each directory, using that directory's own listing
                // total.
                List<JniFileInfo> children = FileListParser.listFilesWithTotal(path, 5000, totalSize);
                if (children == null) {
                    return;
                }

                // An empty directory is recorded only when a JunkCleaner exists and the path is
                // neither under DCIM nor in a matched root; in that case the directory has no
                // children to scan.
                if (this.safeBoxFilter != null && !isDcim && !isMatch && children.size() == 0) {
                    this.safeBoxFilter.addEmptyDir(path);
                    return;
                }

                for (JniFileInfo info : children) {
                    if (this.isCancelled()) {
                        return;
                    }

                    String childPath = path + File.separator + info.mName;
                    if (info.isFile()) {
                        if (totalSize[0] <= maxSize) {
                            if (this.safeBoxFilter == null || isDcim || isMatch || !this.safeBoxFilter.classifyFile(info, childPath)) {
                                if (this.apkHandler != null && info.mName.toLowerCase().endsWith(".apk")) {
                                    this.apkHandler.collect(false, relativePath, childPath, (CacheEntry) null);
                                } else if (this.mediaScanner != null) {
                                    this.mediaScanner.scanFile(false, info, relativePath, childPath);
                                }
                            }
                        }
                    } else if (info.isDirectory()) {
                        String childRelativePath = getRelativePath(childPath, prefixLength);
                        // The child is pre-checked against skip names and exclude prefixes to
                        // avoid a call that would only return; the recursive call runs isExcluded
                        // again on the same path.
                        if (!this.isExcluded(isMatch, childRelativePath) && (excludePaths == null || !TrashConfig.startsWithAny(childPath, excludePaths))) {
                            System.currentTimeMillis();
                            this.scanDirectoryTask(isMatch, maxSize, childPath, depth + 1, prefixLength, excludePaths);
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized because pool threads call it concurrently. The checks run in order: skipNames,
     * then the JunkCleaner's excluded directories (for matched roots only), then excludeList,
     * which must be non-null. All use exact equality.
     */
    public final synchronized boolean isExcluded(boolean isMatch, String relativePath) {
        if (relativePath != null) {
            relativePath = relativePath.toLowerCase(Locale.US);
        }

        if (this.skipNames.contains(relativePath)) {
            return true;
        } else {
            if (isMatch && this.safeBoxFilter != null && this.safeBoxFilter.isExcludedDir(relativePath)) {
                return true;
            } else {
                return this.excludeList.contains(relativePath);
            }
        }
    }

    /**
     * An exact lookup on the lowercased path comes first; otherwise the first, and so longest, key
     * that is a string prefix wins. The prefix match is by characters, so key "a/b" also matches
     * "a/bc/d".
     */
    public final void applyRule(CacheEntry entry) {
        String lowerPath = entry.path.toLowerCase(Locale.US);
        JunkFileScanner.CacheTarget target = this.ruleMap.get(lowerPath);
        if (target != null) {
            entry.displayName = target.displayName;
            entry.key = target.key;
            entry.label = target.label;
            entry.alias = target.sourcePath;
        } else {
            for (String prefix : this.sortedKeys) {
                if (lowerPath.startsWith(prefix)) {
                    JunkFileScanner.CacheTarget prefixTarget = this.ruleMap.get(prefix);
                    entry.displayName = prefixTarget.displayName;
                    entry.key = prefixTarget.key;
                    entry.label = prefixTarget.label;
                    entry.alias = prefixTarget.sourcePath;
                    return;
                }
            }
        }

    }

    /**
     * The single callback through which the helpers report each found entry.
     */
    public interface FileListener {
        void onFileFound(CacheEntry entry);
    }
}
