package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.media.MediaPlayer;

import com.b.w.mob.ui.notificationclean.R;

/**
 * A notification handler attached to the listener service. On a red packet it counts it
 * ("lucky_money_number", which the lucky money page shows), beeps when the ringtone switch is on,
 * and opens the chat through the notification's content intent.
 */
public abstract class ServiceNotificationHandler implements NotificationHandler {
    public Service service;

    public void attach(Service service) {
        this.service = service;
    }

    @Override
    public void handleNotification(Notification notification) {
        onNotification(notification);
    }

    public abstract void onNotification(Notification notification);

    public void notifyRedPacket(String source, Notification notification) {
        Logger5.info("red packet from " + source);
        int found = CacheProvider2.getCache("byteww_llqql_function_st").getInt("lucky_money_number", 0);
        CacheProvider2.getCache("byteww_llqql_function_st").putInt("lucky_money_number", found + 1);
        if (service == null) {
            return;
        }
        if (CacheProvider2.getCache("byteww_llqql_function_st").getBoolean("lucky_money_ringtone_switch", false)) {
            MediaPlayer player = MediaPlayer.create(service, R.raw.rawNotifyBeep);
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        }
        PendingIntent intent = notification == null ? null : notification.contentIntent;
        if (intent != null) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                Logger5.logException(e);
            }
        }
    }
}
