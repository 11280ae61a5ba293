/*
 * Shared default Gson instance, plus a helper that parses JSON into a given class and lets
 * JsonParseException propagate.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

public object GsonUtils {
    public val gson: Gson = GsonBuilder().create()
    @Throws(JsonParseException::class)
    public fun <T> fromJson(json: String?, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }
}
