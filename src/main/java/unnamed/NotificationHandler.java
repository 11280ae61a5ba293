package unnamed;

import android.app.Notification;

/**
 * Looks at each notification the listener service sees while the lucky money switch is on.
 */
public interface NotificationHandler {
    void handleNotification(Notification notification);
}
