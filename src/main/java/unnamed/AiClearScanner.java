/*
 * Scans storage for files that match downloaded name rules, keeps a pipe-separated cache of the
 * results in the app's files directory, and syncs that cache with a remote service that marks
 * which files may be cleared. scanCategories drives it all: loadConfig and loadCachedItems read
 * local state, scanByConfig refreshes the items at most once a day, syncWithServer posts due items
 * and stores the returned rules and flags, and a background thread sends hashes of deleted files.
 * The items the server has flagged are then grouped into one category for the caller. deleteFiles
 * and query are separate entry points that delete files or ask the server about given paths. The
 * cancelled flag is checked inside every long loop, so cancel() from another thread stops a scan
 * early.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.dratetor.cleandroid.sdk.i.aiclear.AiClearInfo;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds the context, a cancel flag and the account directory names gathered for the current scan,
 * so a single instance should run one scan at a time.
 */
public class AiClearScanner {
    /**
     * Shared by all instances and raised only through nextId; each load from the cache resets it
     * to 1.
     */
    public static int idCounter = 1;

    /**
     * Guards the increment in nextId so concurrent scans never hand out the same id.
     */
    public static final Object lock = new Object();
    public final Context context;
    /**
     * Volatile so that a cancel() from another thread is seen by the scan loops without extra
     * locking.
     */
    public volatile boolean cancelled = false;
    /**
     * Filled by collectAccountDirs and read by findMatchingFiles, so it must be filled before any
     * rule is matched.
     */
    public List<String> accountDirs;

    public AiClearScanner(Context context) {
        this.context = context;
    }

    /**
     * Returns the text after the last dot, e.g. "photo.jpg" gives "jpg"; a name with no dot
     * ("readme") or with a trailing dot ("archive.") is returned whole, and null or empty input is
     * returned as is.
     */
    public static String getExtension(String name) {
        if (name != null && name.length() > 0) {
            int dot = name.lastIndexOf('.');
            if (dot > -1 && dot < name.length() - 1) {
                return name.substring(dot + 1);
            }
        }
        return name;
    }

    /**
     * Pre-increments, so the first id after a reset to 1 is 2.
     */
    public static int nextId() {
        synchronized (lock) {
            return ++idCounter;
        }
    }

    /** 检查指定分类是否包含在允许的列表中 */
    public static boolean isCategoryEnabled(int[] allowedCategories, int categoryId) {
        // A null or empty filter means no restriction, so every category is enabled.
        if (allowedCategories == null || allowedCategories.length == 0) return true;
        for (int id : allowedCategories) {
            if (id == categoryId) return true;
        }
        return false;
    }

