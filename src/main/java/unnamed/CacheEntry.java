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
    /* The junk rule database's entries (JunkFileScanner2). The junk kind its files also call kind, actionCode or fileType is type. */
    public int id;
    public String title;
    public String displayName;
    /** the package the entry is looked at for; names: all packages its rule belongs to */
    public String alias;
    public List<String> names;
    public int sortOrder;
    /** the rule's text key (JunkFileScanner2.loadReplacements) */
    public int mode;
    public String advice;
    public String adviceText;
    /** the advice level a child rule takes when its app is uninstalled */
    public int uninstalledType;
    /** a rule matching several folders: those folders; candidatePaths: the folders an "other files" entry leaves out */
    public List<String> matchedPaths;
    public List<String> candidatePaths;
    public int groupId;
    public boolean matched;
    public boolean selectable;
    public boolean collapsed;
    /** the folder the rule starts from, and after a scan the pattern of what was found */
    public String rootPath;
    public ArrayList<String> files;
    public long fileCount;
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
    /** the text the list shows (an app's name, a rule's description) */
    public String description;
    /** a rule over a whole app folder: its subfolders are recorded (matchedDirs, matchedRoots) */
    public boolean deep;
    public boolean hasFiles;
    public boolean hasLarge;
    public boolean mediaFound;
    /** files older than ageDays (active: the newer ones) are counted apart, by an age copy */
    public int ageDays;
    public boolean ageCopy;
    public boolean active;
    public String residualPath;
    /** the source a rule came from (10: a rule of its own, with no app to resolve) */
    public int sourceType;
    public String key;
    /** the extension class of the first large file (ExtensionClassifier) */
    public int dirType;
    public List<String> subDirs;
    public List<String> matchedDirs;
    public List<String> matchedRoots;
    public long size;
    public List<CacheEntry> children;

    /** Selects the entry for cleaning when it is advised and the whitelist doesn't hold it. */
    public void refresh() {
        selected = level == 1 && !enabled;
    }

    /** Before delivery: a parent's count and size are its children's. */
    public void prepare() {
        if (children == null || children.isEmpty()) {
            return;
        }
        long total = 0;
        long count = 0;
        for (CacheEntry child : children) {
            total += child.size;
            count += child.fileCount;
        }
        size = total;
        fileCount = count;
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
