/*
 * Turns each ad format request into a GroMore adapter built from the given AdInfo2, and starts
 * GMMediationAdSdk with a config assembled from values read through AdSdkHolder.getFabric().
 * realInit gates startup on platformAppId, then buildConfig combines user segment info, Pangle
 * options and a privacy config into one GMAdConfig. The privacy overrides read device info each
 * time the SDK calls them, not when the config is built. Interaction and full-video share
 * FullVideoAd, and express and express-native share NativeAdAdapter.
 */
package com.b.w.ad.gromore

import android.content.Context

import androidx.annotation.Keep

import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPangleOption
import com.bytedance.msdk.api.v2.GMPrivacyConfig

import unnamed.AdFlyweight
import unnamed.AdInfo2
import unnamed.AdSdkHolder
import unnamed.GroMoreBannerAdapter
import unnamed.GroMoreSplashAdapter
import unnamed.FullVideoAd
import unnamed.InterstitialAdAdapter
import unnamed.InterstitialFullAdAdapter
import unnamed.NativeAdAdapter
import unnamed.PlatformWorkshop
import unnamed.RewardVideoAd2

@Keep
internal class GroMoreAdWorkshop : PlatformWorkshop() {

    override fun getSplash(adInfo: AdInfo2): AdFlyweight = GroMoreSplashAdapter(adInfo)

    override fun getReward(adInfo: AdInfo2): AdFlyweight = RewardVideoAd2(adInfo)

    override fun getInteraction(adInfo: AdInfo2): AdFlyweight = FullVideoAd(adInfo)

    override fun getFullVideo(adInfo: AdInfo2): AdFlyweight = FullVideoAd(adInfo)

    /**
     * Integer division drops the last digit, so modelId 1715 gives 171 and the full-screen
     * adapter, 1703 gives 170, and anything else (for example 1800 giving 180, or a negative id)
     * falls through to the same adapter as 170.
     */
    override fun getInterstitial(adInfo: AdInfo2): AdFlyweight {
        // 按 modelId 去掉个位后的分组选择插屏样式
        return when (adInfo.modelId / 10) {
            171 -> InterstitialFullAdAdapter(adInfo)
            170 -> InterstitialAdAdapter(adInfo)
            else -> InterstitialAdAdapter(adInfo)
        }
    }

    override fun getExpress(adInfo: AdInfo2): AdFlyweight = NativeAdAdapter(adInfo)

    override fun getExpressNative(adInfo: AdInfo2): AdFlyweight = NativeAdAdapter(adInfo)

    override fun getBanner(adInfo: AdInfo2): AdFlyweight = GroMoreBannerAdapter(adInfo)

    override fun platformId(): Int = 1001

    /**
     * A null or empty platformAppId skips SDK initialization without any error or log.
     */
    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            GMMediationAdSdk.initialize(context, buildConfig(context))
        }
    }

    /**
     * The fabric user id is used twice, as the segment userId and as the publisher did, and the
     * debug flag drives both SDK debug logging and setOpenAdnTest.
     */
    private fun buildConfig(context: Context): GMAdConfig {
        val userInfoForSegment = GMConfigUserInfoForSegment().apply {
            userId = AdSdkHolder.getFabric().getDeviceInfo().getUserId()
            channel = AdSdkHolder.getFabric().getChannel()
        }
        // These values match the ones PangleAdWorkshop passes to TTAdConfig, but they are set
        // separately, so changing one does not change the other.
        val pangleOption = GMPangleOption.Builder()
            .setIsPaid(false)//是否是优质用户
            .setTitleBarTheme(1)//落地页主题
            .setAllowShowNotify(true)//是否允许sdk展示通知栏提示
            .setAllowShowPageWhenScreenLock(true)//是否在锁屏场景支持展示广告落地页
            .setDirectDownloadNetworkType(4, 5, 3, 2)//允许直接下载的网络类型
            .setIsUseTextureView(true)//使用TextureView控件播放视频
            .setNeedClearTaskReset()
            .build()
        return GMAdConfig.Builder()
            .setAppId(platformAppId)
            .setAppName(AdSdkHolder.getFabric().getAppName())
            .setDebug(AdSdkHolder.getFabric().isDebug())
            .setPublisherDid(AdSdkHolder.getFabric().getDeviceInfo().getUserId())
            .setOpenAdnTest(AdSdkHolder.getFabric().isDebug())
            .setConfigUserInfoForSegment(userInfoForSegment)
            .setPangleOption(pangleOption)
            .setPrivacyConfig(GroMorePrivacyConfig())
            .build()
    }


    /**
     * Five boolean checks (phone state, app list, location, wifi state, external write) all return
     * the single isPrivacyAgreed flag.
     */
    inner class GroMorePrivacyConfig : GMPrivacyConfig() {

        override fun isCanUsePhoneState(): Boolean {
            return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
        }

        /**
         * The identifier getters (OAID, IMEI, MAC) return whatever device info holds and do not
         * read the consent flag.
         */
        override fun getDevOaid(): String {
            return AdSdkHolder.getFabric().getDeviceInfo().getOaid()
        }

        override fun getDevImei(): String {
            return AdSdkHolder.getFabric().getDeviceInfo().getImei()
        }

        override fun appList(): Boolean {
            return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
        }

        override fun isCanUseLocation(): Boolean {
            return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
        }

        override fun isCanUseWifiState(): Boolean {
            return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return AdSdkHolder.getFabric().getDeviceInfo().isPrivacyAgreed()
        }

        override fun getMacAddress(): String {
            return AdSdkHolder.getFabric().getDeviceInfo().getMacAddress()
        }
    }
}
