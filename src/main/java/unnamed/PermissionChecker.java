package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * The permission guide's checks for the two special permissions (overlay 66, write settings 71),
 * which have their own settings pages from Android 6, and for the rationale of a runtime one.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean isOverlayPermissionAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isWriteSettingsAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isOverlayGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isWriteSettingsGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
    }

    /**
     * Only an activity can tell; any other context answers false.
     */
    public static boolean shouldShowRequestRationale(Context context, String permission) {
        return context instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }
}
