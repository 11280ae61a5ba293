/*
 * Connects the device to a Wi-Fi network by SSID through WifiManager. connectWifi builds a fresh
 * WifiConfiguration for one of the five cipher codes that getEncryptionType derives from a
 * capabilities string. It removes any saved network with that SSID, then adds and enables the new
 * one. If adding fails, it falls back to connectSavedWifi, which enables an already saved entry.
 * Both look networks up through findConfiguredNetwork and return false when Wi-Fi is off.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class WifiHelper {
	public static boolean connectWifi(Context context, String SSID,String Password, int WifiCipherType) {
		if (!isWifiEnabled2(context)) {
			return false;
		}
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wifiConfig = new WifiConfiguration();
		
		//init WifiConfig
		wifiConfig.allowedAuthAlgorithms.clear();
		wifiConfig.allowedGroupCiphers.clear();
		wifiConfig.allowedKeyManagement.clear();
		wifiConfig.allowedPairwiseCiphers.clear();
		wifiConfig.allowedProtocols.clear();
	
		// WifiManager expects an ASCII SSID wrapped in double quotes, and the same quoting is
		// applied to the passphrase and WEP key below.
		wifiConfig.SSID = "\"" + SSID + "\"";

		WifiConfiguration tempConfig = findConfiguredNetwork(context,SSID);
		if (tempConfig != null) {
			wifiManager.removeNetwork(tempConfig.networkId);
		}
		
		//分为三种情况：0、1、2用wpa加密，3用wep加密，4没有密码
		switch (WifiCipherType) {
			case 0:
			case 1:
			case 2:
				//wpa
				wifiConfig.preSharedKey = "\"" + Password + "\"";
				wifiConfig.hiddenSSID = true;
				wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
				wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
				wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
				wifiConfig.status = WifiConfiguration.Status.ENABLED;
				break;
			case 3:
				//wep
				wifiConfig.hiddenSSID = true;
				wifiConfig.wepKeys[0] = "\"" + Password + "\"";
				wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
				wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
				wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				break;
			case 4:
				//nopass
				wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				break;
		}
		
        int netId = wifiManager.addNetwork(wifiConfig);
        // addNetwork returns -1 on failure, and the saved-network path is then tried with the same
        // SSID.
        if(netId == -1){
            return connectSavedWifi(context,SSID);
        }
        // enableNetwork with true disables the other configured networks, so the device moves to
        // this one.
        wifiManager.disconnect();
        return wifiManager.enableNetwork(netId, true);
	}


	/**
	 * Worked values: "[WPA2-PSK-CCMP][ESS]" gives 0, "[WPA-PSK-TKIP]" gives 2, "[WEP]" gives 3,
	 * "[ESS]" gives 4 and an empty string gives -1.
	 */
	public static int getEncryptionType(String capabilities) {
		if(TextUtils.isEmpty(capabilities)) {
			return -1;
		}
		int Encryption = 1;
		if(capabilities.contains("WPA")){
			if(capabilities.contains("WPA2")){
				Encryption = 0;
			}else {
				Encryption = 2;
			}
		}else if(capabilities.contains("WPA2")){
			Encryption = 1;
		}else if(capabilities.contains("WPA")){
			Encryption = 2;
		}else if(capabilities.contains("WEP")){
			Encryption = 3;
		}else {
			Encryption = 4;
		}
		return Encryption;
	}
	/**
	 * The argument is matched against saved SSIDs, and that entry is enabled. It returns false if
	 * no entry is found or Wi-Fi is off.
	 */
	public static boolean connectSavedWifi(Context ctx,String bssid) {

		if (!isWifiEnabled2(ctx)) {
			return false;
		}
		WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wc = new WifiConfiguration();
		wc.SSID = "\"" + bssid + "\"";
		WifiConfiguration tempConfig = findConfiguredNetwork(ctx,bssid);
		if (tempConfig != null) {
			wm.disconnect();
			return wm.enableNetwork(tempConfig.networkId, true);
		}
		return false;
	}

	public static boolean isWifiEnabled2(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		boolean isEnabled = wifiManager.isWifiEnabled();
		return isEnabled;
	}
	
	public static WifiConfiguration findConfiguredNetwork(Context context, String desiredNetworkName) {
		if(TextUtils.isEmpty(desiredNetworkName)) {
			return null;
		}
		
		// The name is quoted only when it is not already quoted, so "Home" and "\"Home\"" both
		// match, and SSIDs are compared ignoring case.
		if(!(desiredNetworkName.startsWith("\"") && desiredNetworkName.endsWith("\""))) {
			desiredNetworkName = "\"" + desiredNetworkName + "\"";
		}
	
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
	
		for(WifiConfiguration config : configuredNetworks) {
			if(desiredNetworkName.equalsIgnoreCase(config.SSID)) {
				return config;
			}
		}
	
		return null;
	}


}
