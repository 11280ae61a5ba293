package unnamed;

import android.app.Notification;

/**
 * Spots WeChat red packet notifications: the ticker, after the sender's "name:" prefix, starts
 * with "[微信红包]".
 */
public class LuckyMoneyNotificationHandler extends ServiceNotificationHandler {
    public final String redPacketTag = "[微信红包]";

    @Override
    public void onNotification(Notification notification) {
        if (notification == null || notification.tickerText == null) {
            return;
        }
        String message = notification.tickerText.toString();
        int splitIndex = message.indexOf(":");
        String wrapped = (splitIndex != -1 ? message.substring(splitIndex + 1) : message).trim();
        if (wrapped.startsWith(redPacketTag)) {
            notifyRedPacket("WeChat", notification);
        }
    }
}
