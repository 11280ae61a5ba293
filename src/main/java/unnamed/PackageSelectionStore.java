package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the user's choice of selecting an app's processes for clearing, per clear type.
 * getPackageSelected is null while no choice was made.
 */
public class PackageSelectionStore {
    private static PackageSelectionStore instance;
    private final SharedPreferences prefs;

    private PackageSelectionStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("process_selection", Context.MODE_PRIVATE);
    }

    public static synchronized PackageSelectionStore getInstance(Context context) {
        if (instance == null) {
            instance = new PackageSelectionStore(context);
        }
        return instance;
    }

    public Boolean getPackageSelected(String packageName, int clearType) {
        String key = clearType + "_" + packageName;
        return prefs.contains(key) ? prefs.getBoolean(key, true) : null;
    }

    public void setPackageSelected(String packageName, int clearType, boolean selected) {
        prefs.edit().putBoolean(clearType + "_" + packageName, selected).apply();
    }
}
