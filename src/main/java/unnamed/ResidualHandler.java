package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Measures a rule's leftover folder (residualPath, relative to each storage root): its files' count and size
 * go to the entry, and the folder becomes the entry's path to clean.
 */
public class ResidualHandler {
    private volatile boolean cancelled;

    public void process(CacheEntry item, List<String> rootPaths, CacheEntry parent) {
        for (String root : rootPaths) {
            if (cancelled) {
                return;
            }
            File dir = new File(root, item.residualPath);
            if (!dir.exists()) {
                continue;
            }
            long[] totals = new long[2];
            measure(dir, totals, 0);
            item.fileCount += totals[0];
            item.size += totals[1];
            if (item.matchedPaths == null) {
                item.matchedPaths = new ArrayList<>();
            }
            if (!item.matchedPaths.contains(item.residualPath)) {
                item.matchedPaths.add(item.residualPath);
            }
        }
    }

    private void measure(File file, long[] totals, int depth) {
        if (cancelled) {
            return;
        }
        if (file.isFile()) {
            totals[0]++;
            totals[1] += file.length();
            return;
        }
        File[] children = depth < 20 ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                measure(child, totals, depth + 1);
            }
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
