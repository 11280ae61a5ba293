package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The files the APK and video clean screens work on: finds APK files on the shared storage and the
 * videos the media store knows, and deletes the ones selected.
 */
public class ApkCleanManager {
    /** Folders the APK search goes through at most, per storage root. */
    public static final int MAX_FOLDERS = 5000;

    public Context context;

    public ApkCleanManager(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /**
     * The APK files on the storage roots: with forInstalled, those whose app is installed,
     * otherwise those whose app is not.
     */
    public List<ApkCleanItem> scanApks(boolean forInstalled) {
        List<ApkCleanItem> result = new ArrayList<>();
        if (context == null) {
            return result;
        }
        PackageManager pm = context.getPackageManager();
        for (String root : FileScanner.getScanDirs(context)) {
            LinkedList<File> pending = new LinkedList<>();
            pending.add(new File(root));
            int visited = 0;
            while (!pending.isEmpty() && visited++ < MAX_FOLDERS) {
                File[] files = pending.poll().listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (!file.getName().startsWith(".")) {
                            pending.add(file);
                        }
                    } else if (file.getName().toLowerCase(Locale.US).endsWith(".apk")) {
                        ApkCleanItem item = readApk(pm, file);
                        if (item.installed == forInstalled) {
                            result.add(item);
                        }
                    }
                }
            }
        }
        return result;
    }

    public ApkCleanItem readApk(PackageManager pm, File file) {
        ApkCleanItem item = new ApkCleanItem();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.time = file.lastModified();
        PackageInfo info = pm.getPackageArchiveInfo(item.path, 0);
        if (info != null && info.applicationInfo != null) {
            ApplicationInfo app = info.applicationInfo;
            app.sourceDir = item.path;
            app.publicSourceDir = item.path;
            item.packageName = info.packageName;
            item.versionName = info.versionName;
            item.label = String.valueOf(app.loadLabel(pm));
            item.icon = app.loadIcon(pm);
            try {
                pm.getPackageInfo(info.packageName, 0);
                item.installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                item.installed = false;
            }
        } else {
            item.label = file.getName();
        }
        return item;
    }

    /** Deletes the files of the items; the number deleted. */
    public int deleteApks(List<ApkCleanItem> items) {
        int count = 0;
        for (ApkCleanItem item : new ArrayList<>(items)) {
            if (FileScanner.deleteFile(item.path)) {
                count++;
            }
        }
        return count;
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
