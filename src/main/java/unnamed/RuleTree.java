package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A folder of the shared storage as the junk rules are matched against it: its path under the
 * storage roots, the pattern of its name, and the same folder in each root that has it. Children
 * are listed when first asked for (listChildren), or set by RuleEngine for the top levels.
 */
public class RuleTree {
    public String path;
    public PathPattern pattern;
    public List<RuleTree> children;
    public final List<File> dirs = new ArrayList<>();

    public RuleTree(String path, PathPattern pattern) {
        this.path = path;
        this.pattern = pattern;
    }

    /** The sub-folders of this folder in all its roots, one node for each name. */
    public List<RuleTree> listChildren() {
        if (children == null) {
            Map<String, RuleTree> byName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (File dir : dirs) {
                File[] subDirs = dir.listFiles(File::isDirectory);
                if (subDirs == null) {
                    continue;
                }
                for (File sub : subDirs) {
                    RuleTree node = byName.get(sub.getName());
                    if (node == null) {
                        String childPath = path.isEmpty() ? sub.getName() : path + File.separator + sub.getName();
                        node = new RuleTree(childPath, PathPattern.of(sub.getName()));
                        byName.put(sub.getName(), node);
                    }
                    node.dirs.add(sub);
                }
            }
            children = new ArrayList<>(byName.values());
        }
        return children;
    }

    /** The first child whose name the pattern matches (GLOB matches any). */
    public RuleTree findChild(PathPattern childPattern) {
        for (RuleTree child : listChildren()) {
            if (childPattern.equals(PathPattern.GLOB) || childPattern.equals(child.pattern)) {
                return child;
            }
        }
        return null;
    }

    /** Drops the listings held below this node. */
    public void close() {
        if (children != null) {
            for (RuleTree child : children) {
                child.close();
            }
            children = null;
        }
    }
}
