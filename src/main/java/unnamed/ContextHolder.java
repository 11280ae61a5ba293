package unnamed;

import android.content.Context;

import com.bml.common.fridge.Fridge;

import java.util.UUID;

public final class ContextHolder {
    //  上下文
    public final Context context;
    public final ConfigOptions config;

    public ContextHolder(Context context, ConfigOptions config) {
        this.context = context;
        this.config = config;
    }

    @SuppressWarnings("unused")
    public final Context getContext() {
        return this.context;
    }

    public final ConfigOptions getConfig() {
        return this.config;
    }

    private static String ldid;

    /**
     * Makes the local device id once: a random UUID kept in the store with the time it was made,
     * which InfoCenter hands to the BIZ requests too.
     */
    public static synchronized void ensureInitialized(Context context) {
        if (ldid != null) return;
        Fridge store = Fridge.get("ldid");
        String id = store.getString("ldid", "");
        long time = store.getLong("ldid_time", 0L);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            time = System.currentTimeMillis();
            store.putString("ldid", id);
            store.putLong("ldid_time", time);
        }
        InfoCenter.getInstance().getDeviceInfo().ldid = id;
        InfoCenter.getInstance().getDeviceInfo().litm = time;
        ldid = id;
    }

    public static String getLdid() {
        ensureInitialized(AppHolder.getInstance().getContext());
        return ldid;
    }
}
