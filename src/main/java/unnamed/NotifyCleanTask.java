package unnamed;

import android.content.Context;

import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;

/**
 * Removes cleaned notifications from the cache and tells the page through its handler: message
 * {@link #MSG_GROUP_CLEANED} or {@link #MSG_ITEM_CLEANED}, the cache's result code in arg1 (0 done,
 * -2 not found) and the package name as obj.
 */
public class NotifyCleanTask {
    public static final int MSG_GROUP_CLEANED = 31;
    public static final int MSG_ITEM_CLEANED = 32;

    public final Context context;
    public final WeakHandler<NotifyCleanActivity> handler;
    public final NotificationCache cache;

    public NotifyCleanTask(Context context, WeakHandler<NotifyCleanActivity> handler, NotificationCache cache) {
        this.context = context;
        this.handler = handler;
        this.cache = cache;
    }

    /** Drops the whole group cached under this key (a package or notification group). */
    public void cleanGroup(String key) {
        cache.removeGroup(key, code -> report(MSG_GROUP_CLEANED, code, key));
    }

    /** Drops the one notification of this group posted at this time. */
    public void cleanNotifications(String pkgName, long time) {
        cache.removeItem(pkgName, time, code -> report(MSG_ITEM_CLEANED, code, pkgName));
    }

    private void report(int what, int code, String key) {
        if (handler != null) {
            handler.obtainMessage(what, code, 0, key).sendToTarget();
        }
    }
}
