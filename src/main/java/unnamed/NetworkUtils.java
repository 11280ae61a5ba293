/*
 * Static helpers that query connectivity and Wi-Fi state through Android system services. init
 * stores a Context once in appContext. The methods that take no Context (active network info, scan
 * results, signal level and SSID) use that stored context, so init has to run before them. Methods
 * that take a Context use the one passed in. Before init, getActiveNetworkInfo2 returns null, so
 * isNetworkConnected and isMobileConnected report false. getLocalIpAddress needs no context and
 * uses only java.net.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络信息工具类，主要用于判断当前网络状况和Wifi操作
 */
public class NetworkUtils {
    /**
     * Set only by init and null until then.
     */
    public static Context appContext;
    /**
     * Makes a second init call throw a RuntimeException.
     */
    public static boolean initialized = false;

    /**
     * 判断wifi是否开启
     */
    public static boolean isWifiEnabled3(Context context) {
        WifiManager wifi_service = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi_service.isWifiEnabled();
    }

    public static final void init(Context context) {

        if (initialized) {
            throw new RuntimeException(
                    "NetworkUtils can't be initialized multiple times!");
        }

        // A null context is rejected before the flag is set, so a failed call leaves initialized
        // false and init can be called again.
        if (null != context) {
            appContext = context;
        } else {
            throw new NullPointerException("activity can't be null!");
        }

        initialized = true;
    }

    /**
     * 指示当前活动网络是否为已连接的移动网络
     */
    public static final boolean isMobileConnected() {

        NetworkInfo networkInfo = getActiveNetworkInfo2();
        // Both a live connection and the mobile type are required, so a connected Wi-Fi network
        // gives false.
        return (networkInfo != null && networkInfo.isConnected() && networkInfo.getType()==ConnectivityManager.TYPE_MOBILE);

    }


    /*
     * 指示当前活动网络是否已连接
     */
    public static final boolean isNetworkConnected() {

        NetworkInfo networkInfo = getActiveNetworkInfo2();
        return (networkInfo != null && networkInfo.isConnected());

    }


    /**
     * 获得手机当前活动网络的信息
     * This method requires the caller to hold the permission
     * android.Manifest.permission.ACCESS_NETWORK_STATE.
     */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    public static final NetworkInfo getActiveNetworkInfo2() {

        // Returns null before init rather than failing.
        if (null != appContext) {

            ConnectivityManager cm = (ConnectivityManager)
                    appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取当前网络状态
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo;

        }

        return null;

    }

    /**
     * 获取扫描的Wifi列表，最多处理前20条
     *
     * @return 扫描到的wifi列表
     */
    public static List<ScanResult> getUniqueScanResults() {
        WifiManager manager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> data = manager.getScanResults();
        List<ScanResult> results = new ArrayList<>();
        Map<String, Integer> badSSIDs = new HashMap<>();
        // A null or empty scan list is logged and produces an empty result.
        if (data != null && data.size() > 0) {
            // Only the first 20 entries in scan order are looked at; subList is a view of the
            // original list.
            if (data.size() > 20) {
                data = data.subList(0, 20);
            }
            for (int i = 0; i < data.size(); i++) {
                ScanResult result = data.get(i);
                Logger5.debug("搜索的wifi：" + result.toString());
                // Entries with an empty SSID, such as hidden networks, are dropped.
                if (!result.SSID.isEmpty()) {
                    // 去掉名称和加密方式都重复的wifi
                    String key = result.SSID + " " + result.capabilities;
                    if (!badSSIDs.containsKey(key)) {
                        // The stored index is never read; only the key's presence matters.
                        badSSIDs.put(key, i);
                        results.add(result);
                    }
                }
            }
        } else {
            Logger5.debug("没有搜索到wifi");
        }
        return results;
    }

    /**
     * 打开或者关闭Wifi
     *
     * @param enabled true-开启 false-关闭
     * @return 操作结果
     */
    public static boolean setWifiEnabled2(Context context, boolean enabled) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return manager.setWifiEnabled(enabled);
    }

    @Nullable
    public static String getLocalIpAddress() throws SocketException {
        // Returns the first non-loopback address in interface enumeration order, which can be IPv4
        // or IPv6. It returns null if no such address exists.
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
            NetworkInterface intf = en.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress()) {
                    String ipaddress = inetAddress.getHostAddress();
                    return ipaddress;
                }
            }
        }
        return null;
    }

    /**
     * 获取wifi信号等级
     */
    public static int getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager)
                appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Stays -1 when there is no connection info. Otherwise calculateSignalLevel with 5 levels
        // gives 0 to 4.
        int level = -1;
        if (wifiInfo != null) {
            int strength = wifiInfo.getRssi();
            level = WifiManager.calculateSignalLevel(strength, 5);
        }
        return level;
    }

    /**
     * 获取当前连接wifi的名字
     */
    public static String getWifiSsid() {
        // This default is returned whenever no branch finds a name.
        String ssid = "未知WiFi";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // android 8.1以前直接使用wifi管理类获取wifi名称
            WifiManager wifiM = (WifiManager)
                    appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiM != null) {
                WifiInfo wifiInfo = wifiM.getConnectionInfo();
                // 去掉""
                ssid = wifiInfo.getSSID().replace("\"", "");
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // 8.1使用连接管理类获取
            ConnectivityManager cmgr = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cmgr != null) {
                NetworkInfo netInfo = cmgr.getActiveNetworkInfo();

                //判断网络是否连接状态
                if (netInfo != null && netInfo.isConnected()) {
                    String extraInfo = netInfo.getExtraInfo();
                    if (extraInfo != null) {
                        ssid = extraInfo.replace("\"", "");
                    }
                }
            }

        } else {
            WifiManager wifiM = (WifiManager)
                    appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiM != null) {
                // On newer releases the name is looked up among configured networks by the current
                // network id, falling back to the connection info when that list is empty.
                WifiInfo wifiInfo = wifiM.getConnectionInfo();
                int netId = wifiInfo.getNetworkId();

                List<WifiConfiguration> configuredNetworks = wifiM.getConfiguredNetworks();
                // The first configured network whose id matches wins.
                for (WifiConfiguration configuredNetwork : configuredNetworks) {
                    if (configuredNetwork.networkId == netId) {
                        ssid = configuredNetwork.SSID.replace("\"", "");
                        break;
                    }
                }
                // The fallback runs only when the list is empty. A non-empty list with no matching
                // id keeps the default.
                if (configuredNetworks.isEmpty()) {
                    String currentSsid = wifiInfo.getSSID();
                    // The literal "<unknown ssid>" is filtered out so the default is kept in its
                    // place.
                    if (currentSsid != null && !"<unknown ssid>".equals(currentSsid)) {
                        ssid = currentSsid.replace("\"", "");
                    }
                }
            }
        }
        return ssid;
    }
}
