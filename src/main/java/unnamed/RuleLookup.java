package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Folders a scan's data source knows below a rule's folder, by the folder's lower-cased path: each
 * with the group it belongs to, which a child rule that finds the same folder takes on.
 */
public class RuleLookup {
    public static class Match {
        /** the lower-cased path of the known folder */
        public String text;
        public int groupId;

        public Match(String text, int groupId) {
            this.text = text;
            this.groupId = groupId;
        }
    }

    private final Map<String, List<Match>> matches = new HashMap<>();

    public synchronized void add(String parentPath, String path, int groupId) {
        String key = parentPath.toLowerCase(Locale.US);
        List<Match> list = matches.get(key);
        if (list == null) {
            list = new ArrayList<>();
            matches.put(key, list);
        }
        list.add(new Match(path.toLowerCase(Locale.US), groupId));
    }

    /** The known folders below the lower-cased path, null when there are none. */
    public synchronized List<Match> get(String lowerPath) {
        return matches.get(lowerPath);
    }
}
