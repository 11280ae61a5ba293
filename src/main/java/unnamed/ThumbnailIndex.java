package unnamed;

import java.util.List;

/**
 * The bound the junk walks (DiskScanner's folders, JunkCleaner's gallery thumbnails) put on what one folder under a
 * storage root may hold: a folder listed as larger than the bytes in use on the root's volume is misread, and its
 * files are left out.
 */
public final class ThumbnailIndex {
    private ThumbnailIndex() {
    }

    /** The bound of the root at rootPath (AppLister.loadInstalled's roots); no bound for a root not among them. */
    public static long getMaxSize(List<AppLister.AppInfo> roots, String rootPath) {
        if (roots != null) {
            for (AppLister.AppInfo root : roots) {
                if (root.path != null && root.path.equals(rootPath)) {
                    return root.maxSize;
                }
            }
        }
        return Long.MAX_VALUE;
    }
}
