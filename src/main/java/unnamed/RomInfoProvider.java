package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The ROM guide config delivered from the server, kept in the guide's preferences: the config of
 * this ROM ("key_rom_config", one brand object) and the list of ROM filters that count as adapted
 * ("key_rom_info", a JSON array). Null or empty while nothing was delivered.
 */
public final class RomInfoProvider {
    private RomInfoProvider() {
    }

    public static AuthConfigParser getRomConfig() {
        String json = AppContext.context.getSharedPreferences("auth_guide_config_sdk", 0).getString("key_rom_config", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            AuthConfigParser parser = new AuthConfigParser();
            parser.parse(new JSONObject(json));
            return parser;
        } catch (Exception e) {
            Logger2.forTag(AppContext.logTag).e(e);
            return null;
        }
    }

    public static String getRomInfoJson() {
        return AppContext.context.getSharedPreferences("auth_guide_config_sdk", 0).getString("key_rom_info", "");
    }
}
