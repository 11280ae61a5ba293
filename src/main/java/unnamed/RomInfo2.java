package unnamed;

import org.json.JSONObject;

/**
 * A ROM filter of the permission-guide config: the filter type (1 compares "major.minor"), and the
 * ROM and Android versions it accepts (a value, a comma list or a dash range; empty accepts all).
 */
public class RomInfo2 {
    public int filterType;
    public String romVersion;
    public String sdkVersion;

    /**
     * A null object leaves the defaults.
     */
    public void populate(JSONObject json) {
        if (json == null) {
            return;
        }
        filterType = json.optInt("rom_filter_type");
        romVersion = json.optString("rom_version");
        sdkVersion = json.optString("os_version");
    }
}
