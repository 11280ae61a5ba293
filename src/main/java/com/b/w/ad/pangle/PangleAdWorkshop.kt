/*
 * Supplies Pangle adapters for each ad format and starts TTAdSdk when an app id is configured.
 * Interaction and full-video share PangleFullVideoAdapter, express and express-native share
 * ExpressAdController, and interstitial uses ExpressInteractionAd. The init settings overlap with
 * the Pangle options built in GroMoreAdWorkshop but add multi-process support and an
 * AdCustomController.
 */
package com.b.w.ad.pangle

import android.content.Context

import androidx.annotation.Keep

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

import unnamed.AdCustomController
import unnamed.AdFlyweight
import unnamed.AdInfo2
import unnamed.AdSdkHolder
import unnamed.ExpressAdController
import unnamed.ExpressInteractionAd
import unnamed.PangleBannerAdapter
import unnamed.PangleFullVideoAdapter
import unnamed.PlatformWorkshop
import unnamed.PangleRewardAdapter
import unnamed.PangleSplashAdapter

@Keep
internal class PangleAdWorkshop : PlatformWorkshop() {

    override fun getSplash(adInfo: AdInfo2): AdFlyweight = PangleSplashAdapter(adInfo)

    override fun getReward(adInfo: AdInfo2): AdFlyweight = PangleRewardAdapter(adInfo)

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight = PangleFullVideoAdapter(adInfo)

    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight = PangleFullVideoAdapter(adInfo)

    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight = ExpressInteractionAd(adInfo)

    override fun getExpress(adInfo: AdInfo2): AdFlyweight = ExpressAdController(adInfo)

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight = ExpressAdController(adInfo)

    override fun getBanner(adInfo: AdInfo2): AdFlyweight = PangleBannerAdapter(adInfo)

    override fun platformId(): Int = 1

    /**
     * A null or empty platformAppId skips init without any error.
     */
    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            // The builder is filled in two steps, first here and then in the chain inside the init
            // call, and build() is called once on the combined result.
            val builder = TTAdConfig.Builder()
                .appId(platformAppId)
                .useTextureView(true)
            // The init result goes to PangleInitCallback, so realInit itself reports nothing about
            // success or failure.
            TTAdSdk.init(
                context,
                builder.appName(AdSdkHolder.getFabric().getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(AdSdkHolder.getFabric().isDebug())
                    .directDownloadNetworkType(4, 5, 3, 2)
                    .supportMultiProcess(true)
                    .needClearTaskReset()
                    .customController(AdCustomController())
                    .build(),
                PangleInitCallback()
            )
        }
    }

}
