/*
 * Builds the Tencent-side AdFlyweight for each ad format that PlatformWorkshop asks for, always
 * wrapping the same AdInfo2 it receives, and starts the GDTAdSdk. Full-video and interaction
 * requests both get an InterstitialAdWrapper, while plain interstitials get InterstitialAd.
 */
package com.b.w.ad.tencent

import android.content.Context

import androidx.annotation.Keep

import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

import unnamed.AdFlyweight
import unnamed.PlatformWorkshop
import unnamed.RewardVideoAdapter
import unnamed.InterstitialAd
import unnamed.AdInfo2
import unnamed.BannerAd
import unnamed.ExpressAd
import unnamed.ExpressNativeAd
import unnamed.InterstitialAdWrapper
import unnamed.SplashAd

@Keep
class TencentAdWorkshop : PlatformWorkshop() {

    override fun getSplash(adInfo: AdInfo2): AdFlyweight {
        return SplashAd(adInfo)
    }

    override fun getReward(adInfo: AdInfo2): AdFlyweight {
        return RewardVideoAdapter(adInfo)
    }

    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAd(adInfo)
    }

    override fun getExpress(adInfo: AdInfo2): AdFlyweight {
        return ExpressAd(adInfo)
    }

    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAdWrapper(adInfo)
    }

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight {
        return ExpressNativeAd(adInfo)
    }

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight {
        return InterstitialAdWrapper(adInfo)
    }

    override fun getBanner(adInfo: AdInfo2): AdFlyweight {
        return BannerAd(adInfo)
    }

    override fun realInit(context: Context) {
        // With a null or empty platformAppId nothing runs, so neither the SDK nor the
        // personalization setting is touched; the setting is applied only after init.
        if (!platformAppId.isNullOrEmpty()) {
            GDTAdSdk.init(context, platformAppId)
            GlobalSetting.setPersonalizedState(1)
        }
    }

    override fun platformId(): Int {
        return 2
    }
}
