package unnamed;

import org.json.JSONObject;

/**
 * One permission entry of a ROM's guide config: the auth codes it covers ("11", "20-30",
 * "1,5,28"), how to open its settings page and how to query its status.
 */
public class AuthPermissionItem {
    public String versionRange;
    public StartConfig2 startConfig;
    public QueryCaseConfig queryConfig;

    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        versionRange = json.optString("auth_codes");
        JSONObject start = json.optJSONObject("start_config");
        if (start != null) {
            startConfig = new StartConfig2();
            startConfig.parse(start);
        }
        JSONObject query = json.optJSONObject("query_config");
        if (query != null) {
            queryConfig = new QueryCaseConfig();
            queryConfig.parse(query);
        }
    }
}
