// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.TrashClearSDKHelper (the SDK's AAR is
// not to be had), written from its callers (TrashClearSDKHelper2, TrashClearHelper, BaseClearHelper).
// It really walks the device's storage for junk and deletes what is asked:
//   32 app caches (each installed app's Android/data/<pkg>/cache, and this app's own cache folders),
//   33 residue of uninstalled apps (Android/data|obb/<pkg> of packages no longer installed),
//   34 APK files (selected when that version or a newer one is installed),
//   36 system junk: one group each (children under "subList") of log files, temp
//      files, thumbnail caches and empty folders; the log and temp files are found by the tree's own
//      JunkFileScanner3, given their rules (the SDK's rule database is not in the tree).
// scan() and clear() run on the caller's thread (callers use a worker thread); the category lists
// are rebuilt under mLockObj, and the ExpandCallback hears of each rebuild (reSpitData) or selection
// change (refreshData). dataType 11 means the categories as scanned; 12/13 are the recommended and
// not-recommended lists that TrashClearSDKHelper2 derives (it overrides the lookups).
package com.dratetor.cleandroid.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CacheEntry;
import unnamed.JunkFileScanner3;
import unnamed.NativeFileCache;

public class TrashClearSDKHelper {
    private static final int[] SCAN_TYPES = {32, 33, 34, 36};
    private static final int MAX_DEPTH = 8;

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
    private volatile boolean clearCancelled;

