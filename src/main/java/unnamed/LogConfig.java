package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a debug message of the permission guide on screen.
 */
public final class LogConfig {
    private LogConfig() {
    }

    public static void showMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show());
    }
}
