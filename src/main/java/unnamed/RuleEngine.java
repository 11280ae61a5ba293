package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Matches the junk rules' path patterns against the folders of the shared storage (RuleTree). */
public final class RuleEngine {
    private RuleEngine() {
    }

    /**
     * The storage as the rule lookup walks it: the root, one node per storage root (all of them when
     * rootPaths is null), and the top-level folders of each.
     */
    public static RuleTree buildTree(Context context, List<String> rootPaths) {
        if (rootPaths == null) {
            rootPaths = ServiceLocator.cleanPaths(context);
        }
        RuleTree root = new RuleTree("", null);
        root.children = new ArrayList<>();
        if (rootPaths != null) {
            for (String rootPath : rootPaths) {
                RuleTree storage = new RuleTree("", null);
                storage.dirs.add(new File(rootPath));
                storage.listChildren();
                root.children.add(storage);
            }
        }
        return root;
    }

    /** The folder path (under each of rootPaths) with its sub-folders: the tree a rule's children match in. */
    public static RuleTree buildTreeFor(List<String> rootPaths, String path) {
        RuleTree tree = new RuleTree(path, null);
        for (String rootPath : rootPaths) {
            File dir = new File(rootPath, path);
            if (dir.isDirectory()) {
                tree.dirs.add(dir);
            }
        }
        tree.listChildren();
        return tree;
    }

    /** The path of the folder that the patterns name, under the first storage root holding it; null when none does. */
    public static String matchPath(List<PathPattern> patterns, RuleTree rootTree) {
        if (rootTree.children == null || patterns.isEmpty()) {
            return null;
        }
        for (RuleTree storage : rootTree.children) {
            String path = resolveName(patterns, storage, null);
            if (path != null) {
                return path;
            }
        }
        return null;
    }

    /**
     * The path of the folder the patterns name, where source is the folder that the first kind
     * patterns already matched.
     */
    public static String resolvePath(List<PathPattern> patterns, RuleTree source, int kind) {
        RuleTree node = source;
        for (int i = kind; i < patterns.size() && node != null; i++) {
            node = node.findChild(patterns.get(i));
        }
        return node != null ? node.path : null;
    }

    /**
     * The path of the folder the patterns name below tree; null when it is not there. With cloud
     * logging on (cloudLogPaths not null) a rule that stops short records the deepest folder it reached.
     */
    public static String resolveName(List<PathPattern> patterns, RuleTree tree, List<String> cloudLogPaths) {
        RuleTree node = tree;
        for (PathPattern pattern : patterns) {
            RuleTree child = node.findChild(pattern);
            if (child == null) {
                if (cloudLogPaths != null && node != tree && !cloudLogPaths.contains(node.path)) {
                    cloudLogPaths.add(node.path);
                }
                return null;
            }
            node = child;
        }
        return node == tree ? null : node.path;
    }
}
