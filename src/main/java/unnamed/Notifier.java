package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;

/**
 * The clean SDK's pushed notices (CacheClearReceiver): a notification with the title, the size as its text and, when
 * the icon address names a readable picture, that picture; the callback adds what a tap opens and posts it.
 */
public final class Notifier {
    public static final String CHANNEL_ID = "clean_sdk_push";

    private Notifier() {
    }

    public static void send(CleanRequest request, String size, String iconUri, String title,
                            ResultCallback<NotificationCompat.Builder> callback) {
        Context context = BuildFlags.getInstance().getContext();
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(size)
                .setAutoCancel(true);
        if (!TextUtils.isEmpty(iconUri)) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(iconUri))) {
                builder.setLargeIcon(BitmapFactory.decodeStream(in));
            } catch (Exception ignored) {
                // the notice goes without its picture
            }
        }
        callback.onResult(builder);
    }
}
