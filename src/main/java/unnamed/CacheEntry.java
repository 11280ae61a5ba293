package unnamed;

import java.util.ArrayList;

/**
 * One junk rule of the clean SDK's engine and what a scan found under it: the rule text and root path
 * it is read from, and the matched files with their count and total size (JunkFileScanner3).
 */
public class CacheEntry {
    /** the rule, fields split by ';' (see JunkFileScanner3.parseRule) */
    public String ruleText;
    /** the folder the rule starts from, and after a scan the pattern of what was found */
    public String rootPath;
    public ArrayList<String> files;
    public int fileCount;
    public long totalSize;
    /** the app the entry belongs to, and whether the user keeps it selected for cleaning */
    public String packageName;
    public boolean selected;
}
