package unnamed;

import android.content.Intent;

import java.util.Map;

/**
 * A server item for one ROM version (its status code): the pages to open per auth code, the
 * status overrides per auth code, and the extra passed on with a jump.
 */
public class ConfigItem {
    private final int statusCode;
    private final Map<Integer, Intent> intentMap;
    private final Map<Integer, Integer> overrides;
    private final String extra;

    public ConfigItem(int statusCode, Map<Integer, Intent> intentMap, Map<Integer, Integer> overrides, String extra) {
        this.statusCode = statusCode;
        this.intentMap = intentMap;
        this.overrides = overrides;
        this.extra = extra;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<Integer, Intent> getIntentMap() {
        return intentMap;
    }

    public Map<Integer, Integer> getOverrides() {
        return overrides;
    }

    public String getExtra() {
        return extra;
    }
}
