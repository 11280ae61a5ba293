package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.io.File;

/**
 * Deletes pictures and videos the WeChat clean lists, and keeps the media index in step.
 */
public class ImagePreviewUtils {

    /** A picture or video in shared storage (camera, saved): removed from the media index and deleted. */
    public static boolean deleteImage(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception ignored) {
            // not indexed, or no access to the index: the file itself still goes
        }
        return deleteWxImage(context, path);
    }

    /** A file of WeChat's own folders: deleted, and the media index told. */
    public static boolean deleteWxImage(Context context, String path) {
        boolean deleted = FileScanner.deleteFile(path);
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        return deleted;
    }
}
