// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.TrashClearSDKHelper (the SDK's AAR is
// not to be had), written from its callers (TrashClearSDKHelper2, TrashClearHelper, BaseClearHelper).
// Its scan is the tree's own engine: unnamed.ScanController with its scanners (AppCacheCleaner2, JunkFileScanner
// on the rule database, DiskScanner with ApkCollector and JunkCleaner), whose entries it lists by the SDK's
// categories: 32 app caches, 323 web caches, 33 residue of uninstalled apps, 34 APK files, 35 large files, 36 system
// junk (JunkCleaner's groups: temp and log files, thumbnails, empty folders, children under "subList"). What it
// keeps is the SDK's side: the category lists, selection and summary, and the clean, which deletes the selected
// items' files (system junk through JunkCleaner.deleteCategories).
// scan() and clear() run on the caller's thread (callers use a worker thread); the category lists
// are rebuilt under mLockObj, and the ExpandCallback hears of each rebuild (reSpitData) or selection
// change (refreshData). dataType 11 means the categories as scanned; 12/13 are the recommended and
// not-recommended lists that TrashClearSDKHelper2 derives (it overrides the lookups).
package com.dratetor.cleandroid.sdk;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CacheEntry;
import unnamed.CleanListener;
import unnamed.DirSizeCache;
import unnamed.FileListParser;
import unnamed.JunkCleaner;
import unnamed.NativeFileCache;
import unnamed.ScanController;

public class TrashClearSDKHelper {
    private static final int[] SCAN_TYPES = {32, 323, 33, 34, 35, 36};

    protected final Context mContext;
    protected final Object mLockObj = new Object();
    protected int mType = 11;
    protected int[] mCateTypes;
    protected ResultSummaryInfo mResultSummaryInfo = new ResultSummaryInfo();

    private final List<TrashCategory> categories = new ArrayList<>();
    private ExpandCallback expandCallback;
    private IClear.ICallbackScan scanCallback;
    private IClear.ICallbackClear clearCallback;
    private volatile boolean scanCancelled;
    private volatile ScanController controller;
    private volatile boolean clearCancelled;

    // running totals of a scan
    private long foundSize;
    private long foundSelected;
    /** The files counted so far, each with whether it was counted as selected (one file can be in two groups). */
    private final Map<String, Boolean> counted = new HashMap<>();
    private final Map<Integer, TrashCategory> building = new HashMap<>();

    public TrashClearSDKHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** dataType (11 scanned, 12 recommended, 13 not recommended) and the categories to scan (null = all). */
    public void setType(int type, int[] cateTypes) {
        mType = type;
        mCateTypes = cateTypes;
    }

