package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JsonUtils: callers write {@code new ConfigType<Map<String, X>>() {}}.
 */
public abstract class ConfigType<T> {
    private final Type type;

    protected ConfigType() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
