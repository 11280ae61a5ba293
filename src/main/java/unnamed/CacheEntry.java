package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the clean SDK's junk engine: a rule (the rule text and root path a scanner reads; the
 * type, patterns, path and extra of a user-whitelist line, CacheCleaner) and what a scan found under
 * it (the files with their count and total size), with its children.
 */
public class CacheEntry implements Cloneable {
    /** the rule, fields split by ';' (see JunkFileScanner3.parseRule) */
    public String ruleText;
    /** the folder the rule starts from, and after a scan the pattern of what was found */
    public String rootPath;
    public ArrayList<String> files;
    public int fileCount;
    public long totalSize;
    /** a scanner's mark on the entry (AppCacheCleaner2: 1 the app is in the user's selection or the policy marks it, 2 not) */
    public int status;
    /** an APK file's version name and app icon id, the folder it was found in and its state (ApkCollector) */
    public String versionName;
    public int iconId;
    public String apkDir;
    public int apkState;
    /** the app the entry belongs to, and whether it is selected for cleaning */
    public String packageName;
    public boolean selected;
    /** why cleaning the entry needs care (JunkCleaner's gallery thumbnails) */
    public String tips;
    /** the junk kind (32, 33, 321..324, 34, 35, 36x: see CacheCleaner.loadLists) */
    public int type;
    public String path;
    public String name;
    public String label;
    public String extra;
    public List<String> patterns;
    /** whether the patterns name the path exactly */
    public boolean exact;
    /** whether the user's whitelist holds the entry (CacheCleaner.matches) */
    public boolean enabled;
    /** the clean advice: 1 advised, higher for more care */
    public int level;
    public long size;
    public List<CacheEntry> children;

    /** Selects the entry for cleaning when it is advised and the whitelist doesn't hold it. */
    public void refresh() {
        selected = level == 1 && !enabled;
    }

    @Override
    public CacheEntry clone() throws CloneNotSupportedException {
        return (CacheEntry) super.clone();
    }

    /** Sets size to the bytes of path (a folder or file relative to the shared storage) in each storage root. */
    public void computeSize() {
        size = 0;
        for (String root : ServiceLocator.cleanPaths(BuildFlags.getInstance().getContext())) {
            size += FileScanner.getFileSize(new File(root, path));
        }
    }
}