    /**
     * Lists each root's fixed messenger subdirectory, reading at most 2000 entries, and keeps the
     * names of subdirectories that are 32 or more characters long, without duplicates across
     * roots.
     */
    public final void collectAccountDirs(List<String> roots) {
        accountDirs = new ArrayList<String>();
        for (String root : roots) {
            String path = root + File.separator + "tencent/micromsg";
            // The one-element array receives a total count from the parser, which this method
            // ignores.
            List<JniFileInfo> items = FileListParser.listFilesWithTotal(path, 2000, new long[]{0L});
            if (items == null || items.size() <= 0) continue;
            for (JniFileInfo item : items) {
                if (item.isDirectory() && item.mName.length() >= 32) {
                    if (!accountDirs.contains(item.mName)) {
                        accountDirs.add(item.mName);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the cached items from the "o_c_ai_b" file, one pipe-separated line per item, in the
     * field order saveItems writes them. Any line that fails to parse is skipped silently. The
     * matched flag is not stored, so every loaded item starts unmatched.
     */
    public final List<ScanItem> loadCachedItems() {
        List<ScanItem> items = new ArrayList<ScanItem>();
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "o_c_ai_b";
        List<String> lines = AppFileUtils.readNonEmptyLines(path);
        if (lines.size() == 0) return items;

        // Ids are only valid for this run, so numbering restarts before the cache is rebuilt.
        resetIdCounter();

        for (String line : lines) {
            try {
                if (TextUtils.isEmpty(line)) continue;
                String[] fields = line.split("\\|");
                if (fields == null || fields.length < 9) continue;

                ScanItem item = new ScanItem();
                item.itemId = nextId();
                item.hash = fields[0];
                item.path = fields[1];
                item.ruleType = Integer.parseInt(fields[2]);
                item.selected = Integer.parseInt(fields[3]);
                item.ignored = Integer.parseInt(fields[4]);
                item.lastReportTime = Long.parseLong(fields[5]);
                item.extension = fields[6];
                item.modifiedTime = Long.parseLong(fields[7]);
                item.size = Long.parseLong(fields[8]);
                item.ruleCategory = Integer.parseInt(fields[9]);
                items.add(item);
            } catch (Exception e) {
            }
        }
        return items;
    }

    /**
     * Looks for an entry with the same path and the same size and flags it as seen. If a file's
     * size has changed, no entry matches, so the caller adds a new one and the old entry stays
     * unmatched until scanByConfig removes it.
     */
    public final boolean markExistingItem(String path, JniFileInfo fileInfo, List<ScanItem> items) {
        for (ScanItem item : items) {
            if (item.path.equals(path) && item.size == fileInfo.mLength) {
                item.matched = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps 1 to the clean endpoint, 2 to query and 3 to confirm, and any other value to an empty
     * string. The base comes from remote config only after device info has been initialized.
     */
    public final String getApiUrl(int type) {
        String baseUrl = null;
        if (DeviceInfoUtil.initialized) {
            baseUrl = ServiceLocator.getConfigValue("ai_clear", "url");
        }
        // Covers both an uninitialized device and a missing or empty config value by falling back
        // to the built-in base.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://api.vendor.example";
        }
        switch (type) {
            case 2:
                return baseUrl + "/video/query";
            case 3:
                return baseUrl + "/video/confirm";
            case 1:
                return baseUrl + "/video/clean";
        }
        return "";
    }

    /**
     * Returns true when any item was added or removed, which tells the caller to rewrite the cache
     * file. It returns false at once when there are no account roots or no rules.
     */
    public final boolean scanByConfig(ScanConfig config, List<ScanItem> items) {
        // 使用配置规则遍历清理所有信息  标记 mathced
        // 排除配置规则中不存在的文件

        ResultHolder resultHolder = new ResultHolder(context);
        List<String> rootDirs = resultHolder.listAccountDirs();
        if (rootDirs == null || rootDirs.size() == 0) return false;
        if (config == null || config.rules == null || config.rules.size() == 0) return false;

        // Must come before matching, because findMatchingFiles walks accountDirs for the messenger
        // subpath.
        collectAccountDirs(rootDirs);

        boolean hasChanged = false;
        for (ScanRule rule : config.rules) {
            if (isCancelled()) break;
            for (String rootPath : rootDirs) {
                if (isCancelled()) break;
                String fullPath = rootPath + File.separator;

                List<String> dirs = null;
                if (rule.type == 1) {
                    if (rule.glob.indexOf("*") != -1) {
                        String[] parts = rule.glob.split("\\*");
                        if (parts != null && parts.length == 2) {
                            dirs = findMatchingFiles(fullPath + parts[0], parts[1]);
                        }
                    }
                }
                if (dirs != null && dirs.size() > 0) {
                    for (String dir : dirs) {
                        if (scanDirectory(dir, rule, true, items)) {
                            hasChanged = true;
                        }
                    }
                }
            }
        }

        // 删除 配置规则不存在的文件列表
        if (!isCancelled()) {
            // Any cached entry not seen during this pass, whether it is gone or no longer covered
            // by a rule, is removed. This is skipped after a cancel so a partial scan does not
            // empty the cache.
            for (Iterator<ScanItem> iterator2 = items.iterator(); iterator2.hasNext(); ) {
                ScanItem item = iterator2.next();
                if (!item.matched) {
                    iterator2.remove();
                    hasChanged = true;
                }
            }
        }
        return hasChanged;
    }

    /**
     * When no scan time is stored, scanCategories runs once before the call whose result is
     * returned, and the stored time is then written back as 0.
     */
    public List<AiClearCategory> getCategories(int[] allowedCategories) {
        long lastScanTime = PrefsManager.getInstance().getLong(context, "ai_sdk_last_scan_time", 0L);
        if (lastScanTime == 0L) {
            scanCategories(allowedCategories);
            PrefsManager.getInstance().putLong(context, "ai_sdk_last_scan_time", 0L);
        }
        return scanCategories(allowedCategories);
    }

    /**
     * Expands one "*" in a glob: path is the text before the star and filter the text after it,
     * and every existing path made by putting a directory name in between is returned.
     */
    public final List<String> findMatchingFiles(String path, String filter) {
        List<String> accepts = new ArrayList(3);
        // Under the messenger subpath, entries are not listed; instead each account name from
        // collectAccountDirs is tried in turn.
        if (path.endsWith("tencent/micromsg/")) {
            for(String account : accountDirs){
                StringBuffer sb = new StringBuffer().append(path).append(account).append(filter);
                File file = new File(sb.toString());
                if (file.exists()){
                    accepts.add(file.getAbsolutePath());
                }
            }
        }else{
            // Elsewhere, up to 2000 entries are listed and every entry that is not a file is tried
            // as the star.
            List<JniFileInfo> dirs = FileListParser.listFiles(path, 2000);
            if (dirs == null) {
                return accepts;
            }

            for (JniFileInfo item : dirs) {
                if (!item.isFile()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(path).append(File.separator).append(item.mName).append(File.separator).append(filter);
                    File file = new File(sb.toString());
                    if (file.exists()) {
                        accepts.add(file.getPath());
                    }
                }
            }
        }

        return accepts;
    }

    /**
     * Called from loadCachedItems so ids restart for each freshly loaded cache.
     */
    public final void resetIdCounter() {
        idCounter = 1;
    }

    /**
     * Posts the hashes stored in "o_c_ai_d" to the confirm endpoint and deletes that file only on
     * HTTP 200, so the hashes are sent again after a failure. If the file is missing or empty,
     * nothing is sent.
     */
    public void reportDeletedItems() {
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "o_c_ai_d";
        List<String> lines = AppFileUtils.readNonEmptyLines(path);
        if (lines.size() == 0) return;

        DeleteReportRequest request = new DeleteReportRequest();
        request.appVersionCode = String.valueOf(DeviceInfoUtil.getAppVersionCode(context));
        request.deviceInfo = ServiceLocator.encodeDeviceInfo(DeviceInfo.toJson(context));
        request.platform = "android";
        request.manufacturer = encodedManufacturer();
        request.model = encodedModel();
        request.osVersion = Build.VERSION.RELEASE;
        request.userId = "";
        request.channel = "";
        request.appVersionName = "6.2.0";
        // Duplicate lines, which appear when the same hash is appended twice, are sent once.
        for (String hash : lines) {
            if (!listContains(request.deletedHashes, hash)) {
                request.deletedHashes.add(hash);
            }
        }
        byte[] data = ProtoCodec.encode(request);
        HttpClient.Response httpResponse = HttpClient.post(getApiUrl(3), context, data, 5000);
        // The response body is not read; only the status decides whether the local list is
        // cleared.
        if (httpResponse.statusCode == 200) {
            File deletedFile = new File(path);
            if (deletedFile.exists()) {
                deletedFile.delete();
            }
        }
    }

    /**
     * Deletes each listed path and records the hashes of the files that were actually removed, for
     * reportDeletedItems to send later.
     */
    public boolean deleteFiles(List<AiClearInfo> infos) {
        if (infos == null || infos.size() == 0) return false;
        List<String> deletedHashes = new ArrayList<String>();
        for(AiClearInfo info : infos){
            File file = new File(info.path);
            if (file.exists() && file.delete()) {
                deletedHashes.add(info.hash);
            }
        }
        if (deletedHashes.size() > 0) {
            saveDeletedHashes(deletedHashes);
        }
        // Returns true for any non-empty list, even if no file could be deleted.
        return true;
    }

    /**
     * URL-encodes the model; if encoding throws, the fixed "unknow" value is used.
     */
    public final String encodedModel() {
        try {
            return URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Throwable e) {
            return "unknow";
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Posts every given item to the query endpoint, whether or not it is due, and builds
     * category-1 results for the items whose hash the server lists in deletedHashes. It returns an
     * empty list on a non-200 response or an empty body. lastReportTime is set in memory only,
     * because nothing here saves the cache.
     */
    public final List<AiClearInfo> reportItems(List<ScanItem> items) {
        List<AiClearInfo> result = new ArrayList<AiClearInfo>();
        ReportRequest request = new ReportRequest();
        request.appVersionCode = String.valueOf(DeviceInfoUtil.getAppVersionCode(context));
        request.deviceInfo = ServiceLocator.encodeDeviceInfo(DeviceInfo.toJson(context));
        request.platform = "android";
        request.manufacturer = encodedManufacturer();
        request.model = encodedModel();
        request.osVersion = Build.VERSION.RELEASE;
        request.userId = "";
        request.channel = "";
        request.appVersionName = "6.2.0";
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset is in milliseconds and ignores daylight saving, so UTC+8 gives 28800
        // seconds.
        request.timezoneOffset = timeZone.getRawOffset() / 1000;
        request.lastSyncTag = "9999999";
        long now = System.currentTimeMillis() / 1000L;
        if (items != null && items.size() > 0) {
            for (ScanItem scanItem : items) {
                ReportItem reportItem = new ReportItem();
                reportItem.hash = scanItem.hash;
                reportItem.categoryId = String.valueOf(scanItem.ruleType);
                // The path field carries only the file extension, not the full path.
                reportItem.path = scanItem.extension;
                reportItem.size = scanItem.size;
                reportItem.time = scanItem.modifiedTime;
                request.items.add(reportItem);
                scanItem.lastReportTime = now;
            }
        }
        byte[] data = ProtoCodec.encode(request);
        HttpClient.Response httpResponse = HttpClient.post(getApiUrl(2), context, data, 5000);
        if (httpResponse.statusCode == 200 && httpResponse.body != null) {
            ReportResponse response = new ReportResponse();
            ProtoCodec.decode(response, httpResponse.body, 0, httpResponse.body.length);
            // A hash that the response lists twice yields two result entries for the same item.
            if (response.deletedHashes.size() > 0) {
                for (ScanItem scanItem : items) {
                    for (String hash : response.deletedHashes) {
                        if (scanItem.hash.equals(hash)) {
                            AiClearInfo clearInfo = new AiClearInfo();
                            clearInfo.categoryID = 1;
                            clearInfo.path = scanItem.path;
                            clearInfo.size = scanItem.size;
                            clearInfo.time = scanItem.modifiedTime;
                            clearInfo.hash = scanItem.hash;
                            result.add(clearInfo);
                        }
                    }
                }
            }
        }
        return result;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Sends the matched items that are due to the clean endpoint along with the stored rule
     * version. It saves any newer rules the server returns and marks the items the server lists as
     * selected. The cache is rewritten only when an item was reported or flagged, and only after
     * an HTTP 200 with a body.
     */
    public void syncWithServer(List<ScanItem> items, ScanConfig config) {
        boolean dataSaved = false;
        ReportRequest request = new ReportRequest();
        request.appVersionCode = String.valueOf(DeviceInfoUtil.getAppVersionCode(context));
        request.deviceInfo = ServiceLocator.encodeDeviceInfo(DeviceInfo.toJson(context));
        request.platform = "android";
        request.manufacturer = encodedManufacturer();
        request.model = encodedModel();
        request.osVersion = Build.VERSION.RELEASE;
        request.userId = "";
        request.channel = "";
        request.appVersionName = "6.2.0";
        TimeZone timeZone = TimeZone.getDefault();
        request.timezoneOffset = timeZone.getRawOffset() / 1000;
        // An empty tag tells the request below to go out even with no items, so a device without
        // stored rules can still fetch them.
        request.lastSyncTag = config.version != null ? config.version : "";

        long now = System.currentTimeMillis() / 1000L;
        if (items != null && items.size() > 0) {
            Iterator scanItem = items.iterator();

            while (scanItem.hasNext()) {
                ScanItem item = (ScanItem) scanItem.next();
                // Only items seen in the current scan are reported, and each only after its rule's
                // wait has passed.
                if (isDue(now, item, config) && item.matched) {
                    // Keeps two files with the same content from being reported twice in one
                    // request.
                    if (!containsHash(request.items, item.hash)) {
                        ReportItem reportItem = new ReportItem();
                        reportItem.hash = item.hash;
                        reportItem.categoryId = String.valueOf(item.ruleType);
                        reportItem.path = item.extension;
                        reportItem.size = item.size;
                        reportItem.time = item.modifiedTime;
                        request.items.add(reportItem);
                        item.lastReportTime = now;
                        dataSaved = true;
                    }
                }
            }
        }

        // Skips the network call when nothing is due and a rule version is already known.
        if (request.items.size() != 0 || TextUtils.isEmpty(request.lastSyncTag)) {
            byte[] data = ProtoCodec.encode(request);
            HttpClient.Response httpResponse = HttpClient.post(getApiUrl(1), context, data, 5000);
            if (httpResponse.statusCode == 200 && httpResponse.body != null) {
                ReportResponse response = new ReportResponse();
                ProtoCodec.decode(response, httpResponse.body, 0, httpResponse.body.length);
                // The new rule lines are saved only when they carry a changed version. A leading
                // "0;" line with that version is added so loadConfig reads it back as
                // config.version next time.
                if (response.ruleLines.size() > 0 && !TextUtils.isEmpty(response.newSyncTag) && !response.newSyncTag.equals(request.lastSyncTag)) {
                    response.ruleLines.add(0, "0;" + response.newSyncTag);
                    saveIgnoredPaths(response.ruleLines);
                }
                // A flagged item gets selected = 1, which makes scanCategories offer it for
                // clearing.
                if (response.deletedHashes.size() > 0) {
                    for (ScanItem item : items) {
                        for (String hash : response.deletedHashes) {
                            if (item.hash.equals(hash)) {
                                item.selected = 1;
                                dataSaved = true;
                            }
                        }
                    }
                }
                // This also saves the new lastReportTime values; if the request fails, they stay
                // in memory only.
                if (dataSaved) {
                    saveItems(items);
                }
            }
        }
    }

    /**
     * Writes one line per item in the order loadCachedItems reads it: hash, path, ruleType,
     * selected, ignored, lastReportTime, extension, modifiedTime, size, ruleCategory. An empty
     * list returns early and leaves the existing file untouched.
     */
    public final void saveItems(List<ScanItem> items) {
        if (items.size() == 0) return;
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            ScanItem item = items.get(i);
            StringBuffer sb = new StringBuffer();
            sb.append(item.hash);
            sb.append("|");
            sb.append(item.path);
            sb.append("|");
            sb.append(item.ruleType);
            sb.append("|");
            sb.append(item.selected);
            sb.append("|");
            sb.append(item.ignored);
            sb.append("|");
            sb.append(item.lastReportTime);
            sb.append("|");
            sb.append(item.extension);
            sb.append("|");
            sb.append(item.modifiedTime);
            sb.append("|");
            sb.append(item.size);
            sb.append("|");
            sb.append(item.ruleCategory);
            lines.add(sb.toString());
        }
        // writeLines receives the whole list, so each save stores the full current set of items.
        File resultFile = new File(context.getFilesDir(), "o_c_ai_b");
        AppFileUtils.writeLines(resultFile.getAbsolutePath(), lines);
    }

    public final String encodedManufacturer() {
        try {
            return URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
        } catch (Throwable e) {
            return "unknow";
        }
    }

    /**
     * Walks the tree from dirPath breadth-first and adds an item for every file whose lowercased
     * name matches one of the rule's patterns. It returns true if any new item was added.
     */
    public final boolean scanDirectory(String dirPath, ScanRule rule, boolean recursive, List<ScanItem> items) {
        LinkedList<String> dirQueue = new LinkedList<String>();
        dirQueue.offer(dirPath);
        boolean hasChanged = false;
        int scanCount = 0;

        // At most 2000 directories are taken from the queue, empty ones included, which limits the
        // scan on very deep or wide trees.
        while (!dirQueue.isEmpty() && scanCount < 2000) {
            ++scanCount;
            if (isCancelled()) break;
            String currentDir = dirQueue.poll();
            long[] total = new long[1];
            // Up to 10000 entries are read from each directory.
            List<JniFileInfo> files = FileListParser.listFilesWithTotal(currentDir, 10000, total);
            if (files == null || files.size() <= 0) continue;

            for (JniFileInfo fileInfo : files) {
                // Marker files are never taken as candidates.
                if (".nomedia".equals(fileInfo.mName)) continue;
                if (isCancelled()) break;
                if (fileInfo.isDirectory()) {
                    if (recursive) {
                        dirQueue.offer(currentDir + File.separator + fileInfo.mName);
                    }
                    continue;
                }

                boolean foundMatch = false;
                if (rule.type == 1) {
                    String lowerName = fileInfo.mName.toLowerCase();
                    List<ScanPattern> patterns = rule.patterns;
                    if (patterns != null) {
                        Iterator<ScanPattern> patternIt = patterns.iterator();
                        while (patternIt.hasNext()) {
                            ScanPattern pattern = patternIt.next();
                            // Names are lowercased before the test, so a pattern containing
                            // upper-case letters never matches. For example, "<img" matches
                            // "IMG_01.jpg" by prefix and "mp4>" matches "a.MP4" by suffix.
                            boolean matched = pattern.prefix ? lowerName.startsWith(pattern.text) : lowerName.endsWith(pattern.text);
                            if (matched) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                }

                if (foundMatch) {
                    String filePath = currentDir + File.separator + fileInfo.mName;
                    // A known file of the same size is only marked as seen, which avoids hashing
                    // it again.
                    if (!markExistingItem(filePath, fileInfo, items)) {
                        ScanItem newItem = new ScanItem();
                        newItem.itemId = nextId();
                        newItem.path = filePath;
                        // The MD5 is computed only for new entries, since hashing is the costly
                        // step.
                        newItem.hash = FileMd5Util.md5File(filePath, true);
                        newItem.ruleType = rule.type;
                        newItem.selected = 0;
                        newItem.ignored = 0;
                        newItem.lastReportTime = 0L;
                        newItem.modifiedTime = fileInfo.mTime;
                        newItem.size = fileInfo.mLength;
                        newItem.extension = getExtension(fileInfo.mName);
                        newItem.ruleCategory = rule.categoryId;
                        newItem.matched = true;
                        items.add(newItem);
                        hasChanged = true;
                    }
                }
            }
        }
        return hasChanged;
    }

    /**
     * Overwrites the rule file that loadConfig reads on the next scan.
     */
    public final void saveIgnoredPaths(List<String> ruleLines) {
        File resultFile = new File(context.getFilesDir(), "o_c_ai_r");
        AppFileUtils.writeLines(resultFile.getAbsolutePath(), ruleLines);
    }

    /**
     * Checks by hash so a content duplicate is caught before it is added to the request.
     */
    public final boolean containsHash(List<ReportItem> items, String hash) {
        if (items == null || items.size() == 0) return false;
        for (ReportItem item : items) {
            if (item.hash.equals(hash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the cancel flag and creates the category-1 bucket when the filter allows it. It
     * refreshes items through a local scan and a server sync when the feature is enabled and more
     * than a day has passed since the last scan. It then fills the bucket from the cached items
     * the server flagged, returning the list early on cancel.
     */
    public List<AiClearCategory> scanCategories(int[] allowedCategories) {
        resetCancel();

        System.currentTimeMillis();
        ScanTracker.start(context);

        List<AiClearCategory> trashList = new ArrayList<AiClearCategory>();
        AiClearCategory category = null;

        // 如果只请求了特定分类，检查是否包含配置分类
        boolean includeConfig = isCategoryEnabled(allowedCategories, 1);
        // The category is created only when allowed; the loop below checks includeConfig before it
        // touches category, so the null value is never used.
        if (includeConfig) {
            category = new AiClearCategory();
            category.categoryID = 1;
            trashList.add(category);
        }

        ScanConfig config = loadConfig();
        List<ScanItem> items = loadCachedItems();
        long lastScanTime = PrefsManager.getInstance().getLong(context, "ai_sdk_last_scan_time", 0L);
        long lastScanTimeSpan = Math.abs(System.currentTimeMillis() - lastScanTime);
        // 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int. Math.abs means a clock set
        // backwards by more than a day also triggers a scan.
        boolean scanTimeout = lastScanTimeSpan > 24 * 3600 * 1000;
        if (ServiceLocator.isAiClearEnabled(context) && scanTimeout) {
            // The time is stored before scanning, so a cancelled or failed pass still waits a full
            // day before the next one.
            PrefsManager.getInstance().putLong(context, "ai_sdk_last_scan_time", System.currentTimeMillis());
            if (scanByConfig(config, items)) {
                saveItems(items);
            }
            if (isCancelled()) return trashList;
            syncWithServer(items, config);
            if (isCancelled()) return trashList;
            // The delete report runs on its own thread so its network call does not delay the
            // returned categories.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    reportDeletedItems();
                }
            };
            thread.start();
        }

        // Only items that are selected, not ignored, from rule category 1 and still present on
        // disk are counted into the bucket's size and count.
        for (int i = 0; i < items.size(); i++) {
            ScanItem item = items.get(i);
            if (isCancelled()) break;
            if (item.selected == 1 && item.ignored != 1) {
                if (item.ruleCategory == 1 && includeConfig && new File(item.path).exists()) {
                    AiClearInfo clearInfo = new AiClearInfo();
                    clearInfo.categoryID = 1;
                    clearInfo.path = item.path;
                    clearInfo.size = item.size;
                    clearInfo.time = item.modifiedTime;
                    clearInfo.hash = item.hash;
                    category.size += clearInfo.size;
                    category.count += 1L;
                    category.aiClearInfoList.add(clearInfo);
                }
            }
        }
        return trashList;
    }

    /**
     * Decides whether an item should be reported again. With no rules, or an item never reported
     * (lastReportTime 0), it is always due.
     */
    public final boolean isDue(long currentSeconds, ScanItem item, ScanConfig config) {
        if (config.rules.size() == 0) {
            return true;
        }

        long minAgeMillis = 0L;
        if (item.lastReportTime == 0L) {
            return true;
        }

        // Items from query have ruleType 0 and keep the wait of 0, so they are due whenever the
        // elapsed value is positive.
        if (item.ruleType != 0) {
            for (ScanRule rule : config.rules) {
                if (rule.type == item.ruleType) {
                    minAgeMillis = rule.maxAgeMillis;
                    break;
                }
            }
        }

        // The elapsed value, in the seconds that lastReportTime holds, must exceed the rule's
        // maxAgeMillis value; a rule type with no matching rule gives a wait of 0.
        return (currentSeconds - item.lastReportTime) > minAgeMillis;
    }

    public void resetCancel() {
        cancelled = false;
    }

    /**
     * Reads "o_c_ai_r" line by line, splitting on ";". A "0;tag" line sets the version and a
     * "1;categoryId;glob;patterns;wait" line adds a rule. Other types and malformed lines are
     * ignored, and a missing file gives an empty config.
     */
    public final ScanConfig loadConfig() {
        ScanConfig config = new ScanConfig();
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "o_c_ai_r";
        List<String> lines = AppFileUtils.readNonEmptyLines(path);
        if (lines.size() == 0) return config;

        for (String line : lines) {
            try {
                if (TextUtils.isEmpty(line)) continue;
                String[] fields = line.split(";");
                if (fields == null || fields.length < 2) continue;
                int fieldType = Integer.parseInt(fields[0]);
                switch (fieldType) {
                    // If several version lines exist, the last one wins.
                    case 0:
                        config.version = fields[1];
                        break;
                    case 1:
                        ScanRule rule = new ScanRule();
                        rule.type = 1;
                        rule.categoryId = Integer.parseInt(fields[1]);
                        rule.glob = fields[2];
                        String[] patternStrings = fields[3].split("\\|");
                        if (patternStrings.length > 0) {
                            rule.patterns = new ArrayList<ScanPattern>(5);
                            for (String patternStr : patternStrings) {
                                ScanPattern pattern = new ScanPattern();
                                // "<" is tested first, so "<abc>" becomes a prefix pattern with
                                // the text "abc>".
                                if (patternStr.startsWith("<")) {
                                    pattern.text = patternStr.substring(1);
                                    pattern.prefix = true;
                                } else if (patternStr.endsWith(">")) {
                                    pattern.text = patternStr.substring(0, patternStr.length() - 1);
                                    pattern.prefix = false;
                                } else {
                                    // A pattern with neither marker ends parsing of that line's
                                    // patterns; the patterns parsed before it are kept and the
                                    // rule is still added.
                                    break;
                                }
                                rule.patterns.add(pattern);
                            }
                            // A missing or non-numeric wait throws and drops the whole rule.
                            rule.maxAgeMillis = Long.parseLong(fields[4]);
                            config.rules.add(rule);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }
        return config;
    }

    /**
     * Null or empty lists contain nothing; otherwise the comparison uses equals.
     */
    public final boolean listContains(List<String> strings, String value) {
        if (strings == null) return false;
        if (strings.size() == 0) return false;
        for (String s : strings) {
            if (s.equals(value)) return true;
        }
        return false;
    }

    /**
     * Appends rather than overwrites, so hashes from several deletes build up until
     * reportDeletedItems clears the file.
     */
    public final void saveDeletedHashes(List<String> deletedHashes) {
        AppFileUtils.appendLinesToFilesDir(context, deletedHashes, "o_c_ai_d");
    }

    /**
     * Returns null for empty input or when the feature is disabled. Otherwise it hashes each
     * existing path and asks the server which of them can be cleared. Paths that do not exist are
     * skipped, and nothing here is written to the cache.
     */
    public List<AiClearInfo> query(List<String> cmds) {
        if (cmds == null || cmds.size() == 0) return null;
        if (!ServiceLocator.isAiClearEnabled(context)) return null;

        ArrayList<ScanItem> items = new ArrayList<ScanItem>();

        for (String filePath : cmds) {
            File file = new File(filePath);
            if (!file.exists()) continue;
            ScanItem item = new ScanItem();
            item.itemId = nextId();
            item.path = filePath;
            item.hash = FileMd5Util.md5File(filePath, true);
            item.ruleType = 0;
            item.selected = 0;
            item.ignored = 0;
            item.lastReportTime = 0L;
            item.modifiedTime = file.lastModified();
            item.size = file.length();
            item.extension = getExtension(file.getName());
            item.ruleCategory = 0;
            item.matched = true;
            items.add(item);
        }

        // The built items are posted without the due check, because reportItems reports everything
        // it is given.
        List<AiClearInfo> results = reportItems(items);
        return results;
    }

    /**
     * One scanned file, persisted by saveItems except for itemId and matched.
     */
    public static class ScanItem {
        public int itemId;
        public long size;
        public long modifiedTime;
        public String extension;
        public int ruleType;
        public int ruleCategory;
        public String path;
        public String hash;
        /**
         * Set to 1 when the server lists the item's hash; only such items are offered for
         * clearing.
         */
        public int selected;
        public int ignored;
        public long lastReportTime;
        /**
         * True once the item has been seen in the current pass; scanByConfig drops items that stay
         * false.
         */
        public boolean matched;
    }

    /**
     * One rule line from the config; only type 1 is parsed, and glob must contain a single "*" to
     * be used.
     */
    public static class ScanRule {
        public int categoryId;
        public int type;
        public String glob;
        public List<ScanPattern> patterns;
        public long maxAgeMillis;
    }

    /**
     * A lowercase fragment tested against the start of a file name when prefix is true, otherwise
     * against its end.
     */
    public static class ScanPattern {
        public String text;
        public boolean prefix;
    }

    /**
     * The rules read from disk, plus the version tag that syncWithServer sends so the server can
     * tell whether new rules are needed.
     */
    public static class ScanConfig {
        public String version;
        public List<ScanRule> rules = new ArrayList<ScanRule>();
    }
}
