package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Ends CacheClearReceiver's notice: a tap opens the page className of packageName (e.g. the junk clean), handed the
 * size and status under the request's extra names; the notice is posted, one per package.
 */
public class ResultCallback4 implements ResultCallback<NotificationCompat.Builder> {
    public final CacheClearReceiver receiver;
    public final int status;
    public final String className;
    public final CleanRequest request;
    public final String size;
    public final String packageName;

    public ResultCallback4(CacheClearReceiver receiver, int status, String className, CleanRequest request, String size,
                           String packageName) {
        this.receiver = receiver;
        this.status = status;
        this.className = className;
        this.request = request;
        this.size = size;
        this.packageName = packageName;
    }

    @Override
    public void onResult(NotificationCompat.Builder builder) {
        Context context = BuildFlags.getInstance().getContext();
        Intent open = new Intent().setClassName(packageName, className)
                .putExtra(request.getSizeKey(), size)
                .putExtra(request.getIntKey(), status)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentIntent(PendingIntent.getActivity(context, packageName.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        context.getSystemService(NotificationManager.class).notify(packageName.hashCode(), builder.build());
    }
}
