/*
 * Acts as the ad workshop for platform id 3, Baidu. Each format getter wraps the given AdInfo2 in
 * a wrapper object, and several formats share one wrapper type. realInit starts the Baidu SDK with
 * the app id held by the PlatformWorkshop base class.
 */
package com.b.w.ad.baidu

import android.content.Context
import androidx.annotation.Keep
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import unnamed.AdFlyweight
import unnamed.AdInfo2
import unnamed.BaiduExpressAd
import unnamed.BannerAdWrapper
import unnamed.FullScreenAdHolder
import unnamed.PlatformFactoryRegistry
import unnamed.PlatformWorkshop
import unnamed.RewardAdWrapper
import unnamed.SplashAdWrapper

@Keep
class BaiduAdWorkshop : PlatformWorkshop() {

    companion object {
        /**
         * The registered Baidu workshop's app id, read without an instance.
         */
        fun getPlatformAppId2(): String? = PlatformFactoryRegistry.getPlatform(3)?.platformAppId
    }

    /**
     * This must stay equal to the 3 the companion passes to PlatformFactoryRegistry.getPlatform,
     * or getPlatformAppId2 will look up the wrong platform.
     */
    override fun platformId(): Int {
        return 3
    }

    override fun getSplash(adInfo: AdInfo2): AdFlyweight {
        return SplashAdWrapper(adInfo)
    }

    override fun getBanner(adInfo: AdInfo2): AdFlyweight {
        return BannerAdWrapper(adInfo)
    }

    /**
     * Interstitials are served as Baidu full-screen video ads.
     */
    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight {
        return FullScreenAdHolder(adInfo)
    }

    /**
     * Interstitial, full video and interaction all return FullScreenAdHolder, so Baidu has no
     * separate type for these formats.
     */
    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight {
        return FullScreenAdHolder(adInfo)
    }

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight {
        return FullScreenAdHolder(adInfo)
    }

    override fun getReward(adInfo: AdInfo2): AdFlyweight {
        return RewardAdWrapper(adInfo)
    }

    /**
     * Express and express native both return BaiduExpressAd.
     */
    override fun getExpress(adInfo: AdInfo2): AdFlyweight {
        return BaiduExpressAd(adInfo)
    }

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight {
        return BaiduExpressAd(adInfo)
    }

    override fun realInit(context: Context) {
        // With a null or empty app id, nothing below runs: the SDK is not initialised and none of
        // its settings are applied.
        if (!platformAppId.isNullOrEmpty()) {
            val baiduAdConfig = BDAdConfig.Builder()
                .setAppsid(platformAppId)
                .build(context)
            baiduAdConfig.init()
            // These static SDK settings are reached only after init() has been called on the built
            // config.
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
            AppActivity.canLpShowWhenLocked(true)
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
        }
    }
}
