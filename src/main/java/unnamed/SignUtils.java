package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** Signs request parameters for the weather service ({@link WeatherAuthorizer#addSignParams}). */
public final class SignUtils {
    private SignUtils() {
    }

    /** Hex MD5 of the parameters sorted by name as {@code k=v&k=v}, followed by the key. */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return ConfigCodec.encoder.encode(sb.append(key).toString());
    }
}
