/*
 * Small static helpers around Android notifications. Two methods read on/off switches from caches
 * returned by CacheProvider2. One checks the system's enabled notification listener list for this
 * app's package, and one tests the foreground-service flag of a posted notification. One starts a
 * service without letting failures escape, and one posts a tap-to-clean notification. The methods
 * share no state and need no call order.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;
import com.bml.common.fridge.AbsPopsicle;

public final class NotificationUtils {
    public static boolean isNotificationOpen() {
        // The second argument, true, is the default handed to getBoolean alongside the key; the
        // same pattern is used for the resident switch below.
        AbsPopsicle cache = CacheProvider2.getCache("byteww_llqql_push_st");
        return cache.getBoolean("k_n_open_o_n", true);
    }

    // Queries PowerManager.isScreenOn() via reflection; the result is not used.
    public static void isScreenOn(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            ((Boolean) PowerManager.class.getDeclaredMethod("isScreenOn").invoke(powerManager)).booleanValue();
        } catch (Exception e) {
        }
    }

    public static boolean isResidentNotificationEnabled() {
        AbsPopsicle cache = CacheProvider2.getCache("byteww_llqql_setting_st");
        return cache.getBoolean("switch_resident_notification", true);
    }

    public static boolean isForegroundService(StatusBarNotification notification) {
        // A bit test on the notification's flags: a notification posted with
        // FLAG_FOREGROUND_SERVICE set yields true whatever other flags it carries.
        return (notification.getNotification().flags & Notification.FLAG_FOREGROUND_SERVICE) != 0;
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        String packageName = context.getPackageName();
        // The secure setting is a colon-separated list of flattened component names, for example
        // "pkg/pkg.Svc:other/other.Svc"; it may be null or empty when no listener is enabled,
        // which falls through to false.
        String flattenedString = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flattenedString)) {
            String[] names = flattenedString.split(":");
            for (String name : names) {
                ComponentName cn = ComponentName.unflattenFromString(name);
                // Only the package is compared, so any listener component of this app counts;
                // entries that cannot be parsed give a null ComponentName and are skipped.
                if (cn != null && TextUtils.equals(packageName, cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Throwable e) {
            Logger5.logException(e);
        }
    }

    /**
     * Posts the prompt that many notifications are waiting: tapping it opens the notification
     * clean page.
     */
    public static void showResidentNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder below has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("notify_clean", "通知栏清理", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, NotifyCleanActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code and notification id are both 1400; FLAG_UPDATE_CURRENT reuses one
        // PendingIntent with the latest intent contents, and FLAG_IMMUTABLE is required for
        // PendingIntents on API 31 and above.
        PendingIntent pending = PendingIntent.getActivity(context, 1400, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, "notify_clean")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("通知栏消息过多")
                .setContentText("点击一键清理通知栏")
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        // Posting again with id 1400 replaces the earlier notification instead of adding a second
        // one, and auto-cancel removes it once tapped.
        manager.notify(1400, notification);
    }
}
