package unnamed;

import android.content.Context;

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
}
