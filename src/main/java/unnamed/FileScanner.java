package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the clean features: the storage roots to scan, folder listings, sizes and
 * deletion.
 */
public class FileScanner {

    /** The mounted storage roots, the primary shared storage first. */
    public static List<String> getScanDirs(Context context) {
        List<String> dirs = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            dirs.add(primary.getAbsolutePath());
        }
        StorageManager sm = context != null ? (StorageManager) context.getSystemService(Context.STORAGE_SERVICE) : null;
        if (sm != null && android.os.Build.VERSION.SDK_INT >= 30) {
            for (StorageVolume volume : sm.getStorageVolumes()) {
                File dir = volume.getDirectory();
                if (dir != null && !dirs.contains(dir.getAbsolutePath())
                        && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                    dirs.add(dir.getAbsolutePath());
                }
            }
        }
        return dirs;
    }

    /** The paths of the entries of a folder (empty when it has none or is no folder). */
    public static List<String> listFiles(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = dir != null ? new File(dir).listFiles() : null;
        if (files != null) {
            for (File f : files) {
                paths.add(f.getAbsolutePath());
            }
        }
        return paths;
    }

    /** A non-empty path that exists. */
    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Bytes of a file, or of everything in a folder. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** Deletes a file, or a folder with everything in it; true when it is gone. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }
}