    public void setCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear) {
        scanCallback = scan;
        clearCallback = clear;
    }

    public void setExpandCallback(ExpandCallback callback) {
        expandCallback = callback;
    }

    public void cancelScan() {
        scanCancelled = true;
        ScanController scanner = controller;
        if (scanner != null) {
            scanner.cancel();
        }
    }

    private final Map<String, String> options = new HashMap<>();
    private boolean singleClearASC;

    /** Options of the scan, kept by name (e.g. "special_clear"). */
    public void setOption(String name, String value) {
        synchronized (options) {
            options.put(name, value);
        }
    }

    /** Whether the app may clear other apps' caches itself (it holds the system permission). */
    public void setSingleClearASC(boolean hasSystemPermission) {
        singleClearASC = hasSystemPermission;
    }

    /** Marks the scanned items at the changed entries' paths as (not) whitelisted and recounts. */
    public void onWhitelistChanged(List<TrashInfo> changed) {
        if (changed == null) return;
        synchronized (mLockObj) {
            for (TrashCategory c : categories) {
                for (TrashInfo info : c.trashInfoList) {
                    for (TrashInfo w : changed) {
                        if (w.path != null && w.path.equals(info.path)) info.isInWhiteList = w.isInWhiteList;
                    }
                }
            }
        }
        refreshAll();
    }

    public void onWhitelistChanged(TrashInfo changed) {
        List<TrashInfo> list = new ArrayList<>();
        list.add(changed);
        onWhitelistChanged(list);
    }

    /** Stops any scan or clean and drops the results. */
    public void onDestroy() {
        cancelScan();
        clearCancelled = true;
        synchronized (mLockObj) {
            categories.clear();
            updateSummary();
        }
    }

    public void cancelClear() {
        clearCancelled = true;
    }

    private boolean wanted(int type) {
        if (mCateTypes == null) {
            return true;
        }
        for (int t : mCateTypes) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- scan

    public void scan() {
        scanCancelled = false;
        foundSize = 0;
        foundSelected = 0;
        counted.clear();
        building.clear();
        if (scanCallback != null) {
            scanCallback.onStart();
        }
        // the engine lists folders through the native tools library
        NativeFileCache.isAvailable(mContext);
        final ScanController scanner = new ScanController(mContext);
        controller = scanner;
        scanner.setListener(new DirSizeCache(mContext));
        final List<String> roots = StorageDeviceUtils.getInternalAndExternalSDPath(mContext);
        // scan mode 11 keeps every entry (JunkFileScanner.filterByOption): the advised and not advised lists of
        // dataType 12 and 13 are split from the whole scan (TrashClearSDKHelper2.splitData)
        scanner.configure(11, mCateTypes, new CleanListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress, int total, String currentItem) {
                if (scanCallback != null) {
                    scanCallback.onProgressUpdate(progress, total, currentItem != null ? currentItem : "");
                }
            }

            @Override
            public void onSingleTaskEnd(int taskId) {
                taskEnd(taskId == 322 ? 32 : taskId);
            }

            @Override
            public void onFinished(int success) {
            }

            @Override
            public void onEntry(CacheEntry entry) {
                TrashInfo info = toInfo(entry, roots);
                if (info != null && wanted(info.type)) {
                    found(info);
                }
            }
        });
        if (!scanCancelled) {
            scanner.execute();
        }
        dropListedTwice(building.get(36));
        synchronized (mLockObj) {
            categories.clear();
            for (int t : SCAN_TYPES) {
                TrashCategory c = building.get(t);
                if (c != null) {
                    TrashClearUtils.refresh(c);
                    categories.add(c);
                }
            }
            updateSummary();
        }
        if (expandCallback != null) {
            expandCallback.reSpitData();
        }
        if (scanCallback != null) {
            scanCallback.onAllTaskEnd(scanCancelled);
        }
    }

    /**
     * A file JunkCleaner puts in two groups (an invalid gallery thumbnail is also among all thumbnails) is listed
     * once, in the group advised to clean.
     */
    private static void dropListedTwice(TrashCategory c) {
        if (c == null) {
            return;
        }
        java.util.Set<String> advised = new java.util.HashSet<>();
        for (TrashInfo group : c.trashInfoList) {
            ArrayList<TrashInfo> subs = TrashClearUtils.subList(group);
            if (subs != null && group.clearType == 2) {
                for (TrashInfo sub : subs) advised.add(sub.path);
            }
        }
        List<TrashInfo> emptied = new ArrayList<>();
        for (TrashInfo group : c.trashInfoList) {
            ArrayList<TrashInfo> subs = TrashClearUtils.subList(group);
            if (subs != null && group.clearType != 2) {
                for (int i = subs.size() - 1; i >= 0; i--) {
                    if (advised.contains(subs.get(i).path)) subs.remove(i);
                }
                if (subs.isEmpty()) emptied.add(group);
            }
        }
        c.trashInfoList.removeAll(emptied);
    }

    /** The SDK's category of an engine entry: system junk (JunkCleaner's kinds 36x) is 36, the rest go by kind. */
    private static int categoryOf(CacheEntry e) {
        if (e.type >= 360 && e.type < 370) {
            return 36;
        }
        switch (e.type) {
            case 33:
            case 34:
            case 35:
            case 323:
                return e.type;
            default:
                return 32;
        }
    }

    /** The SDK's kind (dataType) of system junk by JunkCleaner's kind. */
    private static int dataTypeOf(int kind) {
        switch (kind) {
            case 361:
                return 4;
            case 363:
                return 2;
            case 365:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * An engine entry as the app lists it: its files or folders (absolute: in each root where a relative one lies)
     * under "pathList", its parts as children under "subList"; advised (clearType 2) when the engine's advice is
     * level 1, or for system junk when its mark (status) says so.
     */
    private TrashInfo toInfo(CacheEntry e, List<String> roots) {
        int cate = categoryOf(e);
        boolean system = cate == 36 && e.files != null;
        boolean advised = system ? e.status == 2 : e.level == 1;
        String text = e.description != null ? e.description : e.title != null ? e.title : e.label != null ? e.label : e.name;
        TrashInfo info = item(cate, system ? dataTypeOf(e.type) : cate == 33 ? 1 : 0, advised ? 2 : 1,
                advised && !e.enabled, null, e.size, text);
        info.packageName = e.alias != null ? e.alias : e.packageName;
        info.isInWhiteList = e.enabled;
        if (system) {
            ArrayList<TrashInfo> children = new ArrayList<>();
            long fileBytes = 0;
            int dirs = 0;
            for (String path : e.files) {
                File f = new File(path);
                TrashInfo child = item(36, info.dataType, info.clearType, info.isSelected, path, f.isFile() ? f.length() : 0,
                        f.getName());
                child.bundle.putBoolean("systemJunk", true);
                fileBytes += child.size;
                dirs += f.isFile() ? 0 : 1;
                children.add(child);
            }
            // the engine counts a folder (an empty one) as a fixed size
            for (TrashInfo child : children) {
                if (dirs > 0 && !new File(child.path).isFile()) {
                    child.size = (e.size - fileBytes) / dirs;
                }
            }
            info.bundle.putParcelableArrayList("subList", children);
            return children.isEmpty() ? null : info;
        }
        if (e.children != null && !e.children.isEmpty()) {
            ArrayList<TrashInfo> children = new ArrayList<>();
            for (CacheEntry c : e.children) {
                TrashInfo child = toInfo(c, roots);
                if (child != null && child.size > 0) {
                    child.type = cate;
                    children.add(child);
                }
            }
            if (children.isEmpty()) {
                return null;
            }
            info.bundle.putParcelableArrayList("subList", children);
            return info;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (e.files != null && !e.files.isEmpty()) {
            paths.addAll(e.files);
        } else if (e.path != null && new File(e.path).isAbsolute()) {
            paths.add(e.path);
        } else {
            for (String rel : e.matchedPaths != null ? e.matchedPaths : Collections.singletonList(e.path)) {
                for (String root : roots) {
                    if (rel != null && new File(root, rel).exists()) {
                        paths.add(new File(root, rel).getAbsolutePath());
                    }
                }
            }
        }
        if (paths.isEmpty()) {
            if (e.type != 322 || e.packageName == null) {
                return null;
            }
            // an app's internal cache (AppCacheCleaner2): only this app's own can be cleared without the
            // system's permission
            info.bundle.putBoolean("internalCache", true);
            return info;
        }
        info.path = paths.get(0);
        info.count = (int) e.fileCount;
        if (paths.size() > 1) {
            info.bundle.putStringArrayList("pathList", paths);
        }
        if (e.ageDays > 0) {
            // an age copy holds the files older than ageDays, the entry itself the newer ones
            info.bundle.putLong("olderThan", e.ageCopy ? e.ageDays * 86400000L : -e.ageDays * 86400000L);
        }
        return info;
    }

    private static TrashInfo item(int type, int dataType, int clearType, boolean selected, String path, long size,
                                  String desc) {
        TrashInfo info = new TrashInfo();
        info.type = type;
        info.dataType = dataType;
        info.clearType = clearType;
        info.isSelected = selected;
        info.path = path;
        info.size = size;
        info.desc = desc;
        return info;
    }

    private TrashCategory category(int type) {
        TrashCategory c = building.get(type);
        if (c == null) {
            c = new TrashCategory(type);
            building.put(type, c);
        }
        return c;
    }

    private void found(TrashInfo info) {
        TrashCategory c = category(info.type);
        c.trashInfoList.add(info);
        c.size += info.size;
        c.count++;
        if (info.isSelected) {
            c.selectedSize += info.size;
            c.selectedCount++;
        }
        ArrayList<TrashInfo> subs = TrashClearUtils.subList(info);
        for (TrashInfo one : subs != null ? subs : List.of(info)) {
            Boolean before = one.path == null ? null : counted.put(one.path, one.isSelected || Boolean.TRUE.equals(counted.get(one.path)));
            if (before == null) foundSize += one.size;
            if (one.isSelected && !Boolean.TRUE.equals(before)) foundSelected += one.size;
        }
        report(info, c);
    }

    private void report(TrashInfo info, TrashCategory c) {
        if (scanCallback != null) {
            scanCallback.onFoundJunk(c.type, c.size, c.selectedSize, info);
            scanCallback.onFoundJunk(foundSize, foundSelected, info);
        }
    }

    private void taskEnd(int type) {
        TrashCategory c = building.get(type);
        if (scanCallback != null) {
            scanCallback.onSingleTaskEnd(type, c != null ? c.size : 0, c != null ? c.selectedSize : 0);
        }
    }

    private void progress(int progress, int max, File path) {
        if (scanCallback != null) {
            scanCallback.onProgressUpdate(progress, max, path != null ? path.getAbsolutePath() : "");
        }
    }

    // ---------------------------------------------------------------- results

    /** The categories as scanned (dataType 11). */
    public List<TrashCategory> getTrashClearCategoryList() {
        synchronized (mLockObj) {
            return new ArrayList<>(categories);
        }
    }

    /** The category lists of a dataType; here the scanned ones (TrashClearSDKHelper2 derives 12 and 13). */
    public List<TrashCategory> getTrashClearCategoryList(int dataType) {
        return getTrashClearCategoryList();
    }

    /** The scanned category of a type, or null. */
    public TrashCategory getTrashClearCategory(int cateType) {
        synchronized (mLockObj) {
            for (TrashCategory c : categories) {
                if (c.type == cateType) return c;
            }
        }
        return null;
    }

    public ResultSummaryInfo getResultInfo() {
        synchronized (mLockObj) {
            return mResultSummaryInfo;
        }
    }

    private void updateSummary() {
        ResultSummaryInfo s = new ResultSummaryInfo();
        for (TrashCategory c : categories) {
            s.size += c.size;
            s.count += c.count;
            s.selectedSize += c.selectedSize;
            s.selectedCount += c.selectedCount;
        }
        mResultSummaryInfo = s;
    }

    /** The selected, not whitelisted items of the current dataType. */
    public List<TrashInfo> getClearList() {
        return getClearList(mType);
    }

    /** The selected, not whitelisted items of a dataType's categories (children of a group one by one). */
    public List<TrashInfo> getClearList(int dataType) {
        return getClearList(dataType, null);
    }

    /** The same over the given categories (null: all of the dataType). */
    public List<TrashInfo> getClearList(int dataType, List<TrashCategory> list) {
        if (list == null) {
            list = getTrashClearCategoryList(dataType);
        }
        List<TrashInfo> out = new ArrayList<>();
        for (TrashCategory c : list) {
            if (c == null || c.trashInfoList == null) continue;
            for (TrashInfo info : c.trashInfoList) {
                ArrayList<TrashInfo> subs = TrashClearUtils.subList(info);
                if (subs != null) {
                    for (TrashInfo sub : subs) {
                        if (sub.isSelected && !sub.isInWhiteList) out.add(sub);
                    }
                } else if (info.isSelected && !info.isInWhiteList) {
                    out.add(info);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- selection

    public void onSelectedChanged(TrashInfo info) {
        TrashClearUtils.onSelectedChanged(info, !info.isSelected);
        refreshAll();
    }

    public void onSelectedChanged(TrashCategory category) {
        TrashClearUtils.onSelectedChanged(category);
        refreshCategory(getTrashClearCategory(category.type));
    }

    public void refreshCategory(TrashCategory category) {
        TrashClearUtils.refresh(category);
        refreshAll();
    }

    private void refreshAll() {
        synchronized (mLockObj) {
            for (TrashCategory c : categories) {
                TrashClearUtils.refresh(c);
            }
            updateSummary();
        }
        if (expandCallback != null) {
            expandCallback.refreshData();
        }
    }

    // ---------------------------------------------------------------- clear

    /** Cleans the selected items of the current dataType. */
    public void clear() {
        clear(mType);
    }

    /** Cleans the given items. */
    public void clear(List<TrashInfo> list) {
        deleteAll(list, false);
    }

    /** Cleans the selected items of a dataType's categories. */
    public void clear(int dataType) {
        deleteAll(getClearList(dataType), false);
    }

    /**
     * Cleans the selected items of the given (scanned) categories; with onlyMarked, only those
     * that carry the "isClearFlag" mark.
     */
    public void doClear(int dataType, List<TrashCategory> list, boolean onlyMarked) {
        List<TrashCategory> cats = new ArrayList<>();
        for (TrashCategory c : list) {
            if (c != null) cats.add(c);
        }
        List<TrashInfo> items = getClearList(11, cats);
        if (onlyMarked) {
            List<TrashInfo> marked = new ArrayList<>();
            for (TrashInfo info : items) {
                if (info.bundle.getBoolean("isClearFlag")) marked.add(info);
            }
            items = marked;
        }
        deleteAll(items, onlyMarked);
    }

    private void deleteAll(List<TrashInfo> items, boolean marked) {
        clearCancelled = false;
        if (clearCallback != null) clearCallback.onStart();
        List<TrashInfo> done = new ArrayList<>();
        // system junk goes to JunkCleaner in one batch, as the engine deletes it
        CacheEntry system = new CacheEntry();
        system.files = new ArrayList<>();
        List<TrashInfo> systemItems = new ArrayList<>();
        int i = 0;
        for (TrashInfo info : items) {
            if (clearCancelled) break;
            boolean ok = true;
            ArrayList<String> paths = info.bundle.getStringArrayList("pathList");
            if (paths == null && info.path != null) {
                paths = new ArrayList<>(Collections.singletonList(info.path));
            }
            if (info.bundle.getBoolean("systemJunk")) {
                system.files.add(info.path);
                systemItems.add(info);
                paths = null;
            }
            if (info.bundle.getBoolean("internalCache")) {
                ok = mContext.getPackageName().equals(info.packageName) && deleteContent(mContext.getCacheDir());
            }
            long olderThan = info.bundle.getLong("olderThan", 0);
            if (paths != null) {
                for (String p : paths) {
                    File f = new File(p);
                    if (olderThan != 0) {
                        ok &= deleteByAge(f, olderThan);
                    } else if (info.type == 32) {
                        // an app's cache folder itself stays, its content goes
                        ok &= deleteContent(f);
                    } else {
                        ok &= FileListParser.delete(p) || TrashClearUtils.delete(f);
                    }
                }
            }
            if (ok) done.add(info);
            if (clearCallback != null) clearCallback.onProgressUpdate(++i, items.size(), info);
        }
        if (!system.files.isEmpty()) {
            JunkCleaner.deleteCategories(mContext, Collections.singletonList(system));
            for (TrashInfo info : systemItems) {
                if (!new File(info.path).exists()) done.add(info);
            }
        }
        synchronized (mLockObj) {
            for (TrashCategory c : categories) {
                c.trashInfoList.removeAll(done);
                List<TrashInfo> emptied = new ArrayList<>();
                for (TrashInfo info : c.trashInfoList) {
                    ArrayList<TrashInfo> subs = TrashClearUtils.subList(info);
                    if (subs != null) {
                        subs.removeAll(done);
                        if (subs.isEmpty()) emptied.add(info);
                    }
                }
                c.trashInfoList.removeAll(emptied);
                TrashClearUtils.refresh(c);
            }
            List<TrashCategory> empty = new ArrayList<>();
            for (TrashCategory c : categories) {
                if (c.trashInfoList.isEmpty()) empty.add(c);
            }
            categories.removeAll(empty);
            updateSummary();
        }
        if (expandCallback != null) expandCallback.reSpitData();
        if (clearCallback != null) clearCallback.onFinish(clearCancelled);
    }

    /** Deletes the files under dir older than olderThan ms, or (negative) those newer than -olderThan ms. */
    private static boolean deleteByAge(File dir, long olderThan) {
        File[] children = dir.listFiles();
        boolean ok = true;
        if (children == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        for (File c : children) {
            if (c.isDirectory()) {
                ok &= deleteByAge(c, olderThan);
            } else if (olderThan > 0 ? now - c.lastModified() > olderThan : now - c.lastModified() <= -olderThan) {
                ok &= c.delete();
            }
        }
        return ok;
    }

    private static boolean deleteContent(File dir) {
        File[] children = dir.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File c : children) ok &= TrashClearUtils.delete(c);
        }
        return ok;
    }
}
