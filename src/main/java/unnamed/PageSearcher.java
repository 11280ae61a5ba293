package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The junk file scanner's steps between the rule lookup and the folder walk. */
public final class PageSearcher {
    private PageSearcher() {
    }

    /**
     * Whether a folder the user whitelisted is to be left unscanned: yes, unless the rule is a deep one, whose
     * subfolders must still be listed.
     */
    public static boolean needsRefresh(CacheEntry item, List<String> rootPaths) {
        return !item.deep;
    }

    /**
     * The size of each file of a big folder (fileCount files) without walking it one by one: the listed files'
     * mean, when the listing is the whole folder, holds no subfolder and no APK (those need a look each); else -1.
     */
    public static long tryCachedSize(String relativePath, long fileCount, String dirPath, List<JniFileInfo> files) {
        if (files == null || files.size() < fileCount) {
            return -1;
        }
        long total = 0;
        for (JniFileInfo info : files) {
            if (!info.isFile() || info.mName.toLowerCase(Locale.US).endsWith(".apk")) {
                return -1;
            }
            total += info.mLength;
        }
        return total / fileCount;
    }

    /**
     * Drops the entries the scan is not to show: leftovers (type 33) of an app that is installed (packages), and,
     * with whitelisted, the entries whose folder the user keeps (config).
     */
    public static void applyFilters(Context context, List<String> rootPaths, List<CacheEntry> items, List<String> packages,
                                    boolean whitelisted, CacheCleaner config, TrashConfig filter) {
        for (int i = items.size() - 1; i >= 0; i--) {
            CacheEntry item = items.get(i);
            boolean drop = false;
            if (item.type == 33 && item.names != null && packages != null) {
                for (String alias : item.names) {
                    if (alias != null && packages.contains(alias)) {
                        drop = true;
                        break;
                    }
                }
            }
            if (!drop && whitelisted && item.path != null) {
                drop = config.containsName(item.path);
            }
            if (drop) {
                items.remove(i);
            }
        }
    }

    /** The entries to walk, each with a text to show (its folder when no rule names it). */
    public static ArrayList<CacheEntry> buildEntries(Context context, List<CacheEntry> items) {
        ArrayList<CacheEntry> entries = new ArrayList<>(items.size());
        for (CacheEntry item : items) {
            if (TextUtils.isEmpty(item.description)) {
                item.description = item.path;
            }
            entries.add(item);
        }
        return entries;
    }
}
