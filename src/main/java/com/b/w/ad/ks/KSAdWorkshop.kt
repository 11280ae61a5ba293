/*
 * Supplies KsAdSDK adapters for each ad format and starts KsAdSDK when an app id is configured.
 * Interaction and full-video share KsFullVideoAdapter, while express, express-native and banner
 * all go through KsFeedAdBridge.
 */
package com.b.w.ad.ks

import android.content.Context

import androidx.annotation.Keep

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

import unnamed.AdFlyweight
import unnamed.AdInfo2
import unnamed.AdSdkHolder
import unnamed.KsFeedAdBridge
import unnamed.KsFullVideoAdapter
import unnamed.KsInterstitialAdapter
import unnamed.KsRewardAdapter
import unnamed.KsSplashAdapter
import unnamed.PlatformWorkshop

@Keep
internal class KSAdWorkshop : PlatformWorkshop() {

    override fun getSplash(adInfo: AdInfo2): AdFlyweight = KsSplashAdapter(adInfo)

    override fun getReward(adInfo: AdInfo2): AdFlyweight = KsRewardAdapter(adInfo)

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight = KsFullVideoAdapter(adInfo)

    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight = KsFullVideoAdapter(adInfo)

    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight = KsInterstitialAdapter(adInfo)

    override fun getExpress(adInfo: AdInfo2): AdFlyweight = KsFeedAdBridge(adInfo)

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight = KsFeedAdBridge(adInfo)

    override fun getBanner(adInfo: AdInfo2): AdFlyweight = KsFeedAdBridge(adInfo)

    /**
     * Fixed id, distinct from the GroMore (1001) and Pangle (1) workshops.
     */
    override fun platformId(): Int = 5

    /**
     * A null or empty platformAppId skips init entirely; otherwise only the app id and the fabric
     * debug flag are passed to the SDK.
     */
    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            val sdkConfig = SdkConfig.Builder()
                .appId(platformAppId)
                .debug(AdSdkHolder.getFabric().isDebug())
                .build()
            KsAdSDK.init(context, sdkConfig)
        }
    }

}
