/*
 * Resolves a TopOn rewarded video to the network's reward ad behind it and returns
 * AdIdHelper.extrasOf for that ad. From the top ad info in the status it reads the adapter out of
 * field "a", then branches on five adapter types (GDT, Toutiao, KS, Baidu, Mobrain), each reading
 * one field and checking its type. When a branch finds an object of another type, or no branch
 * matches the adapter, a debug line goes to the "AdsDetail" logger and the method returns null.
 */
package com.b.w.ad.topon.gather;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.network.mobrain.MobrainATRewardedVideoAdapter;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.Logger;
import unnamed.MapGatherer;

/**
 * Like the banner and interstitial gatherers, this returns the map from AdIdHelper.extrasOf for
 * the first matching network, or null when none matches.
 */
public class TopOnRewardVideoGather implements MapGatherer<ATRewardVideoAd> {

    @Override
    public Map gather(ATRewardVideoAd video) {
        if (video != null) {
            // The catch below takes Exception rather than Throwable, so unlike the banner and
            // interstitial gatherers, an Error thrown while reading SDK state reaches the caller
            // instead of becoming null.
            try {
                ATAdStatusInfo info = video.checkAdStatus();
                ATAdInfo adInfo = info.getATTopAdInfo();
                if (adInfo != null) {

                    // The network adapter and its ad objects sit in the SDK's obfuscated fields
                    FieldReflector a = FieldReflector.of(adInfo).getField("a");

                    // The order of these instanceof checks does not change the result, because
                    // each adapter class is tested against its own field layout.
                    if (a.value instanceof GDTATRewardedVideoAdapter) {
                        FieldReflector gdtA = a.getField("a");
                        if (gdtA.value instanceof RewardVideoAD) {
                            return AdIdHelper.extrasOf(gdtA.value);
                        } else {
                            // Logs the class actually found in the field, or "null" when the field
                            // is empty, so the unexpected content can be identified; the method
                            // still returns null afterwards.
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("GDTATRewardedVideoAdapter, cant found cls = " + (gdtA.value != null ? gdtA.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof TTATRewardedVideoAdapter) {
                        FieldReflector g = a.getField("g");
                        if (g.value instanceof TTRewardVideoAd) {
                            return AdIdHelper.extrasOf(g.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("TTATRewardedVideoAdapter, cant found cls = " + (g.value != null ? g.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof KSATRewardedVideoAdapter) {
                        // Both the Toutiao and the KS adapter keep their ad in a field named "g";
                        // the adapter's type, tested above, decides whether a TTRewardVideoAd or a
                        // KsRewardVideoAd is expected there.
                        FieldReflector g = a.getField("g");
                        if (g.value instanceof KsRewardVideoAd) {
                            return AdIdHelper.extrasOf(g.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("KSATRewardedVideoAdapter, cant found cls = " + (g.value != null ? g.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof BaiduATRewardedVideoAdapter) {
                        // Baidu, like GDT and Mobrain, holds its ad in the adapter's own field
                        // "a", which differs from the ad info's field "a" read earlier.
                        FieldReflector baiduA = a.getField("a");
                        if (baiduA.value instanceof RewardVideoAd) {
                            return AdIdHelper.extrasOf(baiduA.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("BaiduATRewardedVideoAdapter, cant found cls = " + (baiduA.value != null ? baiduA.value.getClass().getName() : "null"));
                        }
                    } else if (a.value instanceof MobrainATRewardedVideoAdapter) {
                        // A GMRewardAd in this field is the only object accepted for the Mobrain
                        // adapter.
                        FieldReflector mobrainA = a.getField("a");
                        if (mobrainA.value instanceof GMRewardAd) {
                            return AdIdHelper.extrasOf(mobrainA.value);
                        } else {
                            Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                            logger.d("MobrainATRewardedVideoAdapter, cant found cls = " + (mobrainA.value != null ? mobrainA.value.getClass().getName() : "null"));
                        }
                    } else {
                        // Reached when the adapter is none of the five handled types; the log line
                        // names its class so the missing case can be spotted.
                        Logger.AdLogger logger = Logger.getLogger("AdsDetail");
                        logger.d("cant find reward video adapter, " + "cls =" + a.value.getClass().getName());
                    }

                }
            } catch (Exception ignored) {
            }
        }
        // Null for a null video, missing top ad info, an unmatched adapter or field type, or a
        // caught Exception.
        return null;
    }

}
