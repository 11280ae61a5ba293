/*
 * Scans storage roots for junk and cache directories and reports sized entries to the task
 * listener. loadScanOptions reads the option flags, then collectResults builds candidate
 * CacheEntry objects from a rule session and the PatternMatcher. filterItems prunes them,
 * buildPackageMap indexes their paths, and the surviving list becomes scanItems. startScan hands
 * scanItems to scanAllInParallel, where each worker runs scanItemChildren, then scanItem and
 * scanDirectories, which walk the directory tree through scanDirectoryTree. Workers share
 * completedCount and totalCount under lock, plus dirSizeCache and foundPackages. initSources must
 * run before loadScanOptions, because collectResults reads rootPaths, pendingPaths and dataSource.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JunkFileScanner extends ScanTaskBase {
    /**
     * Incremented under lock once per finished leaf entry or non-age child, and sent with
     * totalCount to notifyProgress.
     */
    public int completedCount = 0;
    public CacheCleaner config;
    public TrashConfig filter;
    /**
     * Keys are lower-cased with Locale.US. buildPackageMap replaces the whole map in one
     * assignment rather than updating it in place.
     */
    public HashMap<String, JunkFileScanner.CacheTarget> packageIndex;
    public final PackageManager packageManager;
    public ArrayList<String> rootPaths;
    /**
     * Storage devices passed to ThumbnailIndex.getMaxSize, which gives the per-root limit used to
     * skip files in a directory.
     */
    public List<StorageDeviceUtils.StorageDevice> ruleList = null;
    /**
     * Optional per-directory totals cache. When it is null, every directory is read from disk on
     * each scan.
     */
    public DirSizeCache dirSizeCache = null;
    public List<String> pendingPaths;
    /**
     * A base path listed here is scanned only when PageSearcher.needsRefresh returns false for the
     * entry.
     */
    public List<String> whitelist = null;
    /**
     * This flag and the five below are set by loadScanOptions from numeric option codes, and are
     * read by filterItems, collectResults and scanDirectoryTree.
     */
    public boolean includeCaches = false;
    public boolean includeApps = false;
    public boolean includeWebCache = false;
    public boolean scanMedia = false;
    public boolean scanApkFiles = false;
    public boolean collectNames = false;
    public PatternMatcher dataSource;
    /**
     * Guards the lazy creation of residualHandler and the shared progress counter, both touched by
     * pool threads.
     */
    public final Object lock = new Object();
    public ArrayList<CacheEntry> scanItems;
    public ResidualHandler residualHandler = null;
    public MediaChecker mediaChecker = null;
    /**
     * Non-null only while collectResults runs; its finally block nulls it. cancel flags it so that
     * an in-flight query can stop.
     */
    public JunkFileScanner2 session;
    /**
     * Holds paths, not package objects. External items whose path is already here are skipped in
     * collectResults.
     */
    public List<String> foundPackages = null;
    /**
     * Set by computeTotalCount, which never stores less than 1.
     */
    public int totalCount = 0;

    public JunkFileScanner(Context context, CacheCleaner config, TrashConfig filter) {
        super(context);
        this.config = config;
        this.filter = filter;
        this.packageManager = this.context.getPackageManager();
        this.whitelist = AppConfig.getInstance().getWhitelist();
        this.foundPackages = new ArrayList();
    }


    /**
     * Runs scanner.fillItem on each additional child with the parent, the pkgName and the child's
     * own label, then appends the children to existing. It returns additional itself when existing
     * is null. Example: existing [a], additional [b, c] gives [a, b, c] in the same list object.
     * collectChildren discards the return value, so its additions are visible only because it
     * always passes a non-null list.
     */
    public static List<CacheEntry> mergeChildren(CacheEntry parent, String pkgName, List<CacheEntry> existing,
                                                 List<CacheEntry> additional, JunkFileScanner2 scanner) {
        if (additional != null) {
            for (CacheEntry child : additional) {
                scanner.fillItem(parent, child, pkgName, child.label);
            }
            if (existing == null) {
                existing = additional;
            } else {
                existing.addAll(additional);
            }
        }
        return existing;
    }


    /**
     * Entries without matchedPaths count as plain parent paths. Each matched sub-path lying
     * strictly inside one of them is dropped. An entry that loses all its sub-paths is dropped
     * too, and the list is rewritten in place.
     */
    public static void removeNestedPaths(List<CacheEntry> items) {
        if (items == null) {
            return;
        }
        ArrayList<String> parentPaths = new ArrayList<>();
        for (CacheEntry item : items) {
            if (item.matchedPaths == null) {
                parentPaths.add(item.path);
            }
        }
        ArrayList filteredItems = new ArrayList();
        for (CacheEntry item : items) {
            if (item.matchedPaths == null) {
                filteredItems.add(item);
                continue;
            }
            ArrayList filteredPaths = new ArrayList();
            for (String subPath : item.matchedPaths) {
                boolean isNested = false;
                for (String parentPath : parentPaths) {
                    if (!subPath.startsWith(parentPath)) {
                        continue;
                    }
                    int parentLen = parentPath.length();
                    // A prefix match counts only if the next character is '/'. Parent "data/cache"
                    // nests "data/cache/img", but not "data/cachex" (next char 'x') and not
                    // "data/cache" itself (not longer).
                    if (subPath.length() <= parentLen
                            || !subPath.substring(parentLen, parentLen + 1).equals("/")) {
                        continue;
                    }
                    isNested = true;
                    break;
                }
                if (!isNested) {
                    filteredPaths.add(subPath);
                }
            }
            if (filteredPaths.size() > 0) {
                item.matchedPaths = filteredPaths;
                filteredItems.add(item);
            }
        }
        // Cleared and refilled rather than replaced, so that callers holding this list reference
        // see the pruned result.
        items.clear();
        items.addAll(filteredItems);
    }


    /**
     * Queue element for the breadth-first walk in scanDirectoryTree. The root gets depth 1, and
     * children are enqueued only while the depth is below 20.
     */
    public static final class ScanDirEntry {
        public File file;
        public int depth;

        public ScanDirEntry(File file, int depth) {
            this.file = file;
            this.depth = depth;
        }
    }


    /**
     * Creates the shared ResidualHandler lazily under lock. process itself runs outside the lock,
     * so concurrent workers can use the handler at the same time. Always returns true.
     */
    public final boolean handleResidual(CacheEntry item, ArrayList<String> rootPaths, CacheEntry tracker) {
        synchronized (lock) {
            if (residualHandler == null) {
                residualHandler = new ResidualHandler();
            }
        }
        residualHandler.process(item, rootPaths, tracker);
        return true;
    }


    /**
     * Marks the entry with type 321 and gathers candidates from the scanner, then adds children
     * from dataSource. With no candidates at all, the entry is kept as a leaf and its path goes to
     * CloudLogHelper.collectDirectories. With a non-empty list, every child is also typed 321 and
     * attached. A list that exists but stays empty leaves the entry out of results.
     */
    public static void processScanItem(JunkFileScanner2 scanner, ArrayList<String> rootPaths,
                                       List<CacheEntry> results, PatternMatcher dataSource,
                                       CacheEntry item, String query, String lowerPath) {
        item.type = 321;
        List<CacheEntry> childItems = scanner.collectCandidates(item, query, rootPaths, dataSource);
        List<CacheEntry> merged = childItems != null ? childItems : new ArrayList<CacheEntry>();
        // When childItems is non-null, merged is that same list, so additions land in it directly.
        // The adoption below is needed only when childItems started as null.
        collectChildren(rootPaths, dataSource, item, query, lowerPath, merged, scanner);
        if (childItems == null && !merged.isEmpty()) {
            childItems = merged;
        }
        if (childItems == null) {
            results.add(item);
            CloudLogHelper.collectDirectories(rootPaths, item.path);
        } else if (childItems.size() > 0) {
            for (CacheEntry child : childItems) {
                child.type = 321;
            }
            item.children = childItems;
            results.add(item);
        } else {
            childItems.size();
        }
    }


    /**
     * Adds children, linked items and siblings from dataSource, in that order. removeNestedPaths
     * runs only after linked items arrive, and it prunes everything merged so far. Siblings merged
     * afterwards are not pruned.
     */
    public static void collectChildren(ArrayList<String> rootPaths, PatternMatcher dataSource,
                                       CacheEntry parent, String query, String lowerPath,
                                       List<CacheEntry> existing, JunkFileScanner2 scanner) {
        List<CacheEntry> childItems = dataSource.getChildren(lowerPath, parent);
        mergeChildren(parent, query, existing, childItems, scanner);
        List<CacheEntry> linkedItems = dataSource.getLinked(lowerPath, rootPaths, parent);
        if (linkedItems != null) {
            mergeChildren(parent, query, existing, linkedItems, scanner);
            removeNestedPaths(existing);
        }
        List<CacheEntry> siblingItems = dataSource.getSiblings(lowerPath, rootPaths, parent);
        mergeChildren(parent, query, existing, siblingItems, scanner);
    }


    /**
     * Joins each root with basePath and walks every root where that directory exists. Counts and
     * sizes are added onto the item's existing fileCount and size, not assigned, so repeated calls
     * for several matchedPaths accumulate. Returns true if any root had the directory. When
     * CloudLogHelper.scanEnabled is set, a path that takes over 1000 ms is logged.
     */
    public boolean scanDirectories(String basePath, List<String> rootPaths, CacheEntry item) {
        long startTime = CloudLogHelper.scanEnabled ? System.currentTimeMillis() : 0;
        int status = item.status;
        boolean isTopLevel = status == 0;
        boolean found = false;
        long totalFiles = 0;
        long totalSize = 0;

        // Non-whitelisted paths are always scanned. Whitelisted ones are scanned only when
        // needsRefresh returns false.
        boolean shouldScan = !whitelist.contains(basePath)
                ? true
                : !PageSearcher.needsRefresh(item, rootPaths);

        if (shouldScan) {
            for (String rootPath : rootPaths) {
                if (isCancelled()) {
                    break;
                }
                File dir = new File(rootPath + File.separator + basePath);
                if (!dir.isDirectory()) {
                    continue;
                }

                // rootPath.length() is passed as baseIndex so that scanDirectoryTree can split
                // each absolute path back into root and relative parts.
                DirScanResult result = scanDirectoryTree(dir, isTopLevel, rootPath.length(), item);
                // Only an entry that started at status 0 can be promoted to status 1 here. It also
                // takes the result's dirType if it has none yet.
                if (isTopLevel && result.large) {
                    item.status = 1;
                    if (item.dirType == 0) {
                        item.dirType = result.dirType;
                    }
                }
                if (result.large) {
                    item.hasLarge = true;
                }
                totalFiles += result.fileCount;
                totalSize += result.sizeBytes;
                // After one root reports a large file, later roots are walked with extension
                // checks turned off.
                if (isTopLevel) {
                    isTopLevel = !result.large;
                }
                found = true;
            }

            // A deep entry that found files moves from status 0 to 2 before refresh. Status 1, set
            // above, is left as is.
            if (item.deep && item.hasFiles) {
                if (item.status == 0) {
                    item.status = 2;
                }
                item.refresh();
            }
        }

        if (found) {
            item.fileCount += totalFiles;
            item.size += totalSize;
        }

        if (CloudLogHelper.scanEnabled && System.currentTimeMillis() - startTime > 1000) {
            CloudLogHelper.addTrashPath(context, basePath);
        }
        return found;
    }


    /**
     * An entry with children counts once per child, and a leaf counts once. Example: one entry
     * with 3 children plus one leaf gives 4. An empty list still yields 1, so the progress total
     * is never zero.
     */
    public final int computeTotalCount() {
        int count = 0;
        for (CacheEntry item : scanItems) {
            if (item.children != null && item.children.size() != 0) {
                count += item.children.size();
            } else {
                count++;
            }
        }
        if (count == 0) {
            count = 1;
        }
        totalCount = count;
        return count;
    }


    /**
     * Worker for one top-level entry. A leaf is sized directly and gives one progress tick. For an
     * entry with children, each child is sized and the totals replace the entry's fileCount and
     * size. Children are iterated over a copy so that zero-size residual children can be removed
     * from the live list mid-loop.
     */
    public void scanItemChildren(ArrayList<String> rootPaths, CacheEntry item) {
        boolean scanResult = false;
        List<CacheEntry> children = item.children;
        if (children == null || children.size() <= 0) {
            scanResult = scanDirectories(item.path, rootPaths, item);
            synchronized (lock) {
                completedCount++;
                notifyProgress(completedCount, totalCount, item.description);
            }
        } else {
            List<CacheEntry> extra = null;
            long totalFiles = 0L;
            long totalSize = 0L;
            ArrayList<CacheEntry> childrenCopy = new ArrayList<>(children);
            for (CacheEntry child : childrenCopy) {
                if (isCancelled()) {
                    break;
                }
                // The original age-limited child is neither scanned nor ticked here. Only its
                // clone is scanned, in the second loop.
                if (child.ageDays > 0) {
                    // Age-limited entries are scanned again later as a separate copy
                    CacheEntry clone;
                    try {
                        clone = (CacheEntry) child.clone();
                    } catch (CloneNotSupportedException e) {
                        continue;
                    }
                    // The clone has active false, so scanDirectoryTree counts only files older
                    // than ageDays. The description gets a localized suffix from the format
                    // string, with the age in days.
                    clone.ageCopy = true;
                    clone.status = 2;
                    clone.active = false;
                    child.active = true;
                    clone.description = clone.description + String.format(ApkInfoFactory.getString(context, "clear_sdk_day_ago", "(%d天前)"), clone.ageDays);
                    if (extra == null) {
                        extra = new ArrayList(3);
                    }
                    extra.add(clone);
                } else {
                    if (!TextUtils.isEmpty(child.residualPath)) {
                        handleResidual(child, rootPaths, item);
                        if (child.size == 0) {
                            children.remove(child);
                        }
                    } else {
                        scanItem(child, rootPaths, item);
                    }
                    totalFiles += child.fileCount;
                    totalSize += child.size;
                    synchronized (lock) {
                        completedCount++;
                        notifyProgress(completedCount, totalCount, item.description);
                    }
                }
            }
            // Clones are attached to children only if they found bytes. Their totals join the
            // entry's totals either way.
            if (extra != null) {
                for (CacheEntry clone : extra) {
                    if (isCancelled()) {
                        break;
                    }
                    scanItem(clone, rootPaths, item);
                    if (clone.size > 0) {
                        totalFiles += clone.fileCount;
                        totalSize += clone.size;
                        children.add(clone);
                    }
                }
            }
            item.fileCount = totalFiles;
            item.size = totalSize;
        }

        // scanResult can be true only on the leaf path above, so a leaf whose directories exist
        // but hold nothing gets status 2. The one excepted path string is excluded.
        if (scanResult && item.size == 0 && item.path != null && !item.path.equals("autonavidata60")) {
            item.status = 2;
        }
        // Type 368 entries are reported only when they found bytes.
        if (368 == item.type) {
            if (item.size > 0) {
                reportItem(item);
            }
        } else {
            // Walks backwards so that removing index i does not shift children not yet visited.
            // This drops deep children that found no files.
            if (item.type == 33 && item.children != null && item.children.size() > 0) {
                for (int i = item.children.size() - 1; i >= 0; i--) {
                    CacheEntry child = (CacheEntry) item.children.get(i);
                    if (child.deep && !child.hasFiles) {
                        item.children.remove(i);
                    }
                }
            }
            // A zero-size entry is reported only for type 33. A sized entry of another type with
            // children first loses its zero-size children, and is reported only if any remain.
            if (item.size == 0) {
                if (item.type == 33) {
                    reportItem(item);
                }
            } else if (children != null && item.type != 33) {
                for (int i = children.size() - 1; i >= 0; i--) {
                    try {
                        CacheEntry child = (CacheEntry) children.get(i);
                        if (child.size != 0) {
                            continue;
                        }
                        try {
                            children.remove(child);
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                    }
                }
                if (children.size() > 0) {
                    reportItem(item);
                }
            } else {
                reportItem(item);
            }
        }
    }


    /**
     * Runs scanItemChildren for each entry on a fixed pool of getThreadCount threads with an
     * unbounded queue. The list is copied before tasks are queued. Each task does nothing once the
     * scan is cancelled. A null list scans nothing but still flushes the cache and uploads logs.
     */
    public void scanAllInParallel(final ArrayList<String> rootPaths, ArrayList<CacheEntry> items) {
        if (items == null) {
            items = new ArrayList();
        }

        int threadCount = StringResources.getThreadCount();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 0,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadPoolExecutor.CallerRunsPolicy());
        final ArrayList itemsCopy = new ArrayList(items);
        Iterator items2 = itemsCopy.iterator();
        while (true) {
            if (!items2.hasNext()) {
                break;
            }
            final CacheEntry item = (CacheEntry) items2.next();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Timing and the per-child "path:status" text are built only when
                    // DeviceInfoUtil.initialized is set.
                    long startTime = DeviceInfoUtil.initialized ? System.currentTimeMillis() : 0;
                    if (!isCancelled()) {
                        scanItemChildren(rootPaths, item);
                        if (DeviceInfoUtil.initialized) {
                            long endTime = System.currentTimeMillis();
                            String info = item.path + " ";
                            if (item.children != null) {
                                for (CacheEntry child : item.children) {
                                    info = info + child.path + ":" + child.status + " ";
                                }
                            }
                        }
                    }
                }
            });
        }

        try {
            // shutdown lets already queued tasks finish but accepts no new ones.
            executor.shutdown();
        } catch (Exception e) {
        }

        try {
            // Waits at most 90 seconds. Tasks still running after that continue, while this method
            // goes on to flush the cache and upload logs.
            executor.awaitTermination(90, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }

        if (dirSizeCache != null) {
            dirSizeCache.flush();
        }
        if (CloudLogHelper.scanEnabled) {
            CloudLogHelper.uploadTrashLogs(context);
        }
    }


    /**
     * Must run before loadScanOptions, since collectResults and scanDirectoryTree read these four
     * fields.
     */
    public void initSources(List<StorageDeviceUtils.StorageDevice> ruleList, ArrayList<String> rootPaths, List<String> pendingPaths, PatternMatcher dataSource) {
        this.ruleList = ruleList;
        this.rootPaths = rootPaths;
        this.pendingPaths = pendingPaths;
        this.dataSource = dataSource;
    }


    /**
     * Does nothing after cancellation. For type 33, every zero-size child gets status 2. The entry
     * itself gets status 2 only if its own size and every child's size are 0.
     */
    public final void reportItem(CacheEntry item) {
        if (!isCancelled()) {
            if (33 == item.type) {
                boolean allEmpty = item.size == 0;
                List<CacheEntry> children = item.children;
                if (children != null) {
                    for (CacheEntry child : children) {
                        if (child.size == 0) {
                            child.status = 2;
                        } else {
                            allEmpty = false;
                        }
                    }
                }
                if (allEmpty) {
                    item.status = 2;
                }
            }
            if (taskListener != null) {
                taskListener.onEntry(item);
            }
        }
    }


    public void setDirSizeCache(DirSizeCache cache) {
        this.dirSizeCache = cache;
    }


    /**
     * Breadth-first walk of one directory under one root. It visits at most 2000 directories and
     * recurses until depth 20. It returns the summed file count and size, plus whether a large
     * file was seen and of which extension class. Deep entries also collect the directories and
     * roots that held files into matchedDirs and matchedRoots.
     */
    public DirScanResult scanDirectoryTree(File rootDir, boolean checkExtensions, int baseIndex, CacheEntry item) {
        DirScanResult result = new DirScanResult();
        boolean withinAge = true;
        long now = 0;
        long maxAge = 0;
        boolean useAgeFilter = false;
        // With an age limit, item.active selects which side is counted: true keeps files newer
        // than the limit, false keeps older ones.
        if (item.ageDays > 0) {
            withinAge = item.active;
            now = System.currentTimeMillis();
            // 86400000 ms is one day, so ageDays 7 gives a maxAge of 604800000 ms.
            maxAge = item.ageDays * 86400000L;
            useAgeFilter = true;
        }

        // baseIndex is the root's length. For root "/storage/emulated/0", rootPath is that string,
        // and the relative path at the fast path below starts one character later, past the
        // separator.
        String rootPath = rootDir.getAbsolutePath().substring(0, baseIndex);
        String rootPathLower = rootPath.toLowerCase(Locale.US);
        long maxFileSize = ThumbnailIndex.getMaxSize(ruleList, rootPath);
        LinkedList queue = new LinkedList();
        queue.offer(new JunkFileScanner.ScanDirEntry(rootDir, 1));

        List<String> subDirFilter = null;
        // Only sub-directories that exist under this root are kept. Directories matching one of
        // them exactly are left out of the walk.
        if (item.subDirs != null && item.subDirs.size() > 0) {
            subDirFilter = new ArrayList();
            for (String subDir : item.subDirs) {
                if (new File(rootPath + File.separator + subDir).isDirectory()) {
                    subDirFilter.add(subDir);
                }
            }
        }

        // One-element arrays serve as out-parameters that FileListParser.readFileInfos fills for
        // each directory. They are reset before every read.
        long[] dirBytes = new long[]{0};
        long[] dirFiles = new long[]{0};
        boolean hasDirBytes = false;
        int topExtensionType = 0;
        long totalFiles = 0;
        long totalSize = 0;
        boolean hasMatchedPaths = false;
        long iterations = 0;

        while (!queue.isEmpty()) {
            iterations++;
            // Each poll counts, cache hits included, so a tree with more than 2000 directories is
            // only partly summed.
            if (iterations > 2000 || isCancelled()) {
                break;
            }

            ScanDirEntry entry = (ScanDirEntry) queue.poll();
            if (dirSizeCache != null) {
                String entryPath = entry.file.getAbsolutePath();
                String cacheKey = entryPath.toLowerCase(Locale.US);
                DirSizeCache.Entry cached = dirSizeCache.get(cacheKey);
                // The cache is bypassed for age-limited entries, because cached totals ignore file
                // age.
                if (cached != null && item.ageDays <= 0) {
                    // Reuse the cached totals while the directory is unchanged
                    File cachedDir = new File(cached.path);
                    // A hit needs the cached directory to still exist with an unchanged
                    // lastModified. Otherwise the entry is removed below and the directory is read
                    // afresh.
                    if (cachedDir.isDirectory() && cachedDir.lastModified() == cached.lastModified) {
                        totalFiles += cached.fileCount;
                        totalSize += cached.sizeBytes;
                        if (topExtensionType == 0 && cached.dirType != 0) {
                            topExtensionType = cached.dirType;
                        }
                        if (!hasDirBytes && cached.large) {
                            hasDirBytes = cached.large;
                        }
                        // Cached totals cover this directory only, so its sub-directories are
                        // still enqueued, minus any subDirFilter targets.
                        File[] subFiles = entry.depth < 20 ? entry.file.listFiles() : null;
                        if (subFiles != null) {
                            for (File subFile : subFiles) {
                                if (!subFile.isDirectory()) {
                                    continue;
                                }
                                String subLower = subFile.getAbsolutePath().toLowerCase();
                                boolean skipSub = false;
                                if (subDirFilter != null) {
                                    for (String sd : subDirFilter) {
                                        if ((rootPathLower + File.separator + sd).equals(subLower)) {
                                            skipSub = true;
                                            break;
                                        }
                                    }
                                }
                                if (!skipSub) {
                                    queue.offer(new ScanDirEntry(subFile, entry.depth + 1));
                                }
                            }
                        }
                        continue;
                    }
                    dirSizeCache.remove(entry.file.getAbsolutePath().toLowerCase(Locale.US));
                }
            }

            dirBytes[0] = 0;
            dirFiles[0] = 0;
            // Reads at most 10000 entries of this directory.
            List<JniFileInfo> fileList = FileListParser.readFileInfos(entry.file.getAbsolutePath(), 10000, dirBytes, dirFiles);
            // On the first poll of a deep entry, an unreadable or empty root ends the walk at once
            // with a zero result and hasFiles set. In other cases control falls through to the
            // single-entry count at the loop end.
            if (fileList == null) {
                if (iterations == 1 && item.deep) {
                    item.hasFiles = true;
                    return result;
                }
            } else {
                String subDir = entry.file.getAbsolutePath();
                int listSize = fileList.size();

                if (listSize == 0) {
                    if (iterations == 1 && item.deep) {
                        item.hasFiles = true;
                        return result;
                    }
                } else {
                    // Fast path for non-deep entries with more than 50 entries counted in
                    // dirFiles. tryCachedSize gives a per-file size, which is multiplied by that
                    // count and capped at 4294967296 (2^32). Example: 1000 × 5242880 = 5242880000
                    // is capped. Sub-directories are not walked on this path.
                    if (dirFiles[0] > 50 && !item.deep) {
                        String relativePath = entry.file.getAbsolutePath().substring(baseIndex + 1);
                        long fastSize = PageSearcher.tryCachedSize(relativePath, dirFiles[0], subDir, fileList);
                        if (fastSize >= 0) {
                            long fastTotal = fastSize * (int) dirFiles[0];
                            if (fastTotal > 4294967296L) {
                                fastTotal = 4294967296L;
                            }
                            totalSize += fastTotal + dirBytes[0];
                            totalFiles++;
                            continue;
                        }
                    }

                    boolean dirRecorded = false;
                    boolean dirMediaFound = false;
                    long dirFileCount = 0L;
                    long dirSizeBytes = 0L;

                    for (JniFileInfo fileInfo : fileList) {
                        if (isCancelled()) {
                            return result;
                        }
                        String filePath = subDir + File.separator + fileInfo.mName;
                        File fileEntry = new File(filePath);
                        String filePathLower = filePath.toLowerCase();
                        String subDirLower = entry.file.getAbsolutePath().toLowerCase();

                        if (fileInfo.isDirectory()) {
                            // isMatchedDir marks an exact subDirFilter target, which is not
                            // enqueued. isSubDirTarget marks an ancestor of such a target, which
                            // is walked but not recorded in matchedDirs.
                            boolean isMatchedDir = false;
                            boolean isSubDirTarget = false;
                            if (subDirFilter != null) {
                                for (String sd : subDirFilter) {
                                    String directoryProcessPath = rootPathLower + File.separator + sd;
                                    if (directoryProcessPath.equals(filePathLower)) {
                                        isMatchedDir = true;
                                        break;
                                    }
                                    if (directoryProcessPath.startsWith(filePathLower)) {
                                        isSubDirTarget = true;
                                    }
                                }
                            }
                            int nextDepth = entry.depth;
                            if (nextDepth < 20 && !isMatchedDir) {
                                nextDepth++;
                                queue.offer(new ScanDirEntry(fileEntry, nextDepth));
                                if (item.deep && !isSubDirTarget) {
                                    if (!item.hasFiles) {
                                        item.hasFiles = true;
                                    }
                                    if (item.matchedDirs == null) {
                                        item.matchedDirs = new ArrayList();
                                    }
                                    item.matchedDirs.add(filePathLower);
                                    hasMatchedPaths = true;
                                }
                            }
                        } else {
                            // Entries that are neither directory nor file are ignored.
                            if (!fileInfo.isFile()) {
                                continue;
                            }
                            // Every file of a directory is skipped when that directory's dirBytes
                            // exceed the limit returned by ThumbnailIndex.getMaxSize for this root.
                            if (dirBytes[0] > maxFileSize) {
                                continue;
                            }

                            // The containing directory is recorded once per directory. This
                            // happens before the age filter, so a directory can be recorded even
                            // when all its files are filtered out by age.
                            if (item.deep) {
                                if (!item.hasFiles) {
                                    item.hasFiles = true;
                                }
                                if (!dirRecorded) {
                                    if (item.matchedDirs == null) {
                                        item.matchedDirs = new ArrayList();
                                    }
                                    if (!item.matchedDirs.contains(subDirLower)) {
                                        item.matchedDirs.add(subDirLower);
                                    }
                                    dirRecorded = true;
                                }
                                hasMatchedPaths = true;
                            }

                            if (useAgeFilter) {
                                // Math.abs treats future timestamps like past ones. Example with
                                // ageDays 7: a file 10 days old is expired, so it counts only for
                                // an entry whose active flag is false.
                                boolean isExpired = Math.abs(now - fileInfo.mTime) > maxAge;
                                if (withinAge && isExpired
                                        || !withinAge && !isExpired) {
                                    continue;
                                }
                            }

                            long fileLen = fileInfo.mLength;
                            // Only the first qualifying file sets the large flag and class. The
                            // thresholds are: class 1 over 524288 bytes, class 2 over 1048576,
                            // class 4 over 10240. An unclassified file (0) over 61440 bytes is
                            // recorded as class 3. Other classes never trigger it.
                            if (checkExtensions && !hasDirBytes) {
                                int extType = ExtensionClassifier.classify(fileInfo.mName);
                                if (extType != 0) {
                                    switch (extType) {
                                        case 1:
                                            if (fileLen > 524288L) {
                                                hasDirBytes = true;
                                                topExtensionType = 1;
                                            }
                                            break;
                                        case 2:
                                            if (fileLen > 1048576L) {
                                                hasDirBytes = true;
                                                topExtensionType = 2;
                                            }
                                            break;
                                        case 4:
                                            if (fileLen > 10240L) {
                                                hasDirBytes = true;
                                                topExtensionType = 4;
                                            }
                                    }
                                } else if (fileLen > 61440L) {
                                    hasDirBytes = true;
                                    topExtensionType = 3;
                                }
                            }

                            totalSize += fileLen;
                            totalFiles++;
                            dirFileCount++;
                            dirSizeBytes += fileLen;
                            // .apk files are checked whenever scanApkFiles is on, even if
                            // scanMedia is off. Other files are checked only with scanMedia. Every
                            // branch ends the loop body, so the only lasting effect is
                            // dirMediaFound.
                            if (mediaChecker != null) {
                                if (scanApkFiles && fileInfo.mName.toLowerCase(Locale.US).endsWith(".apk")) {
                                    boolean mediaResult = mediaChecker.scanFile(fileInfo, subDir, baseIndex, item);
                                    if (!dirMediaFound && !mediaResult) {
                                        continue;
                                    }
                                    dirMediaFound = true;
                                    continue;
                                }
                                if (!scanMedia) {
                                    continue;
                                }
                                boolean mediaResult = mediaChecker.scanFile(fileInfo, subDir, baseIndex, item);
                                if (!dirMediaFound && !mediaResult) {
                                    continue;
                                }
                                dirMediaFound = true;
                            }
                        }
                    }

                    item.mediaFound = item.mediaFound || dirMediaFound;
                    // Per-directory totals are cached only for directories with more than 20
                    // entries, no media found, a dirFiles count of 0 and no age filter. The stored
                    // class and large flag are the running values for the whole walk so far.
                    if (dirSizeCache != null && !dirMediaFound && dirFiles[0] == 0
                            && listSize > 20 && item.ageDays <= 0) {
                        dirSizeCache.put(entry.file.getAbsolutePath().toLowerCase(Locale.US),
                                dirFileCount, dirSizeBytes, topExtensionType, hasDirBytes);
                    }
                    continue;
                }
            }
            // An unreadable or empty directory counts as one entry
            totalFiles++;
        }

        // These fields are what scanDirectories sums across roots.
        result.dirType = topExtensionType;
        result.large = hasDirBytes;
        result.fileCount = totalFiles;
        result.sizeBytes = totalSize;

        // Each call that matched paths adds this root once to matchedRoots. A status-0 deep entry
        // with a large file becomes status 1 and gets the localized media description.
        if (item.deep && item.hasFiles) {
            if (hasMatchedPaths) {
                if (item.matchedRoots == null) {
                    item.matchedRoots = new ArrayList();
                }
                item.matchedRoots.add(rootPathLower);
            }
            if (item.status == 0 && result.large) {
                item.status = 1;
                item.description = ApkInfoFactory.getString(context, "clear_sdk_uninstalled_media", "媒体文件");
            }
        }
        return result;
    }

    /**
     * Option codes map to flags before collectResults runs, which reads collectNames. If the scan
     * was cancelled during collection, scanItems and totalCount keep their previous values.
     */
    public void loadScanOptions() {
        includeCaches = ScanController.containsOption(options, 32);
        includeApps = ScanController.containsOption(options, 33);
        includeWebCache = ScanController.containsOption(options, 323);
        scanMedia = ScanController.containsOption(options, 35);
        scanApkFiles = ScanController.containsOption(options, 34);
        collectNames = ScanController.containsOption(options, 36);
        ArrayList<CacheEntry> items = collectResults(rootPaths);
        if (!isCancelled()) {
            items = filterItems(items);
            buildPackageMap(items);
            scanItems = PageSearcher.buildEntries(context, items);
            computeTotalCount();
        }
    }


    @Override
    public void cancel() {
        // Each field is read once into a local, so a concurrent reset of session to null in
        // collectResults cannot hit between the check and the use.
        JunkFileScanner2 currentSession = session;
        if (currentSession != null) {
            currentSession.cancelled = true;
        }
        ResidualHandler handler = residualHandler;
        if (handler != null) {
            handler.cancel();
        }
        super.cancel();
    }


    public void setMediaChecker(MediaChecker checker) {
        mediaChecker = checker;
    }


    /**
     * Adds each child's matched paths, or else the child path, or else the item path for leaves,
     * skipping empty strings. The list allows duplicates, and paths of external items added
     * earlier in collectResults may appear twice.
     */
    public final void collectPackageNames(ArrayList<CacheEntry> items) {
        for (CacheEntry item : items) {
            if (item.children != null && item.children.size() > 0) {
                for (CacheEntry child : item.children) {
                    if (child.matchedPaths != null) {
                        for (String path : child.matchedPaths) {
                            if (!TextUtils.isEmpty(path)) {
                                foundPackages.add(path);
                            }
                        }
                    } else if (!TextUtils.isEmpty(child.path)) {
                        foundPackages.add(child.path);
                    }
                }
            } else if (!TextUtils.isEmpty(item.path)) {
                foundPackages.add(item.path);
            }
        }
    }


    /**
     * Each matched path is sized through scanDirectories, and the totals accumulate on the item.
     * The return value comes from the last path only, and an empty matchedPaths list gives false.
     */
    public final boolean scanItem(CacheEntry item, ArrayList<String> rootPaths, CacheEntry parent) {
        boolean result;
        if (item.matchedPaths != null) {
            result = false;
            for (String path : item.matchedPaths) {
                result = scanDirectories(path, rootPaths, item);
            }
        } else {
            result = scanDirectories(item.path, rootPaths, item);
        }
        return result;
    }


    public List<String> getFoundPackages() {
        return foundPackages;
    }


    /**
     * Mode 11 keeps everything. Mode 13 drops age-copy children, or an age-copy leaf. Mode 12
     * keeps only age-copy or deep children, or an age-copy leaf. Any other mode gives null.
     * Example: mode 12 with children [plain, deep] leaves only [deep], and a lone deep child also
     * returns null.
     */
    public final CacheEntry filterByOption(CacheEntry item, int option) {
        if (11 == option) {
            return item;
        }
        if (12 != option) {
            if (13 == option) {
                if (item.children != null && item.children.size() != 0) {
                    ArrayList filtered = new ArrayList();
                    for (CacheEntry child : item.children) {
                        if (!child.ageCopy) {
                            filtered.add(child);
                        }
                    }
                    if (filtered.size() == 0) {
                        return null;
                    }
                    item.children = filtered;
                    return item;
                }
                if (!item.ageCopy) {
                    return item;
                }
            }
            return null;
        }
        if (item.children != null && item.children.size() != 0) {
            ArrayList filtered = new ArrayList();
            for (CacheEntry child : item.children) {
                if (child.ageCopy || child.deep) {
                    filtered.add(child);
                }
            }
            if (filtered.size() == 0) {
                return null;
            }
            if (filtered.size() == 1 && ((CacheEntry) filtered.get(0)).deep) {
                return null;
            }
            item.children = filtered;
            return item;
        }
        return !item.ageCopy ? null : item;
    }


    /**
     * Applies four filters in order: type gates from the option flags,
     * TrashConfig.filterTrashEntry, the scan-mode filter, then the name check. Any alias known to
     * config or flagged by isAppTrash removes the entry. The name check reads the original entry's
     * names, but the validated object is what gets kept.
     */
    public final ArrayList<CacheEntry> filterItems(ArrayList<CacheEntry> rawList) {
        ArrayList<CacheEntry> filtered = new ArrayList();
        for (CacheEntry item : rawList) {
            if (321 == item.type && !includeCaches) {
                continue;
            }
            if (323 == item.type && !includeWebCache) {
                continue;
            }
            if (33 == item.type && !includeApps) {
                continue;
            }
            CacheEntry validated = TrashConfig.filterTrashEntry(config, filter, item);
            if (validated == null) {
                continue;
            }
            validated = filterByOption(validated, scanMode);
            if (validated == null) {
                continue;
            }
            if (item.names != null) {
                boolean whitelisted = false;
                for (String alias : item.names) {
                    if (config.containsName(alias) || filter.isAppTrash(alias)) {
                        whitelisted = true;
                        break;
                    }
                }
                if (whitelisted) {
                    continue;
                }
            }
            filtered.add(validated);
        }
        return filtered;
    }


    /**
     * Queries the rule session for candidate entries and resolves each one to an installed
     * package. Entries are then turned into scan items with children taken from dataSource.
     * Entries of type 323 pass through untouched, and sourceType 10 skips resolution. Entries
     * without names are dropped. Any exception ends the query loop silently, and the finally block
     * always closes the database.
     */
    public final ArrayList<CacheEntry> collectResults(ArrayList<String> rootPaths) {
        ArrayList<CacheEntry> items = new ArrayList();
        System.currentTimeMillis();
        RuleTree scanPlan = RuleEngine.buildTree(context, rootPaths);

        session = new JunkFileScanner2(context);
        dataSource.attachSession(session);
        String realPath;
        try {
            List<CacheEntry> entries = session.queryResults(scanPlan);
            dataSource.setPaths(pendingPaths);
            if (entries != null) {
                for (CacheEntry entry : entries) {
                    if (isCancelled()) {
                        // Returning from inside try still runs finally, so the session is closed
                        // and cleared on cancellation as well.
                        return new ArrayList();
                    }
                    List<String> aliases = entry.names;
                    boolean resolved = false;
                    realPath = null;
                    if (323 == entry.type) {
                        items.add(entry);
                        continue;
                    }
                    String lowerPath = entry.path.toLowerCase(Locale.US);
                    if (10 == entry.sourceType) {
                        processScanItem(session, rootPaths, items, dataSource, entry, realPath, lowerPath);
                        continue;
                    }
                    if (aliases == null) {
                        continue;
                    }
                    for (String alias : aliases) {
                        resolved = ApkInfoFactory.isInstalled(context, alias);
                        if (resolved) {
                            realPath = alias;
                            break;
                        }
                    }
                    // The fallback asks dataSource for a package matching the lower-cased path. A
                    // hit is appended to the entry's names so that later name checks see it.
                    if (!resolved) {
                        realPath = dataSource.findPackage(lowerPath);
                        if (realPath != null) {
                            if (entry.names != null) {
                                entry.names.add(realPath);
                            }
                            resolved = true;
                        }
                    }
                    if (resolved) {
                        entry.description = AppLabels.getLabel(realPath, packageManager);
                        entry.alias = realPath;
                    }
                    // sourceType 10 has already continued above, so only resolution decides here.
                    // An unresolved entry becomes type 33 with no age limit, and it is kept even
                    // without children.
                    if (!resolved && 10 != entry.sourceType) {
                        entry.type = 33;
                        entry.ageDays = 0;
                        List<CacheEntry> childItems = session.collectChildItems(entry, realPath, rootPaths, dataSource);
                        List<CacheEntry> merged = childItems != null ? childItems : new ArrayList<CacheEntry>();
                        collectChildren(rootPaths, dataSource, entry, realPath, lowerPath, merged, session);
                        if (childItems == null && !merged.isEmpty()) {
                            childItems = merged;
                        }
                        if (childItems != null) {
                            for (CacheEntry child : childItems) {
                                child.type = 33;
                            }
                            entry.children = session.appendOtherItem(entry, rootPaths, childItems);
                            items.add(entry);
                        } else {
                            // Without children, the first name serves as alias when no alias was
                            // resolved.
                            if (TextUtils.isEmpty(entry.alias)
                                    && entry.names != null && entry.names.size() > 0) {
                                entry.alias = (String) entry.names.get(0);
                            }
                            items.add(entry);
                        }
                        continue;
                    }
                    processScanItem(session, rootPaths, items, dataSource, entry, realPath, lowerPath);
                }
            }
        } catch (Exception e) {
        } finally {
            session.closeDatabase();
            session = null;
        }
        if (collectNames) {
            JunkCleaner cleaner = new JunkCleaner(context);
            cleaner.collectSystemLogs(items, rootPaths);
        }

        if (isCancelled()) {
            return new ArrayList();
        }

        List<ResultItem> externalItems = dataSource.collectItems(rootPaths);
        if (externalItems != null) {
            for (ResultItem externalItem : externalItems) {
                if (isCancelled()) {
                    return new ArrayList();
                }
                // Skips external items whose path a rule entry has already claimed.
                if (foundPackages.contains(externalItem.path)) {
                    continue;
                }

                // An external item with typeId "20" or "21" and a non-empty child list is never
                // added. Only its already-found children are removed from that list.
                if (!TextUtils.isEmpty(externalItem.typeId)
                        && (externalItem.typeId.equals("20") || externalItem.typeId.equals("21"))) {
                    if (externalItem.children != null && !externalItem.children.isEmpty()) {
                        // Filter child paths to remove those already found
                        Iterator childIt = externalItem.children.iterator();
                        while (childIt.hasNext()) {
                            CacheEntry child = (CacheEntry) childIt.next();
                            if (!TextUtils.isEmpty(child.path) && foundPackages.contains(child.path)) {
                                childIt.remove();
                            }
                        }
                        externalItem.children.isEmpty();
                        continue;
                    }
                }
                // Recording the path here makes later external items with the same path get
                // skipped.
                foundPackages.add(externalItem.path);
                JunkFileScanner2.normalizeItem(externalItem);
                items.add(externalItem);
            }
        }

        PageSearcher.applyFilters(context, rootPaths, items, pendingPaths, true, config, filter);

        collectPackageNames(items);

        if (CloudLogHelper.scanEnabled) {
            CloudLogHelper.uploadCloudLogs(context);
        }
        return items;
    }


    /**
     * Seeds the index with aliases from the database, using the key as path and display name and
     * the value as label. It then adds every item and child path, later puts overwriting earlier
     * ones on the same lower-cased key. Deep children get a null label. Wildcard children also
     * register each matched path.
     */
    public void buildPackageMap(ArrayList<CacheEntry> items) {
        HashMap<String, JunkFileScanner.CacheTarget> index = new HashMap();
        JunkFileScanner2 scanner = null;
        try {
            scanner = new JunkFileScanner2(context);
            HashMap<String, String> targets = scanner.loadAliases();
            if (targets != null) {
                for (Map.Entry<String, String> entry : targets.entrySet()) {
                    JunkFileScanner.CacheTarget target = new JunkFileScanner.CacheTarget(
                            entry.getKey(), entry.getValue(), entry.getKey(), null);
                    index.put(target.key.toLowerCase(Locale.US), target);
                }
            }
        } catch (Exception e) {
        } finally {
            if (scanner != null) {
                scanner.closeDatabase();
            }
        }
        for (CacheEntry item : items) {
            if (item.children != null && item.children.size() > 0) {
                ArrayList pathList = new ArrayList();
                for (CacheEntry child : item.children) {
                    String label = child.description;
                    if (child.deep) {
                        label = null;
                    }
                    if (child.path.contains("*") && child.matchedPaths != null) {
                        for (String path : child.matchedPaths) {
                            JunkFileScanner.CacheTarget target = new JunkFileScanner.CacheTarget(
                                    path, label, item.description, item.alias);
                            index.put(target.key.toLowerCase(Locale.US), target);
                            pathList.add(child.path);
                        }
                    }
                    JunkFileScanner.CacheTarget target = new JunkFileScanner.CacheTarget(
                            child.path, label, item.description, item.alias);
                    index.put(target.key.toLowerCase(Locale.US), target);
                    pathList.add(child.path);
                }
                // The parent path gets its own key, with a null label, only when no child shares
                // that exact path.
                if (!pathList.contains(item.path)) {
                    JunkFileScanner.CacheTarget target = new JunkFileScanner.CacheTarget(
                            item.path, null, item.description, null);
                    index.put(target.key.toLowerCase(Locale.US), target);
                }
            } else {
                JunkFileScanner.CacheTarget target = new JunkFileScanner.CacheTarget(
                        item.path, item.description, item.path, item.alias);
                index.put(target.key.toLowerCase(Locale.US), target);
            }
        }
        packageIndex = index;
    }


    /**
     * The parallel scan and finish run only when at least one root path is set. finish gets 1 for
     * a completed scan and 0 after cancellation. With no roots, finish is not called.
     */
    public void startScan() {
        prepare();
        if (rootPaths != null && rootPaths.size() >= 1) {
            scanAllInParallel(rootPaths, scanItems);
            finish(!isCancelled() ? 1 : 0);
        }
    }


    /**
     * Lookup record stored in packageIndex. buildPackageMap fills sourcePath from the item's
     * alias, or with null for database seeds and parent-path keys.
     */
    public static class CacheTarget {
        public String key;
        public String label;
        public String displayName;
        public String sourcePath;

        public CacheTarget(String key, String label, String displayName, String sourcePath) {
            this.key = key;
            this.label = label;
            this.displayName = displayName;
            this.sourcePath = sourcePath;
        }
    }
}
