/*
 * Listens for posted notifications, drops those that are blocked, already cached, or cached ones
 * with a progress bar, and caches the rest so they can be cleaned later. On connecting to the
 * system it clears the cache and rebuilds it from the active notifications using the same filters.
 * Each accepted notification may trigger a throttled clean message and, once enough packages are
 * cached, a resident notification. The shared NotificationCache singleton holds all state. An
 * ACTION_CANCEL_NOTIFICATION start intent cancels a notification by its key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import com.b.w.mob.ui.notificationclean.R;
import com.dratetor.cleandroid.sdk.utils.SystemUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to notification changes and keeps a cache of posted notifications
 * so that they can be cleaned.
 */
public class NotificationCleanService extends
        NotificationListenerService {

    /**
     * Filled in onCreate, so it is null until the service has been created.
     */
    public List<NotificationHandler> handlers;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger5.getLogger("onCreate");
        handlers = new ArrayList<NotificationHandler>();
        // Each handler is attached to this service before being added, so it can reach the service
        // while handling notifications.
        ServiceNotificationHandler notificationHandler1 = new LuckyMoneyNotificationHandler();
        notificationHandler1.attach(this);
        handlers.add(notificationHandler1);
        ServiceNotificationHandler notificationHandler2 = new QqRedPacketNotification();
        notificationHandler2.attach(this);
        handlers.add(notificationHandler2);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // The cache is emptied first so the loop below rebuilds it only from currently active
        // notifications; if none can be read, it stays empty.
        NotificationCache.getInstance(getApplicationContext()).clearCache();
        StatusBarNotification[] sbns = getActiveNotifications();
        if (sbns != null) {
            Logger5.getLogger("onListenerConnected, getActiveNotification size: " + sbns.length);
            NotificationBlocker blocker = new NotificationBlocker(
                    getApplicationContext());
            for (StatusBarNotification sbn : sbns) {
                NotifyEntity entity = new NotifyEntity(sbn);
                // The same filters as onNotificationPosted, except that no clean message is shown
                // for notifications found at connect time.
                if (blocker.shouldBlock(sbn)
                        || hasProgressBar(sbn) || isCached(entity)) {
                    continue;
                }
                cacheNotification(entity);
            }
            clearPending();
            maybeShowPrompt(getApplicationContext());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Logger5.getLogger("onNotificationRemoved , pkg = "
                + sbn.getPackageName() + ",id = " + sbn.getId());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Logger5.debug("onNotificationPosted , pkg = " + sbn.getPackageName());
        // Handlers see every posted notification, before any filtering, but only while the
        // lucky_money_switch flag in the shared cache is true.
        if(CacheProvider2.getCache("byteww_llqql_function_st").getBoolean("lucky_money_switch", false)) {
        for(NotificationHandler handler : handlers) {
            handler.handleNotification(sbn.getNotification());
        }
        }
        // Runs for every posted notification, including ones that the filters below then discard.
        refreshNotificationCache();
        NotifyEntity entity = new NotifyEntity(sbn);

        NotificationBlocker blocker = new NotificationBlocker(
                getApplicationContext());

        if (blocker.shouldBlock(sbn)) {
            return;
        }

        if (hasProgressBar(sbn)) {
            Logger5.getLogger("the cache has contain this entity with progress,cancel it.");
            return;
        }

        if (isCached(entity)) {
            Logger5.getLogger("the cache has contain this entity,cancel it.");
            return;
        }

        // Reached only by notifications that passed all three filters, so each new notification is
        // cached once.
        showCleanToast(sbn);
        cacheNotification(entity);
        clearPending();
        maybeShowPrompt(getApplicationContext());
    }

    /**
     * Uses reflection to read the private action list of the content view and looks for a
     * reflection action whose method name contains setProgress. Any exception, such as a null
     * content view or missing fields, is logged and counts as no progress bar. A progress bar
     * alone is not enough: it returns true only if the notification is also already in the cache.
     */
    public final boolean hasProgressBar(StatusBarNotification sbn) {
        RemoteViews remoteViews = sbn.getNotification().contentView;
        boolean hasProgressBar = false;
        try {
            Field field = RemoteViews.class.getDeclaredField("mActions");
            field.setAccessible(true);

            Class<?> classRemoteActions = Class
                    .forName("android.widget.RemoteViews$ReflectionAction");
            Field field2 = classRemoteActions.getDeclaredField("methodName");
            field2.setAccessible(true);
            Object actions = field.get(remoteViews);

            // Look for a reflection action that calls setProgress()
            Method size = actions.getClass().getMethod("size");
            Method get = actions.getClass().getMethod("get", int.class);
            // The action list is read through its own size and get methods, so its concrete list
            // type does not matter.
            int count = (Integer) size.invoke(actions);
            for (int i = 0; i < count; i++) {
                Object o = get.invoke(actions, i);
                if (o.getClass().equals(classRemoteActions)
                        && ((String) field2.get(o)).contains("setProgress")) {
                    hasProgressBar = true;
                    break;
                }
            }
        } catch (Exception e) {
            Logger5.error("checkIfContainsProgressbar" + e.getMessage());
        }

        if (!hasProgressBar)
            return false;

        if (!isNotificationCleanable(sbn))
            return false;

        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger5.getLogger("onStartCommand");
        if (intent != null) {
            if ("ACTION_CANCEL_NOTIFICATION".equals(intent.getAction())) {
                String realPkgName = intent.getStringExtra("realPkgName");
                String notifyTag = intent.getStringExtra("notifyTag");
                // Without the extra, the id defaults to 0. Of the four extras, only notifyKey is
                // used by cancelNotificationByKey.
                int notifyId = intent.getIntExtra("notifyId", 0);
                String notifyKey = intent.getStringExtra("notifyKey");
                cancelNotificationByKey(realPkgName, notifyTag, notifyId, notifyKey);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void cancelNotificationByKey(String realPkgName, String notifyTag, int notifyId, String notifyKey) {
        // Cancels through the listener API using only the key; the package, tag and id arguments
        // are not read.
        cancelNotification(notifyKey);
    }

    public final void refreshNotificationCache() {
        // Called on every posted notification, so the whitelist's launcher and system apps are
        // added again each time.
        WhiteListManager manager = WhiteListManager.getInstance(getApplicationContext());
        manager.addLauncherSystemApps();
    }

    public final boolean isNotificationCleanable(StatusBarNotification sbn) {
        return NotificationCache.getInstance(getApplicationContext()).containsNotification(sbn);
    }

    public final void cacheNotification(NotifyEntity entity) {
        NotificationCache.getInstance(getApplicationContext()).put(entity);
    }

    public final boolean isCached(NotifyEntity entity) {
        return NotificationCache.getInstance(getApplicationContext()).contains(entity);
    }

    public final void clearPending() {

    }
    public final void maybeShowPrompt(Context context) {
        // Once the resident notification is enabled, no further prompt is shown.
        boolean residentNotificationEnabled = NotificationUtils.isResidentNotificationEnabled();
        if (residentNotificationEnabled) {
            return;
        }
        NotificationCache cache = NotificationCache.getInstance(getApplicationContext());
        int total = cache.getTotalPkgCount();
        // Compares the count of distinct cached packages with 5: four packages do nothing, while
        // five or more show the resident notification.
        if (total >= 5) {
            NotificationUtils.showResidentNotification(context);
        }
    }

    public final void showCleanToast(StatusBarNotification sbn) {
        // The last time is stored in the shared cache and defaults to 0, so the first call always
        // passes the check.
        long last_t_t = CacheProvider2.getCache("byteww_llqql_function_st").getLong("k_n_last_t_t", 0);
        long now = System.currentTimeMillis();
        long spanTime = 10 * 1000;
        // Throttled to once per ten seconds: with the last time at 20000 ms, a call at 25000 ms is
        // skipped and one at 30001 ms goes ahead. The time is saved before the message is built,
        // and the message is only logged.
        if (now - last_t_t > spanTime) {
            CacheProvider2.getCache("byteww_llqql_function_st").putLong("k_n_last_t_t", now);
            String appName = SystemUtils.getAppName(sbn.getPackageName(), getPackageManager());
            String notice = getString(R.string.stringNotifyClean, appName);
            Logger5.info("showToast , toast : " + notice);
        }
    }
}
