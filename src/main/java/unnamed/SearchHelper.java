/*
 * Runs a page search for a text over the entries currently selected in settings, using the Context
 * kept by the ContextStore base class.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SearchHelper extends ContextStore {
    public SearchHelper(Context context) {
        super(context);
        TAG = SearchHelper.class.getSimpleName();
    }

    /**
     * Returns null, not an empty list, when the needle is null or no selected entries are
     * available.
     */
    public List<ScanNode> findMatches(String needle) {
        if (needle == null) {
            return null;
        }

        ArrayList<String> selectedEntries = SettingsReader.getSelectedEntries();
        if (selectedEntries == null) {
            return null;
        }

        return PageSearcher.search(context, needle, selectedEntries, true);
    }
}
