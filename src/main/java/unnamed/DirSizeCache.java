package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The junk scan's cache of folder totals (files of a big folder, without its subfolders), kept in the
 * app's files as "dir_size_cache" between scans; an entry holds while the folder's modification time
 * stays. ScanController has it load when the file scans are about to start (onReady), JunkFileScanner
 * reads and fills it and writes it back when its scan ends (flush).
 */
public class DirSizeCache implements TaskListener {
    public static class Entry {
        public String path;
        public long lastModified;
        public long fileCount;
        public long sizeBytes;
        public int dirType;
        public boolean large;
    }

    private final File file;
    private final Map<String, Entry> entries = new HashMap<>();

    public DirSizeCache(Context context) {
        file = new File(context.getFilesDir(), "dir_size_cache");
    }

    /** Loads the cache a former scan wrote. */
    @Override
    public synchronized void onReady() {
        entries.clear();
        List<String> lines = AppFileUtils.readLinesOrNull(file.getAbsolutePath());
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            String[] f = line.split("\t");
            if (f.length < 6) {
                continue;
            }
            try {
                Entry e = new Entry();
                e.path = f[0];
                e.lastModified = Long.parseLong(f[1]);
                e.fileCount = Long.parseLong(f[2]);
                e.sizeBytes = Long.parseLong(f[3]);
                e.dirType = Integer.parseInt(f[4]);
                e.large = "1".equals(f[5]);
                entries.put(e.path, e);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    public synchronized void remove(String key) {
        entries.remove(key);
    }

    /** key: the folder's path, lower case, as it is looked up */
    public synchronized void put(String key, long fileCount, long sizeBytes, int dirType, boolean large) {
        Entry e = new Entry();
        e.path = key;
        e.lastModified = new File(key).lastModified();
        e.fileCount = fileCount;
        e.sizeBytes = sizeBytes;
        e.dirType = dirType;
        e.large = large;
        entries.put(key, e);
    }

    public synchronized void flush() {
        List<String> lines = new ArrayList<>();
        for (Entry e : entries.values()) {
            lines.add(e.path + "\t" + e.lastModified + "\t" + e.fileCount + "\t" + e.sizeBytes + "\t" + e.dirType + "\t"
                    + (e.large ? 1 : 0));
        }
        AppFileUtils.writeLines(file.getAbsolutePath(), lines);
    }
}
