/*
 * Builds TopOn-side AdFlyweight objects per ad format and initializes ATSDK. Interstitial,
 * full-video and interaction all map to InterstitialAdAdapter2, and express and express-native
 * both map to TopOnNativeAd. Initialization runs only with a non-empty platformAppId and ends by
 * sending the custom parameter map, so that map is set right after the SDK is initialized.
 */
package com.b.w.ad.topon

import android.content.Context

import androidx.annotation.Keep

import com.anythink.core.api.ATSDK

import unnamed.AdFlyweight
import unnamed.PlatformWorkshop
import unnamed.TopOnRewardAd
import unnamed.SplashAdAdapter
import unnamed.InterstitialAdAdapter2
import unnamed.AdInfo2
import unnamed.AdSdkHolder
import unnamed.TopOnBannerAd
import unnamed.Logger2
import unnamed.TopOnNativeAd

@Keep
class TopOnAdWorkshop : PlatformWorkshop() {

    override fun getSplash(adInfo: AdInfo2): AdFlyweight {
        return SplashAdAdapter(adInfo)
    }

    override fun getReward(adInfo: AdInfo2): AdFlyweight {
        return TopOnRewardAd(adInfo)
    }

    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAdAdapter2(adInfo)
    }

    override fun getExpress(adInfo: AdInfo2): AdFlyweight {
        return TopOnNativeAd(adInfo)
    }

    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAdAdapter2(adInfo)
    }

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight {
        return TopOnNativeAd(adInfo)
    }

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAdAdapter2(adInfo)
    }

    override fun getBanner(adInfo: AdInfo2): AdFlyweight {
        return TopOnBannerAd(adInfo)
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            // Network debug logging is switched off before the SDK is initialized.
            ATSDK.setNetworkLogDebug(false)
            // The callback only logs the device info string it receives.
            ATSDK.testModeDeviceInfo(context) {
                Logger2.logger.d("deviceInfo: $it")
            }
            ATSDK.init(context, platformAppId, "")
            changeCustomParams()
        }
    }

    override fun changeCustomParams() {
        // Each call reads the channel, user id, eCPM level and ppid afresh from AdSdkHolder's
        // fabric and passes all four to ATSDK in one map.
        val customMap = hashMapOf<String, Any>().apply {
            put("channel", AdSdkHolder.getFabric().getChannel())
            put("user_id", AdSdkHolder.getFabric().getDeviceInfo().getUserId())
            put("user_ecpm_level", AdSdkHolder.getFabric().getDeviceInfo().getEcpmLevel())
            put("ppid", AdSdkHolder.getFabric().getDeviceInfo().getPpid())
        }
        ATSDK.initCustomMap(customMap)
    }


    override fun platformId(): Int {
        return 1002
    }
}
