/*
 * Obtains a weather service auth token, reusing a cached one while it is recent enough and
 * otherwise requesting a new one. authorize first loads the token and time from PrefsStore into
 * the static fields if none is in memory. It then either calls back at once or sends signed device
 * parameters to authUrl. A successful "ok" reply writes the token and its parsed time to both
 * PrefsStore and the statics, so all instances share them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherAuthorizer {

    /**
     * Shared by all instances; an empty value makes authorize reload it from preferences.
     */
    public static String authToken;

    public final String tokenKey = "he_l";
    public final String timeKey = "he_t";

    public static long authTime;

    /** The authorization service's address: the setting "weather.auth", else this machine. */
    public static String authUrl = System.getProperty("weather.auth", "http://127.0.0.1:8080/sdk/authorize");

    public Context appContext;

    /**
     * The application context is stored globally only if none is set yet, so the first instance
     * constructed supplies it.
     */
    public WeatherAuthorizer(Context ctx) {
        appContext = ctx;
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = ctx.getApplicationContext();
        }
    }

    public interface AuthCallback {
        void onFinished();
    }

    public static String setAuthToken(String authToken) {
        WeatherAuthorizer.authToken = authToken;
        return authToken;
    }

    public static long setAuthTime(long authTime) {
        WeatherAuthorizer.authTime = authTime;
        return authTime;
    }

    public void addSignParams(Map<String, String> params) {
        // Nothing changes unless params is non-null and both credentials are non-empty.
        if (params != null && !TextUtils.isEmpty(Credentials.getKey())
                && !TextUtils.isEmpty(Credentials.getUsername())) {
            // Empty-valued keys are gathered first and removed after the loop, because removing
            // entries while iterating entrySet would throw ConcurrentModificationException.
            List<String> keysToDelete = new ArrayList<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (TextUtils.isEmpty(entry.getValue())) {
                    // 将为空的字段对应的 key 加入到待删除列表中
                    keysToDelete.add(entry.getKey());
                }
            }

            // 删除为空的字段
            for (String key : keysToDelete) {
                params.remove(key);
            }

            params.put("username", Credentials.getUsername());
            // Seconds since the epoch, e.g. 1234567890123 ms becomes "1234567890"; "key" is then
            // dropped, and sign is computed last so it covers the final map.
            params.put("t", (System.currentTimeMillis() / 1000) + "");
            params.remove("key");
            params.put("sign", SignUtils.sign(params, Credentials.getKey()));
        }
    }

    public void authorize(AuthCallback callback) {
        if (TextUtils.isEmpty(authToken)) {
            authToken = PrefsStore.getString(appContext, tokenKey);
            authTime = PrefsStore.getLong(appContext, timeKey);
        }

        // 检查授权是否过期
        if (!TextUtils.isEmpty(authToken) && System.currentTimeMillis() - authTime <= 3600000 * 15 * 24) {
            callback.onFinished();
            return;
        }

        String deviceId = DeviceInfo3.getDeviceId(appContext);
        String androidId = DeviceInfo3.getAndroidId(appContext);
        String sim = DeviceInfo3.getSim();
        String wifiMac = DeviceInfo3.getWifiMac(appContext);
        String other = DeviceInfo3.getOtherInfo(appContext);

        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("androidId", androidId);
        params.put("sim", sim);
        params.put("wifiMac", wifiMac);
        params.put("other", other);

        addSignParams(params);

        HttpClient.getInstance().request(authUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    AuthResponse authResponse = gson.fromJson(response, AuthResponse.class);
                    // A null parse becomes an empty response, so the status check fails instead of
                    // throwing.
                    if (authResponse == null) {
                        authResponse = new AuthResponse();
                    }
                    if ("ok".equals(authResponse.getStatus())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                        // Parsed before the token check; a missing or unparseable time throws into
                        // the catch below, so nothing is cached and the callback still runs.
                        Date expireDate = sdf.parse(authResponse.getTime());

                        // An empty token leaves both the preferences and the static fields
                        // untouched.
                        if (!TextUtils.isEmpty(authResponse.getToken())) {
                            // 缓存认证信息
                            PrefsStore.putString(appContext, tokenKey, authResponse.getToken());
                            PrefsStore.putLong(appContext, timeKey, expireDate.getTime());

                            authToken = setAuthToken(authResponse.getToken());
                            authTime = setAuthTime(expireDate.getTime());
                        }
                    }
                } catch (Exception e) {
                }
                // Runs after success, rejection or error alike, so the callback alone does not
                // tell whether a token was obtained.
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });

    }

}
