package unnamed;

import com.bml.common.fridge.AbsPopsicle;

/**
 * The store of the home guides (last guided features, today's guide count, the first-scan result
 * flag) under the names its callers use: {@code getPrefs}, {@code prefs} and {@code preferences} give
 * the same store as {@link CacheProvider2}.
 */
public final class GuidePrefs {
    private GuidePrefs() {
    }

    public static AbsPopsicle getPrefs() {
        return CacheProvider2.getCache("byteww_llqql_main_guide");
    }

    public static AbsPopsicle prefs() {
        return getPrefs();
    }

    public static AbsPopsicle preferences() {
        return getPrefs();
    }
}
