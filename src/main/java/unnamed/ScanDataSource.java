package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a junk scan knows beside the rule database (the scan's PatternMatcher is one): the installed packages
 * (setPaths), the rule session of the scan (attachSession), and the folders known below a rule's folder (lookup),
 * which JunkFileScanner adds to a rule's entry as its children.
 */
public abstract class ScanDataSource {
    public JunkFileScanner2 session;
    public List<String> packages = new ArrayList<>();

    /** The known folders below the lower-cased path, null when there are none. */
    public abstract List<RuleLookup.Match> lookup(String lowerPath);

    public void attachSession(JunkFileScanner2 session) {
        this.session = session;
    }

    public void setPaths(List<String> packages) {
        this.packages = packages != null ? packages : new ArrayList<String>();
    }

    /** The installed app whose folder (Android/data, obb or media) the lower-cased path is, or null. */
    public String findPackage(String lowerPath) {
        String[] parts = lowerPath.split("/");
        if (parts.length < 3 || !"android".equals(parts[0])) {
            return null;
        }
        for (String pkg : packages) {
            if (pkg.equalsIgnoreCase(parts[2])) {
                return pkg;
            }
        }
        return null;
    }

    /** The known folders below the rule's folder, as its children; null when none are known. */
    public List<CacheEntry> getChildren(String lowerPath, CacheEntry parent) {
        List<RuleLookup.Match> matches = lookup(lowerPath);
        if (matches == null) {
            return null;
        }
        List<CacheEntry> children = new ArrayList<>();
        for (RuleLookup.Match match : matches) {
            CacheEntry child = new CacheEntry();
            child.path = match.text;
            child.groupId = match.groupId;
            child.level = parent.level;
            children.add(child);
        }
        return children;
    }

    /** Folders elsewhere that belong to the rule's folder: none known beside the rules. */
    public List<CacheEntry> getLinked(String lowerPath, List<String> rootPaths, CacheEntry parent) {
        return null;
    }

    /** Folders beside the rule's folder that belong to it: none known beside the rules. */
    public List<CacheEntry> getSiblings(String lowerPath, List<String> rootPaths, CacheEntry parent) {
        return null;
    }

    /** Entries of their own beside the rules' (ResultItem): none known. */
    public List<ResultItem> collectItems(List<String> rootPaths) {
        return null;
    }
}
