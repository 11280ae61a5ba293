package unnamed;

import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.util.List;

/**
 * The bound the junk walks (DiskScanner's folders, JunkCleaner's gallery thumbnails) put on what one folder under a
 * storage root may hold: a folder listed as larger than the bytes in use on the root's volume is misread, and its
 * files are left out.
 */
public final class ThumbnailIndex {
    private ThumbnailIndex() {
    }

    /** The bound of the root at rootPath (the storage devices' bytes in use); no bound for a root not among them. */
    public static long getMaxSize(List<StorageDeviceUtils.StorageDevice> roots, String rootPath) {
        if (roots != null) {
            for (StorageDeviceUtils.StorageDevice root : roots) {
                if (root.path != null && root.path.equals(rootPath)) {
                    return root.totalSize - root.freeSize;
                }
            }
        }
        return Long.MAX_VALUE;
    }
}
