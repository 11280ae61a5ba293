/*
 * Supplies an Android Context together with a settings object for code needing both.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();

    DustingMarker getSettings();
}
