package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files the APK and video clean screens work on: the APK files the junk engine finds on the shared
 * storage and the videos the media store knows, and deletes the ones selected.
 */
public class ApkCleanManager {
    public Context context;

    public ApkCleanManager(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /**
     * The APK files on the storage roots, found by the junk engine's disk walk (DiskScanner with its
     * ApkCollector, kind 34 alone, set up as ScanController sets it): with forInstalled, those whose app
     * is installed in any version, otherwise those whose app is not or that can't be read as an APK.
     */
    public List<ApkCleanItem> scanApks(boolean forInstalled) {
        List<ApkCleanItem> result = new ArrayList<>();
        if (context == null) {
            return result;
        }
        // the engine lists folders through the native tools library
        NativeFileCache.isAvailable(context);
        List<CacheEntry> found = new ArrayList<>();
        DiskScanner walk = new DiskScanner(context);
        walk.configure(0, new int[]{34}, new CleanListener() {
            public void onStart() {
            }

            public void onProgress(int progress, int total, String currentItem) {
            }

            public void onSingleTaskEnd(int taskId) {
            }

            public void onFinished(int success) {
            }

            public void onEntry(CacheEntry entry) {
                synchronized (found) {
                    found.add(entry);
                }
            }
        });
        TrashConfig config = new TrashConfig(context);
        walk.setSources(StorageDeviceUtils.getAllStorageDeviceListWithoutUSB(context), walk.resultHolder.getPaths(),
                new ArrayList<>(), null, config);
        walk.setPathFilter(walk.resultHolder);
        walk.initScanners();
        walk.scanAll();
        if (walk.apkHandler != null) {
            walk.apkHandler.close();
        }
        config.resetRules();
        PackageManager pm = context.getPackageManager();
        for (CacheEntry entry : found) {
            boolean installed = entry.apkState != ApkCollector.NOT_INSTALLED && entry.apkState != ApkCollector.BROKEN;
            if (entry.type == 34 && installed == forInstalled) {
                result.add(toItem(pm, entry, installed));
            }
        }
        return result;
    }

    /** The page's row of an engine entry; the icon is read from the archive, which the entry names by id only. */
    public ApkCleanItem toItem(PackageManager pm, CacheEntry entry, boolean installed) {
        ApkCleanItem item = new ApkCleanItem();
        item.path = entry.path;
        item.size = entry.size;
        item.time = new File(entry.path).lastModified();
        item.packageName = entry.packageName;
        item.versionName = entry.versionName;
        item.label = entry.label;
        item.installed = installed;
        PackageInfo info = entry.packageName != null ? pm.getPackageArchiveInfo(entry.path, 0) : null;
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = entry.path;
            info.applicationInfo.publicSourceDir = entry.path;
            item.icon = info.applicationInfo.loadIcon(pm);
        }
        return item;
    }

    /** Deletes the files of the items through the engine (ApkScanner.deleteApkFiles); the number deleted. */
    public int deleteApks(List<ApkCleanItem> items) {
        List<CacheEntry> entries = new ArrayList<>();
        for (ApkCleanItem item : new ArrayList<>(items)) {
            CacheEntry entry = new CacheEntry();
            entry.path = item.path;
            entries.add(entry);
        }
        return new ApkScanner(context).deleteApkFiles(entries);
    }

    /** The videos the media store lists (ids are the store's). */
    public List<VideoScanner.VideoInfo2> loadVideos() {
        List<VideoScanner.VideoInfo2> videos = new ArrayList<>();
        if (context == null) {
            return videos;
        }
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                VideoScanner.VideoInfo2 info = new VideoScanner.VideoInfo2();
                info.videoId = cursor.getInt(0);
                info.path = cursor.getString(1);
                info.playPath = info.path;
                info.title = cursor.getString(2);
                if (TextUtils.isEmpty(info.title) && info.path != null) {
                    info.title = MediaInfoUtils.getTitleFromName(new File(info.path).getName());
                }
                info.size = cursor.getLong(3);
                info.duration = cursor.getLong(4);
                info.dateAdded = cursor.getLong(5);
                videos.add(info);
            }
        } catch (Exception e) {
            Logger5.error("loadVideos: " + e.getMessage());
        }
        return videos;
    }

    /**
     * Deletes the selected videos' files (a folder for the apps' cached videos) and their media
     * store rows; the number deleted.
     */
    public int deleteSelected(List<VideoScanner.VideoInfo2> videos) {
        int count = 0;
        ContentResolver resolver = context != null ? context.getContentResolver() : null;
        for (VideoScanner.VideoInfo2 video : new ArrayList<>(videos)) {
            if (!FileScanner.deleteFile(video.path)) {
                continue;
            }
            count++;
            if (video.videoId > 0 && resolver != null) {
                try {
                    resolver.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.videoId), null, null);
                } catch (Exception e) {
                    Logger5.error("deleteSelected: " + e.getMessage());
                }
            }
        }
        return count;
    }

    /** Drops the context; the manager does nothing afterwards. */
    public void release() {
        context = null;
    }

    /** One APK file. */
    public static class ApkCleanItem {
        public String path;
        public String label;
        public String packageName;
        public String versionName;
        public Drawable icon;
        public long size;
        public long time;
        public boolean installed;
        public boolean selected;
    }
}
