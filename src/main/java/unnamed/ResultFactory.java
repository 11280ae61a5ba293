/*
 * Wraps channel lookups on the LiveBusHolder singleton: typed lookups pass a name and a value
 * class, while createAny and forKey use Object, and forKey goes through the single-argument
 * lookup.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ResultFactory {
    /**
     * Channels come from the LiveBusHolder singleton, one per name; the value type types it.
     */
    public static <T> LiveValue<T> create(@NonNull String name, @NonNull Class<T> args) {
        return LiveBusHolder.getInstance().getChannel(name, args);
    }

    /**
     * Equivalent to calling create with Object.class.
     */
    public static LiveValue<Object> createAny(@NonNull String key) {
        return create(key, Object.class);
    }

    public static <T> LiveChannel<T> subscribe(@NonNull String name, @NonNull Class<T> type) {
        return LiveBusHolder.getInstance().getChannel(name, type);
    }

    public static LiveChannel<Object> forKey(@NonNull String key) {
        return LiveBusHolder.getInstance().getChannel(key);
    }
}
