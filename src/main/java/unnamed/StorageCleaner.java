package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.List;

/** After the video clean's deletions: a file still there is removed, and the media store reads the storage again. */
public class StorageCleaner {
    public static boolean removeFile(File file) {
        return file.delete() || !file.exists();
    }

    /** Has the media scanner go over the storage roots, so it drops the rows of deleted files. */
    public static void refreshStorage(Context context) {
        List<String> roots = StorageDeviceUtils.getInternalAndExternalSDPath(context);
        MediaScannerConnection.scanFile(context, roots.toArray(new String[0]), null, null);
    }
}
