/*
 * Collects junk-file categories found on shared storage and asks a privileged service to delete
 * them. Scanner callbacks such as classifyFile, addEmptyDir and scanGalleryThumbnails run under
 * the object lock. They create each kind's CacheEntry on its first match through initCategory,
 * then add paths, file counts and sizes to it. getCategories gathers whichever entries exist into
 * one list, subject to BuildFlags switches. Deletion and app-data clearing use a ServiceBridge
 * connection: it is acquired with logTag before any execute call and released in a finally block.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;
import com.dratetor.cleandroid.sdk.i.plugins.IStatistician;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JunkCleaner {
    /**
     * Passed as the tag to every ServiceBridge.acquire and release pair in this class.
     */
    public static final String logTag;
    /**
     * Relative to a storage root; it is also stored as the path of both thumbnail categories.
     */
    private static final String BASE_THUMBNAIL_DIR = "DCIM/.thumbnails";

    public final Context context;
    /**
     * Each category field stays null until initCategory creates it on the first matching file, so
     * every writer checks for null first.
     */
    public CacheEntry thumbnailCategory;
    public CacheEntry tempCategory;
    public CacheEntry logCategory;
    public CacheEntry bakCategory;
    public CacheEntry emptyDirCategory;
    public CacheEntry invalidThumbCategory;

    public final ServiceBridge serviceBridge;
    /**
     * Extra entries that getCategories appends after the built-in ones; ensureCategories creates
     * the list.
     */
    public List<CacheEntry> categories;
    /**
     * Filled lazily by isExcludedDir.
     */
    public List<String> excludedDirs = null;
    public boolean initialized;

    static {
        logTag = "I11lIIlIIIll";
    }

    public JunkCleaner(Context context) {
        this.context = context;
        serviceBridge = new ServiceBridge();
    }

    /**
     * Asks the service to clear the /data/data directory of each of three configured packages that
     * is not whitelisted, and logs a statistic for each request that returns 1. It does nothing
     * when CleanSupport reports no support, when all three packages are whitelisted, or when
     * connect returns null. An exception skips the remaining packages, but the connection is still
     * released.
     */
    public static final void clearAppDataDirs(Context context) {
        if (new CleanSupport().isSupported()) {
            // 获取各app需清空的目录
            ArrayList<String> appDirs = new ArrayList(4);
            addIfNotWhitelisted(context, DeviceInfoUtil.PRIMARY_DATA_PACKAGE, appDirs);
            addIfNotWhitelisted(context, DeviceInfoUtil.SECONDARY_DATA_PACKAGE, appDirs);
            addIfNotWhitelisted(context, DeviceInfoUtil.TERTIARY_DATA_PACKAGE, appDirs);

            // Avoids opening a service connection when every package is whitelisted.
            if (appDirs.size() != 0) {
                ServiceBridge bridge = new ServiceBridge();
                BridgeConnection conn = bridge.connect(context);
                if (conn != null) {
                    try {
                        // Must precede any execute call; the release in the finally block pairs
                        // with it even when a request throws.
                        ServiceBridge.acquire(conn, logTag);
                        // Fetched only after the first successful request, then reused for the
                        // remaining packages.
                        IStatistician statistician = null;
                        Iterator<String> iterator = appDirs.iterator();
                        while (iterator.hasNext()) {
                            String dirPath = iterator.next();
                            Bundle bundle = new Bundle();
                            bundle.putString("dir_path", "/data/data/"+ dirPath);
                            // Only a result of exactly 1 counts as success and gets logged.
                            if (1 == conn.execute(24, bundle)) {
                                if (statistician == null) {
                                    statistician = BuildFlags.getInstance().getStatistician();
                                }
                                // statistic data
                                if (statistician != null) {
                                    // The first argument tells the three packages apart, in the
                                    // order they were queued; the path is compared without its
                                    // /data/data/ prefix.
                                    if (DeviceInfoUtil.PRIMARY_DATA_PACKAGE.equals(dirPath)) {
                                        statistician.log(1, 1);
                                    } else if (DeviceInfoUtil.SECONDARY_DATA_PACKAGE.equals(dirPath)) {
                                        statistician.log(2, 1);
                                    } else if (DeviceInfoUtil.TERTIARY_DATA_PACKAGE.equals(dirPath)) {
                                        statistician.log(3, 1);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        ServiceBridge.release(conn, logTag);
                    }
                }
            }
        }
    }

    /**
     * Sends one delete request per category. A category with no file list is deleted by its
     * directory path; otherwise its listed files are deleted. Each request has its own catch, so
     * one failing category does not stop the rest. A null or empty list returns before connecting.
     */
    public static void deleteCategories(Context context, List<CacheEntry> categories) {
        if (categories == null || categories.size() == 0) {
            return;
        }
        ServiceBridge bridge = new ServiceBridge();
        BridgeConnection conn = bridge.connect(context);
        if (conn != null) {
            try {
                ServiceBridge.acquire(conn, logTag);
                for (CacheEntry category : categories) {
                    Bundle bundle = new Bundle();
                    List<String> filePaths = category.files;
                    if (filePaths == null || filePaths.size() == 0) {
                        bundle.putString("dir_path", category.path);
                        try {
                            conn.execute(21, bundle);
                        } catch (Exception e) {
                        }
                    } else {
                        // The cast requires files to be an ArrayList; initCategory always creates
                        // the lists it builds as ArrayList.
                        bundle.putStringArrayList("file_path_list", (ArrayList<String>) category.files);
                        try {
                            conn.execute(22, bundle);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                ServiceBridge.release(conn, logTag);
            }
        }
    }

    /**
     * Appends the package only when ServiceLocator.isWhitelisted returns false.
     */
    public static void addIfNotWhitelisted(Context context, String str, ArrayList<String> arrayList) {
        if (!ServiceLocator.isWhitelisted(context, str)) {
            arrayList.add(str);
        }
    }

    /**
     * A null file stands for an entry with no size info and counts as 12288 bytes; for example,
     * three empty directories add 36864 bytes and 3 to fileCount.
     */
    public final synchronized void accumulateFile(JniFileInfo file, CacheEntry category) {
        long size = file != null ? file.mLength : 12288;
        category.size += size;
        category.fileCount += 1;
    }

    // 判断文件是否在List中指定的路径下存在
    public final boolean existsInDirs(String fileName, List<String> parentPaths) {
        // Returns true at the first parent that contains fileName; an empty list gives false.
        for (String parentPath: parentPaths) {
            String path = parentPath + File.separator + fileName;
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records every file under DCIM/.thumbnails of the given root in the thumbnail category.
     * Non-jpg files named .thumbindex also go to the invalid category. Jpg files become
     * candidates, and a candidate moves to the invalid category unless the media store maps it to
     * an original image that still exists on disk. The method returns early when the feature is
     * off, the folder is missing, the listing fails, or the folder exceeds its size limit.
     */
    public synchronized void scanGalleryThumbnails(String sdcardPath, List<StorageDeviceUtils.StorageDevice> appList) {
        if (!BuildFlags.galleryThumbnailEnabled) {
            return;
        }
        String thumbPath = sdcardPath + "/" + BASE_THUMBNAIL_DIR;
        File thumbDir = new File(thumbPath);
        if (!thumbDir.exists() || !thumbDir.isDirectory()) {
            return;
        }

        long limit = ThumbnailIndex.getMaxSize(appList, sdcardPath);
        // One-element array used as an out parameter; listFilesWithTotal writes the folder's total
        // size into it.
        long[] sumSize = { 0L };

        List<JniFileInfo> files = FileListParser.listFilesWithTotal(thumbDir.getAbsolutePath(),
                10000, sumSize);
        if (files == null) {
            return;
        }

        // The whole folder is skipped when it is too large; for example, a 60 MB total against a
        // 50 MB limit records nothing.
        if (sumSize[0] > limit) {
            return;
        }

        System.currentTimeMillis();
        // Keyed by absolute path so keys can be matched directly against the media store's DATA
        // column.
        Map<String, JniFileInfo> existingFiles = new HashMap();
        for (JniFileInfo file : files) {
            String absolutePath = thumbDir.getAbsolutePath() + File.separator + file.mName;

            if (file.mName.endsWith(".jpg") || file.mName.endsWith(".JPG")) {
                existingFiles.put(absolutePath, file);
            } else {
                // Only non-jpg files have their length reread from disk; jpg files keep the length
                // from the listing.
                file.mLength = new File(absolutePath).length();
                if (file.mName.startsWith(".thumbindex")) {
                    if (invalidThumbCategory == null) {
                        initCategory(367);
                    }
                    invalidThumbCategory.files.add(absolutePath);
                    accumulateFile(file, invalidThumbCategory);
                }
            }
            if (thumbnailCategory == null) {
                initCategory(362);
            }
            thumbnailCategory.files.add(absolutePath);
            accumulateFile(file, thumbnailCategory);
        }

        // 对未删除的缩略图进行处理，看关联的原图在媒体数据库中是否存在，如果不存在，自动转入缩略图无效文件
        if (existingFiles.size() <= 0) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String[] projections = new String[] {
                    MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.MediaColumns.DATA
            };

            String sql = null;

            // Rows are matched against the listed thumbnails below, so the query binds no
            // arguments.
            cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    projections, null, null, null);

            // Maps an original image id to the thumbnail path, only for thumbnails found in this
            // folder's listing.
            SparseArray existIdToFilePathArr = new SparseArray();
            while (cursor != null && cursor.moveToNext()) {
                int imageIdIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
                if (imageIdIndex != -1) {
                    int imageId = cursor.getInt(imageIdIndex);
                    int filePathIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
                    if (filePathIndex != -1) {
                        String filePath = cursor.getString(filePathIndex);
                        // The match is an exact string comparison, so a DATA value spelling the
                        // same file differently is not matched and the thumbnail stays a
                        // candidate.
                        if (existingFiles.containsKey(filePath)) {
                            existIdToFilePathArr.put(imageId, filePath);
                        }
                    }
                }
            }

            // Closed here because the variable is reused for the second query; the finally block
            // closes whichever cursor is current.
            if (cursor != null) {
                cursor.close();
            }

            // 按原图id查询原图，原图文件存在的缩略图不算无效
            if (existIdToFilePathArr.size() > 0) {
                // Builds an id list from the map keys; for example, ids 5 and 9 give "_id in (5,
                // 9)".
                sql = "_id in (" + existIdToFilePathArr.keyAt(0);
                for (int i = 1; i < existIdToFilePathArr.size(); i++) {
                    sql = sql + ", " + existIdToFilePathArr.keyAt(i);
                }
                sql = sql + ")";

                projections = new String[] {
                        BaseColumns._ID, MediaStore.MediaColumns.DATA
                };
                cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projections, sql, null, null);

                while (cursor != null && cursor.moveToNext()) {
                    int imageIdIndex = cursor.getColumnIndex(BaseColumns._ID);
                    if (imageIdIndex != -1) {
                        int imageId = cursor.getInt(imageIdIndex);
                        int filePathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (filePathIndex != -1) {
                            String filePath = cursor.getString(filePathIndex);
                            // An original that exists clears its thumbnail from the candidates.
                            // Originals that are missing on disk, or not returned by the query,
                            // leave their thumbnails as candidates.
                            if (new File(filePath).exists()) {
                                String thumbFilePath = (String) existIdToFilePathArr.get(imageId, null);
                                existIdToFilePathArr.remove(imageId);
                                existingFiles.remove(thumbFilePath);
                            }
                        }
                    }
                }
            }

            // The remaining candidates are jpg files with no thumbnail row, or whose original is
            // gone; all of them count as invalid.
            for (Map.Entry<String, JniFileInfo> entry : existingFiles.entrySet()) {
                JniFileInfo fileInfo = entry.getValue();
                if (fileInfo != null) {
                    if (invalidThumbCategory == null) {
                        initCategory(367);
                    }
                    invalidThumbCategory.files.add(entry.getKey());
                    accumulateFile(fileInfo, invalidThumbCategory);
                }
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Caps a category's reported size using the two-element array from getStorageSize. If the size
     * exceeds the first element, it becomes one tenth of that element; for example, a first
     * element of 32 GB and a size of 40 GB give 3.2 GB. A missing or wrongly sized array leaves
     * the size unchanged.
     */
    public final void limitCategorySize(CacheEntry category) {
        long[] scanLimit = StorageDeviceUtils.getStorageSize(context, 1);
        if (scanLimit == null || scanLimit.length != 2) {
            return;
        }

        if (category == null) {
            return;
        }

        if (category.size > scanLimit[0]) {
            category.size = scanLimit[0] / 10;
        }
    }

    /**
     * Result order is temp, thumbnails, invalid thumbnails, logs, empty folders, bak, then the
     * extra categories. Thumbnail entries are included only when galleryThumbnailEnabled is set,
     * and empty folders only when emptyFolderEnabled is set. Each call reapplies limitCategorySize
     * to the thumbnail entry, changing its stored size.
     */
    public List<CacheEntry> getCategories() {
        ArrayList<CacheEntry> result = new ArrayList();
        if (tempCategory != null) {
            result.add(tempCategory);
        }
        if (BuildFlags.galleryThumbnailEnabled) {
            if (thumbnailCategory != null) {
                limitCategorySize(thumbnailCategory);
                result.add(thumbnailCategory);
            }
            if (invalidThumbCategory != null) {
                result.add(invalidThumbCategory);
            }
        }
        if (logCategory != null) {
            result.add(logCategory);
        }
        if (BuildFlags.emptyFolderEnabled && emptyDirCategory != null) {
            result.add(emptyDirCategory);
        }
        if (bakCategory != null) {
            result.add(bakCategory);
        }
        if (categories != null && categories.size() > 0) {
            result.addAll(categories);
        }
        return result;
    }

    /**
     * Builds a fresh entry and stores it in the field for the given type, setting its type,
     * status, name and an empty ArrayList of files. An unknown type builds an entry that is then
     * discarded. Calling again for a type that already exists replaces the entry and loses its
     * collected files. Thumbnail and bak use status 1, the rest use 2. Only the two thumbnail
     * kinds get a path, only thumbnails get tips, and bak gets no name.
     */
    public final void initCategory(int type) {
        CacheEntry category = new CacheEntry();
        switch (type) {
            case 362:
                thumbnailCategory = category;
                category.path = BASE_THUMBNAIL_DIR;
                category.type = 362;
                category.status = 1;
                category.name = ApkInfoFactory.getString(context,
                        "clear_sdk_gallery_thumbnail",
                        "\u65e0\u6548\u56fe\u5e93\u7f29\u7565\u56fe");
                thumbnailCategory.tips = ApkInfoFactory.getString(context,
                        "clear_sdk_gallery_thumbnail_tips",
                        "\u5220\u9664\u540e\u53ef\u80fd\u9020\u6210\u76f8\u673a\u5361\u987f");
                thumbnailCategory.files = new ArrayList();
                break;
            case 367:
                invalidThumbCategory = category;
                category.path = BASE_THUMBNAIL_DIR;
                category.type = 367;
                category.status = 2;
                category.name = ApkInfoFactory.getString(context,
                          "clear_sdk_gallery_thumbnail_invalid",
                          "\u65e0\u6548\u56fe\u5e93\u7f29\u7565\u56fe");
                invalidThumbCategory.files = new ArrayList(); 
                break;
            case 361:
                tempCategory = category;
                category.type = 361;
                category.status = 2;
                category.name = ApkInfoFactory.getString(context,
                        "clear_sdk_trash_system_1",
                        "\u4e34\u65f6\u6587\u4ef6");
                tempCategory.files = new ArrayList();
                break;
            case 363:
                logCategory = category;
                category.type = 363;
                category.status = 2;
                category.name = ApkInfoFactory.getString(context,
                        "clear_sdk_trash_system_3",
                        "\u65e5\u5fd7\u6587\u4ef6");
                logCategory.files = new ArrayList();
                break;
            case 369:
                bakCategory = category;
                category.type = 369;
                category.status = 1;
                bakCategory.files = new ArrayList();
                break;
            case 365:
                emptyDirCategory = category;
                category.type = 365;
                category.status = 2;
                category.name = ApkInfoFactory.getString(context,
                        "clear_sdk_trash_system_5",
                        "\u7a7a\u6587\u4ef6\u5939");
                emptyDirCategory.files = new ArrayList();
                break;
            default:
                break;
        }
    }

    /**
     * Matches only regular files, on the lowercased name, so "A.TMP" matches ".tmp". Checks run in
     * order: .tmp, .temp or dalvik-cache goes to temp; .log goes to log, except names ending in
     * gps.log; .bak goes to bak when bakFileEnabled is set. The recorded path is the second
     * argument. Returns true only when the file was recorded.
     */
    public synchronized boolean classifyFile(JniFileInfo file, String sdcardPath) {
        if (file.isFile()) {
            String filePath = file.mName.toLowerCase();
            if (filePath.endsWith(".tmp") || filePath.endsWith(".temp") || filePath.contains("dalvik-cache")) {
                if (tempCategory == null) {
                    initCategory(361);
                }
                tempCategory.files.add(sdcardPath);
                accumulateFile(file, tempCategory);
                return true;
            } else if (filePath.endsWith(".log")) {
                if (filePath.endsWith("gps.log")) {
                    return false;
                }
                if (logCategory == null) {
                    initCategory(363);
                }
                logCategory.files.add(sdcardPath);
                accumulateFile(file, logCategory);
                return true;
            } else if (!filePath.endsWith(".bak")) {
                return false;
            } else {
                if (!BuildFlags.bakFileEnabled) {
                    return false;
                }
                if (bakCategory == null) {
                    initCategory(369);
                }
                bakCategory.files.add(sdcardPath);
                accumulateFile(file, bakCategory);
                return true;
            }
        }
        return false;
    }

    /**
     * Adds entries for four well-known directories and one file, each found under any of the given
     * roots. The directories are the same four that isExcludedDir lists. The backup directory gets
     * status 1 and the others get 2.
     */
    public void collectSystemLogs(List<CacheEntry> systemLogs, List<String> dirs) {
        // /sdcard/bugreports
        // /sdcard/logs
        // /sdcard/sleeplog
        // /sdcard/clockworkmod/backup
        String outterName = ApkInfoFactory.getString(context,
                "clear_sdk_bugreports",
                "\u7cfb\u7edf\u9519\u8bef\u65e5\u5fd7");
        addDirCategory(outterName, "bugreports", systemLogs, dirs, 2);

        outterName = ApkInfoFactory.getString(context,
                "clear_sdk_sleeplog",
                "\u7cfb\u7edf\u65e5\u5fd7");
        addDirCategory(outterName, "sleeplog", systemLogs, dirs, 2);

        outterName = ApkInfoFactory.getString(context,
                "clear_sdk_logs",
                "\u666e\u901a\u7cfb\u7edf\u65e5\u5fd7");
        addDirCategory(outterName, "logs", systemLogs, dirs, 2);

        outterName = ApkInfoFactory.getString(context,
                "clear_sdk_pushLog",
                "GDC\u63a8\u9001\u65e5\u5fd7");
        addFileCategory(outterName, "pushLog.txt", systemLogs, dirs, 2);

        outterName = ApkInfoFactory.getString(context,
                "clear_sdk_rom_backups",
                "\u95ea\u5b58\u5907\u4efd");
        addDirCategory(outterName, "clockworkmod/backup", systemLogs, dirs, 1);
    }

    /**
     * Adds at most one entry per name, however many roots contain it. The path stays relative,
     * type is 368, the int parameter becomes the status, and computeSize fills in the size.
     */
    public final void addDirCategory(String cateName, String basePath, List<CacheEntry> systemDirs,
             List<String> SDCardPaths, int type) {
        if (existsInDirs(basePath, SDCardPaths)) {
            CacheEntry systemDir = new CacheEntry();
            systemDir.name = cateName;
            systemDir.path = basePath;
            systemDir.type = 368;
            systemDir.status = type;
            systemDir.computeSize();
            systemDirs.add(systemDir);
        }
    }

    /**
     * Unlike addDirCategory, this adds one preselected entry per root that holds the file, each
     * sized from File.length.
     */
    public final void addFileCategory(String cateName, String fileName, List<CacheEntry> systemFiles, List<String> SDCardPaths, int type) {
        for (String sdcardPath : SDCardPaths) {
            String fullPath = sdcardPath + File.separator + fileName;
            File file = new File(fullPath);
            if (file.exists()) {
                long size = file.length();
                CacheEntry systemFile = new CacheEntry();
                systemFile.size = size;
                systemFile.name = cateName;
                systemFile.path = fileName;
                systemFile.type = 368;
                systemFile.status = type;
                systemFile.selected = true;
                systemFiles.add(systemFile);
            }
        }
    }

    /**
     * Marks the cleaner as initialized and lets the bridge prepare before any scan results arrive.
     */
    public void startScan() {
        initialized = true;
        if (serviceBridge != null) {
            serviceBridge.prepare();
        }
    }

    /**
     * Each accepted directory counts as 12288 bytes through a null accumulateFile call. Any path
     * ending in LOST.DIR is refused, as is everything when emptyFolderEnabled is off.
     */
    public synchronized boolean addEmptyDir(String filePath) {
        if (!BuildFlags.emptyFolderEnabled) {
            return false;
        }
        if (!filePath.endsWith("LOST.DIR")) {
            if (emptyDirCategory == null) {
                initCategory(365);
            }
            emptyDirCategory.files.add(filePath);
            accumulateFile(null, emptyDirCategory);
            return true;
        }
        return false;
    }

    /**
     * Uses exact matching on the relative names, so "logs" is excluded but "logs/app" or
     * "/sdcard/logs" is not.
     */
    public synchronized boolean isExcludedDir(String filePath) {
        if (excludedDirs == null) {
            excludedDirs = new ArrayList();
            excludedDirs.add("bugreports");
            excludedDirs.add("sleeplog");
            excludedDirs.add("logs");
            excludedDirs.add("clockworkmod/backup");
        }
        return excludedDirs.contains(filePath);
    }

    /**
     * Synchronized so concurrent scanner threads create only one list.
     */
    public synchronized void ensureCategories() {
        if (categories == null) {
            categories = new ArrayList();
        }
    }
}