    // running totals of a scan
    private long foundSize;
    private long foundSelected;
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
        scanCancelled = true;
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
        building.clear();
        if (scanCallback != null) {
            scanCallback.onStart();
        }
        PackageManager pm = mContext.getPackageManager();
        Map<String, PackageInfo> installed = new HashMap<>();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            installed.put(pi.packageName, pi);
        }
        File root = Environment.getExternalStorageDirectory();
        File[] top = root != null && root.canRead() ? root.listFiles() : null;
        int max = installed.size() + 2 + (top != null ? top.length : 0);
        int progress = 0;

        if (wanted(32)) {
            for (PackageInfo pi : installed.values()) {
                if (scanCancelled) break;
                File dir = root != null ? new File(root, "Android/data/" + pi.packageName + "/cache") : null;
                progress(++progress, max, dir);
                long size = TrashClearUtils.sizeOf(dir);
                if (pi.packageName.equals(mContext.getPackageName())) {
                    size += TrashClearUtils.sizeOf(mContext.getCacheDir());
                }
                if (size > 0 && dir != null) {
                    TrashInfo info = item(32, 0, 2, true, dir.getAbsolutePath(), size, appName(pm, pi.applicationInfo, pi.packageName));
                    info.packageName = pi.packageName;
                    if (pi.packageName.equals(mContext.getPackageName())) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(dir.getAbsolutePath());
                        paths.add(mContext.getCacheDir().getAbsolutePath());
                        info.bundle.putStringArrayList("pathList", paths);
                    }
                    found(info);
                }
            }
            taskEnd(32);
        } else {
            progress += installed.size();
        }

        if (wanted(33) && root != null && !scanCancelled) {
            progress(++progress, max, new File(root, "Android"));
            for (String area : new String[]{"Android/data", "Android/obb"}) {
                File[] dirs = new File(root, area).listFiles();
                if (dirs == null) continue;
                for (File d : dirs) {
                    if (scanCancelled) break;
                    if (d.isDirectory() && !installed.containsKey(d.getName())) {
                        long size = TrashClearUtils.sizeOf(d);
                        TrashInfo info = item(33, 1, 2, true, d.getAbsolutePath(), size, d.getName());
                        info.packageName = d.getName();
                        found(info);
                    }
                }
            }
            taskEnd(33);
        }

        if (top != null && (wanted(34) || wanted(36))) {
            Walk walk = new Walk(pm, installed);
            for (File f : top) {
                if (scanCancelled) break;
                progress(++progress, max, f);
                if (!f.getName().equals("Android")) {
                    walk.visit(f, 0);
                }
            }
            if (wanted(34)) taskEnd(34);
            if (wanted(36)) {
                ruleScan(LOG_RULE, root, walk.logs, 2);
                ruleScan(TEMP_RULE, root, walk.temps, 4);
                group(walk.logs, 2, "日志文件");
                group(walk.temps, 4, "临时文件");
                group(walk.thumbs, 0, "缩略图缓存");
                group(walk.empties, 3, "空文件夹");
                taskEnd(36);
            }
        }
        progress(max, max, null);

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

    private class Walk {
        final PackageManager pm;
        final Map<String, PackageInfo> installed;
        final ArrayList<TrashInfo> logs = new ArrayList<>(), temps = new ArrayList<>(), thumbs = new ArrayList<>(),
                empties = new ArrayList<>();

        Walk(PackageManager pm, Map<String, PackageInfo> installed) {
            this.pm = pm;
            this.installed = installed;
        }

        void visit(File file, int depth) {
            if (scanCancelled) return;
            if (file.isDirectory()) {
                if (file.getName().equals(".thumbnails")) {
                    long size = TrashClearUtils.sizeOf(file);
                    if (size > 0) thumbs.add(item(36, 0, 2, true, file.getAbsolutePath(), size, file.getName()));
                    return;
                }
                File[] children = file.listFiles();
                if (children == null) return;
                if (children.length == 0 && depth > 0) {
                    empties.add(item(36, 3, 2, true, file.getAbsolutePath(), 0, file.getName()));
                    return;
                }
                if (depth < MAX_DEPTH) {
                    for (File c : children) visit(c, depth + 1);
                }
                return;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".apk") && wanted(34)) {
                apk(file);
            }
        }

        void apk(File file) {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
            String label = file.getName();
            boolean done = false;
            TrashInfo info = item(34, 0, 1, false, file.getAbsolutePath(), file.length(), label);
            if (archive != null) {
                info.packageName = archive.packageName;
                if (archive.applicationInfo != null) {
                    archive.applicationInfo.sourceDir = file.getAbsolutePath();
                    archive.applicationInfo.publicSourceDir = file.getAbsolutePath();
                    info.desc = appName(pm, archive.applicationInfo, label);
                }
                PackageInfo have = installed.get(archive.packageName);
                done = have != null && versionOf(have) >= versionOf(archive);
            }
            // an APK whose app is installed (same or newer) is advised to clean
            info.isSelected = done;
            info.clearType = done ? 2 : 1;
            found(info);
        }
    }

    // The log and temp file rules, in the rule text JunkFileScanner3 reads (type 22, every folder, names ending so,
    // recursive, any age); the SDK's rule database that holds its rules is not in the tree.
    private static final String LOG_RULE = "22;*;.log>|.xlog>;1;;*";
    private static final String TEMP_RULE = "22;*;.tmp>|.temp>;1;;*";

    /** Runs a rule through the engine's JunkFileScanner3 under the storage root; each file found is an item. */
    private void ruleScan(String rule, File root, ArrayList<TrashInfo> out, int dataType) {
        if (scanCancelled || !NativeFileCache.isAvailable(mContext)) return;
        CacheEntry entry = new CacheEntry();
        entry.ruleText = rule;
        entry.rootPath = "";
        ArrayList<String> cleanPaths = new ArrayList<>();
        cleanPaths.add(root.getAbsolutePath());
        new JunkFileScanner3().scan(entry, cleanPaths, null);
        if (entry.files == null) return;
        String appArea = new File(root, "Android").getAbsolutePath() + File.separator;
        for (String path : entry.files) {
            File f = new File(path).getAbsoluteFile();
            // app folders count as app caches and residue (32, 33), as in the walk
            if (f.getPath().startsWith(appArea)) continue;
            out.add(item(36, dataType, 2, true, f.getPath(), f.length(), f.getName()));
        }
    }

    private static long versionOf(PackageInfo pi) {
        return Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : pi.versionCode;
    }

    private static String appName(PackageManager pm, ApplicationInfo ai, String fallback) {
        try {
            CharSequence label = ai != null ? pm.getApplicationLabel(ai) : null;
            return label != null ? label.toString() : fallback;
        } catch (Exception e) {
            return fallback;
        }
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

    private void group(ArrayList<TrashInfo> children, int dataType, String desc) {
        if (children.isEmpty()) return;
        TrashInfo parent = item(36, dataType, 2, true, null, 0, desc);
        parent.bundle.putParcelableArrayList("subList", children);
        TrashCategory c = category(36);
        c.trashInfoList.add(parent);
        TrashClearUtils.refresh(c);
        for (TrashInfo child : children) {
            foundSize += child.size;
            if (child.isSelected) foundSelected += child.size;
        }
        report(parent, c);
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
        foundSize += info.size;
        if (info.isSelected) foundSelected += info.size;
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
        int i = 0;
        for (TrashInfo info : items) {
            if (clearCancelled) break;
            boolean ok = true;
            ArrayList<String> paths = info.bundle.getStringArrayList("pathList");
            if (paths != null) {
                for (String p : paths) {
                    File f = new File(p);
                    // an app's cache folder itself stays, its content goes
                    File[] children = f.listFiles();
                    if (children != null) for (File c : children) ok &= TrashClearUtils.delete(c);
                }
            } else if (info.path != null) {
                ok = info.type == 32 ? deleteContent(new File(info.path)) : TrashClearUtils.delete(new File(info.path));
            }
            if (ok) done.add(info);
            if (clearCallback != null) clearCallback.onProgressUpdate(++i, items.size(), info);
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

    private static boolean deleteContent(File dir) {
        File[] children = dir.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File c : children) ok &= TrashClearUtils.delete(c);
        }
        return ok;
    }
}
