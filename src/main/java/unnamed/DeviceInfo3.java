package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** The device values the weather authorization sends ({@link WeatherAuthorizer#authorize}); "" where unknown. */
public final class DeviceInfo3 {
    private DeviceInfo3() {
    }

    public static String getDeviceId(Context context) {
        String imei = DeviceIdProvider.getImei();
        return imei == null ? "" : imei;
    }

    public static String getAndroidId(Context context) {
        return DeviceIdProvider.getAndroidId();
    }

    /** The SIM's operator (MCC+MNC). */
    public static String getSim() {
        TelephonyManager tm = (TelephonyManager) AppContextHolder.appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperator();
    }

    public static String getWifiMac(Context context) {
        String mac = DeviceIdProvider.getMacAddress();
        return mac == null ? "" : mac;
    }

    /** Maker and model. */
    public static String getOtherInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
