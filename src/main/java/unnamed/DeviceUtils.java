package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * This device's key, which opens the config files encrypted for it: the hex MD5 of its Android id.
 */
public final class DeviceUtils {
    private static String deviceKey;

    private DeviceUtils() {
    }

    public static synchronized void initDevice(Context context) {
        if (deviceKey == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceKey = ConfigCodec.keyDeriver.derive(id == null ? "" : id);
        }
    }

    public static String getDeviceKey(Context context) {
        initDevice(context);
        return deviceKey;
    }
}
