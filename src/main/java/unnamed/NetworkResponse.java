/*
 * Holds an HTTP response in final fields: status code, body bytes, a not-modified flag, the
 * network time and the headers, which are kept in two forms. One form is a case-insensitive
 * name-to-value map, and the other is a list that keeps order and repeated names. Each constructor
 * takes one form and derives the other through headersToMap or mapToHeaders. Every path ends in
 * the six-argument constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int statusCode;

    @Nullable
    public final Map<String, String> headers;

    @Nullable
    public final List<HeaderField> allHeaders;

    public final byte[] data;

    public final boolean notModified;
    public final long networkTimeMs;

    @Nullable
    public static Map<String, String> headersToMap(@Nullable List<HeaderField> list) {
        // Null stays null and an empty list becomes an immutable empty map, so callers can tell
        // "no headers given" from "none received".
        if (list == null) return null;
        if (list.isEmpty()) return Collections.emptyMap();

        // A case-insensitive TreeMap, so "content-type" and "Content-Type" find the same entry.
        // For a repeated name, such as two Set-Cookie fields, the later value overwrites the
        // earlier one, while the list form keeps both.
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HeaderField field : list) {
            map.put(field.getName(), field.getValue());
        }

        return map;
    }

    @Nullable
    public static List<HeaderField> mapToHeaders(@Nullable Map<String, String> headers) {
        if (headers == null) return null;
        if (headers.isEmpty()) return Collections.emptyList();

        // Builds one HeaderField per entry, in the map's iteration order.
        List<HeaderField> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            HeaderField headerField = new HeaderField(entry.getKey(), entry.getValue());
            allHeaders.add(headerField);
        }
        return allHeaders;
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, mapToHeaders(headers), notModified, networkTimeMs);
    }

    public NetworkResponse(int statusCode, byte[] data,
                           boolean notModified, long networkTimeMs,
                           @Nullable List<HeaderField> allHeaders) {
        this(statusCode, data, headersToMap(allHeaders), allHeaders, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        // Uses status 200, not-modified false and network time 0.
        this(200, data, headers, false, 0L);
    }

    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
                           @Nullable List<HeaderField> allHeaders,
                           boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;

        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            // This is an unmodifiable view over the caller's list, not a copy. Nothing can change
            // it through this field, but later changes the caller makes to its own list still show
            // through. The headers map is stored as given.
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }

        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }
}
