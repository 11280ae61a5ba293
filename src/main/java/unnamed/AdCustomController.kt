/*
 * Grants the ad SDK write-external, phone-state and location access only when the device info
 * reports privacy agreement, and takes the OAID from that same device info.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTCustomController

class AdCustomController : TTCustomController() {

    override fun isCanUseWriteExternal(): Boolean {
        return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
    }

    override fun isCanUsePhoneState(): Boolean {
        return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
    }

    override fun isCanUseLocation(): Boolean {
        return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
    }

    override fun getDevOaid(): String? {
        return AdSdkHolder.getFabric().getDeviceInfo().getOaid()
    }
    
}
