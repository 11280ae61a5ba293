package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON to objects through Gson; a field's name in the JSON is its {@link JsonKey} when it has one.
 */
public final class JsonUtils {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonKey key = field.getAnnotation(JsonKey.class);
        return key != null ? key.value() : field.getName();
    }).create();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, ConfigType<T> type) {
        return GSON.fromJson(json, type.getType());
    }
}
