package unnamed;

import androidx.annotation.NonNull;

public final class ResultFactory {
    /**
     * Channels come from the LiveBusHolder singleton and are keyed by both name and value type.
     */
    public static <T> LiveValue<T> create(@NonNull String name, @NonNull Class<T> args) {
        return LiveBusHolder.getInstance().getChannel(name, args);
    }

    /**
     * Same channel lookup, with Object as the value type.
     */
    public static LiveValue<Object> createAny(@NonNull String key) {
        return create(key, Object.class);
    }
}
