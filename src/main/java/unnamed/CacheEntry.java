package unnamed;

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
}
