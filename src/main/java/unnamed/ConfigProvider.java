package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The clean SDK's push request, read once from the app's assets (clean_request.json); none when it can't be read. */
public final class ConfigProvider {
    private static ConfigProvider instance;
    private final CleanRequest request;

    private ConfigProvider(Context context) {
        request = read(context);
    }

    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigProvider(context.getApplicationContext());
        }
        return instance;
    }

    public CleanRequest getRequest() {
        return request;
    }

    private static CleanRequest read(Context context) {
        try (InputStream in = context.getAssets().open("clean_request.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            CleanRequest request = new CleanRequest();
            request.mode = json.optInt("mode");
            JSONArray actions = json.optJSONArray("actions");
            if (actions != null) {
                request.actions = new ArrayList<>();
                for (int i = 0; i < actions.length(); i++) {
                    request.actions.add(actions.getString(i));
                }
            }
            JSONObject keys = json.getJSONObject("keys");
            request.packageKey = keys.optString("package");
            request.nameKey = keys.optString("name");
            request.typeKey = keys.optString("type");
            request.sizeKey = keys.optString("size");
            request.titleKey = keys.optString("title");
            request.iconKey = keys.optString("icon");
            request.intKey = keys.optString("int");
            return request;
        } catch (Exception e) {
            return null;
        }
    }
}
