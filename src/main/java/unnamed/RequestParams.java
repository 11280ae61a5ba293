package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of a plain report before the signed device values are added (none of its own). */
public final class RequestParams {
    private RequestParams() {
    }

    public static Map<String, Object> baseParams() {
        return new LinkedHashMap<>();
    }
}
