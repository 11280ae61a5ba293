package unnamed;

import android.content.Context;

/**
 * Base of the clean SDK's context-bound jobs (AppCacheCleaner, SearchHelper, BaseTask's scan tasks): the context and log tag
 * they use, and the hooks a job calls before, during and after its run, which a subclass overrides.
 */
public class ContextStore {
    public final Context context;
    public String TAG = ContextStore.class.getSimpleName();
    public volatile boolean cancelled;

    public ContextStore(Context context) {
        this.context = context;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void onPrepare() {
    }

    /** done of total entries handled, the last being entry */
    public void onProgress(int done, int total, CacheEntry entry) {
    }

    /** result: 1 when the run ended uncancelled, 0 otherwise */
    public void onFinish(int result) {
    }
}
