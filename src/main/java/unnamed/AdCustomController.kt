package unnamed

import com.bytedance.sdk.openadsdk.TTCustomController

class AdCustomController : TTCustomController() {

    /**
     * One settings flag controls storage, phone state and location together; disabling it blocks
     * all three.
     */
    override fun isCanUseWriteExternal(): Boolean {
        return AdSdkHolder.instance.settings.enabled
    }

    override fun isCanUsePhoneState(): Boolean {
        return AdSdkHolder.instance.settings.enabled
    }

    override fun isCanUseLocation(): Boolean {
        return AdSdkHolder.instance.settings.enabled
    }

    override fun getDevOaid(): String? {
        return AdSdkHolder.instance.settings.oaid
    }
    
}
