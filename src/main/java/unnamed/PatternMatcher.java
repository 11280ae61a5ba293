package unnamed;

import android.content.Context;

import java.util.List;

/**
 * What a junk scan knows about the folders it walks besides the rule database: one is made per
 * scan (ScanController) and handed to the scanners, whose child rules look their parent's folder
 * up in it (JunkFileScanner2.collectCandidates).
 */
public class PatternMatcher extends ScanDataSource {
    public final Context context;
    public final RuleLookup rules = new RuleLookup();

    public PatternMatcher(Context context) {
        this.context = context;
    }

    /** The known folders below the lower-cased path, null when there are none. */
    public List<RuleLookup.Match> lookup(String lowerPath) {
        return rules.get(lowerPath);
    }
}
