package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The built-in ROM guide config, the asset auth_guide_config.json: an array of brand objects. The
 * one whose brand is this ROM's name wins, else the "Common" one.
 */
public final class RomConfigProvider {
    private RomConfigProvider() {
    }

    public static AuthConfigParser loadConfig() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(AppContext.context.getAssets().open("auth_guide_config.json")))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            JSONArray brands = new JSONArray(builder.toString());
            String romName = AuthGuideManager.getRomName();
            JSONObject common = null;
            for (int i = 0; i < brands.length(); i++) {
                JSONObject brand = brands.getJSONObject(i);
                if (romName.equalsIgnoreCase(brand.optString("brand"))) {
                    common = brand;
                    break;
                }
                if ("Common".equalsIgnoreCase(brand.optString("brand"))) {
                    common = brand;
                }
            }
            if (common == null) {
                return null;
            }
            AuthConfigParser parser = new AuthConfigParser();
            parser.parse(common);
            return parser;
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
            return null;
        }
    }
}
