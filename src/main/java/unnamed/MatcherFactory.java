package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Matches a child rule that starts with GLOB: the rest of its patterns under every sub-folder of
 * the parent's folder (tree); GLOB, "cache" finds the cache folder in each sub-folder.
 */
public class MatcherFactory {
    private static final MatcherFactory INSTANCE = new MatcherFactory();

    public static MatcherFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The paths found, or null when none is. The item's path becomes the rule's folder with "*" for
     * the sub-folder (so that it is no prefix of the paths it stands for); a parent the data source
     * also matched (parentMatched) marks the item matched.
     */
    public List<String> match(List<PathPattern> patterns, RuleTree tree, CacheEntry item, boolean parentMatched) {
        List<String> found = new ArrayList<>();
        for (RuleTree sub : tree.listChildren()) {
            String path = RuleEngine.resolveName(patterns, sub, null);
            if (path != null) {
                found.add(path);
            }
        }
        if (found.isEmpty()) {
            return null;
        }
        item.path = tree.path + File.separator + "*" + found.get(0).substring(found.get(0).indexOf(File.separator, tree.path.length() + 1));
        item.matched = parentMatched;
        return found;
    }
}
