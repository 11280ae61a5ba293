/*
 * Fills brand and permissions from a JSON object. A null object leaves both fields untouched, and
 * a non-null one always replaces the permissions list. If an entry fails to parse, the error is
 * printed and the entries parsed before it stay in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a brand name and its list of permission entries from JSON.
 */
public class AuthConfigParser {
    public List<AuthPermissionItem> permissions;
    public String brand;

    public void parse(JSONObject info) {
        if (info == null) {
            return;
        }
        try {
            brand = info.optString("brand");
            permissions = new ArrayList<>();
            JSONArray array = info.optJSONArray("permissions");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    AuthPermissionItem item = new AuthPermissionItem();
                    item.parse(array.getJSONObject(i));
                    permissions.add(item);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
