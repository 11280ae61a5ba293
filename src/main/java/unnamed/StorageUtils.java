package unnamed;

import android.os.Environment;

/** The shared storage's root folder. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
