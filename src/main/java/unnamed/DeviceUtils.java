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

    /** The process's resident memory in KB (from /proc/<pid>/statm, 4 KB pages); 0 if unreadable. */
    public static int iconResId(int pid) {
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.FileReader("/proc/" + pid + "/statm"))) {
            return Integer.parseInt(in.readLine().trim().split(" +")[1]) * 4;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The app's version name, "" when unknown. */
    public static String appVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
