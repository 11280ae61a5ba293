package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's storage volumes as StorageAccess uses them: the mount path and the id that names the
 * volume in the external-storage documents provider ("primary" for the built-in one, else its uuid).
 */
public final class StorageVolumes {

    public static final class StorageVolume {
        public final String path;
        public final String volumeId;

        public StorageVolume(String path, String volumeId) {
            this.path = path;
            this.volumeId = volumeId;
        }
    }

    /** The volumes the storage service lists that have a path and an id; empty when it lists none. */
    public static List<StorageVolume> loadVolumes(Context context) {
        List<StorageVolume> result = new ArrayList<>();
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return result;
        }
        for (android.os.storage.StorageVolume volume : manager.getStorageVolumes()) {
            String path = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File dir = volume.getDirectory();
                path = dir == null ? null : dir.getAbsolutePath();
            } else {
                try {
                    path = (String) volume.getClass().getMethod("getPath").invoke(volume);
                } catch (Exception ignored) {
                }
            }
            String id = volume.isPrimary() ? "primary" : volume.getUuid();
            if (path != null && id != null) {
                result.add(new StorageVolume(path, id));
            }
        }
        return result;
    }
}
