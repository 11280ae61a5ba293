package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-based LiveData event bus: one {@link LiveChannel} per key, shared by everyone who
 * posts or observes it. The code reaches it under several names (EventBus, LiveEvents, MessageBus,
 * EventChannels, ResultFactory), all this one bus.
 */
public final class LiveBusHolder {

    private static final LiveBusHolder INSTANCE = new LiveBusHolder();

    private final Map<String, LiveChannel<Object>> channels = new HashMap<>();

    private LiveBusHolder() {
    }

    public static LiveBusHolder getInstance() {
        return INSTANCE;
    }

    /** The channel for the key; the type only types it for the caller. */
    @SuppressWarnings("unchecked")
    public synchronized <T> LiveChannel<T> getChannel(@NonNull String key, @NonNull Class<T> type) {
        LiveChannel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new LiveChannel<>();
            channels.put(key, channel);
        }
        return (LiveChannel<T>) channel;
    }

    public LiveChannel<Object> getChannel(@NonNull String key) {
        return getChannel(key, Object.class);
    }
}
