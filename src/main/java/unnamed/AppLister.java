package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The storage roots the junk engine walks (ServiceLocator.cleanPaths): each with the bytes in use on
 * its volume, which bound what a folder under it can hold, and the other roots mounted inside it.
 */
public final class AppLister {
    private AppLister() {
    }

    /** One mounted storage root. */
    public static class AppInfo {
        public String path;
        /** the bytes in use on the root's volume: a folder listed as larger is misread */
        public long maxSize;
    }

    public static List<AppInfo> loadInstalled(Context context) {
        List<AppInfo> roots = new ArrayList<>();
        ArrayList<String> paths = ServiceLocator.cleanPaths(context);
        if (paths != null) {
            for (String path : paths) {
                AppInfo root = new AppInfo();
                root.path = path;
                root.maxSize = usedBytes(new File(path));
                roots.add(root);
            }
        }
        return roots;
    }

    /** The bytes in use and in all on the first root's volume; null when there is no root. */
    public static long[] getSizeLimits(Context context) {
        ArrayList<String> paths = ServiceLocator.cleanPaths(context);
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        File root = new File(paths.get(0));
        return new long[]{usedBytes(root), root.getTotalSpace()};
    }

    /**
     * Each root with the other roots that lie inside it (a card mounted in a folder of the internal
     * storage), which a walk of that root leaves to their own walk; null when there is no root.
     */
    public static HashMap<String, ArrayList<String>> getScanPaths(Context context) {
        ArrayList<String> paths = ServiceLocator.cleanPaths(context);
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        for (String root : paths) {
            ArrayList<String> inner = new ArrayList<>();
            for (String other : paths) {
                if (other.startsWith(root + File.separator)) {
                    inner.add(other);
                }
            }
            map.put(root, inner);
        }
        return map;
    }

    private static long usedBytes(File root) {
        return root.getTotalSpace() - root.getFreeSpace();
    }
}
