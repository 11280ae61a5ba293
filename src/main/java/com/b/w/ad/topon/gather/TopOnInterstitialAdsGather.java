/*
 * Maps a TopOn interstitial to the network ad object behind it and returns AdIdHelper.extrasOf for
 * it. The top ad info from the status call leads, through its field "a", to the adapter, and the
 * adapter's type picks which further fields are read. GDT and Toutiao adapters are handled, and
 * any Throwable is swallowed, so failures show up as null.
 */
package com.b.w.ad.topon.gather;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.MapGatherer;

/**
 * Does the same lookup as the banner gatherer, for interstitials, and returns the result of
 * AdIdHelper.extrasOf, or null.
 */
public class TopOnInterstitialAdsGather implements MapGatherer<ATInterstitial> {

    @Override
    public Map gather(ATInterstitial interstitial) {
        if (interstitial != null) {
            try {
                // The status is read fresh on each call, so the result follows whichever ad is
                // currently on top.
                ATAdStatusInfo info = interstitial.checkAdStatus();
                ATAdInfo adInfo = info.getATTopAdInfo();
                if (adInfo != null) {
                    // The network adapter and its ad objects sit in the SDK's obfuscated fields
                    FieldReflector moduleA = FieldReflector.of(adInfo).getField("a");
                    if (moduleA.value instanceof GDTATInterstitialAdapter) {
                        // This "a" is read on the adapter, not on the ad info, so the same name
                        // reaches a different object than the line above.
                        FieldReflector a = moduleA.getField("a");
                        if (a.value instanceof UnifiedInterstitialAD) {
                            return AdIdHelper.extrasOf(a.value);
                        }
                    } else if (moduleA.value instanceof TTATInterstitialAdapter) {
                        // Toutiao fields are tried in a fixed order: "k" as a TTInteractionAd,
                        // then "l" as a TTFullScreenVideoAd, then "m" as a TTNativeExpressAd. The
                        // first match is returned, so an adapter holding objects in both "k" and
                        // "m" yields the "k" one.
                        FieldReflector k = moduleA.getField("k");
                        if (k.value != null && k.value instanceof TTInteractionAd) {
                            return AdIdHelper.extrasOf(k.value);
                        } else {
                            FieldReflector l = moduleA.getField("l");
                            if (l.value != null && l.value instanceof TTFullScreenVideoAd) {
                                return AdIdHelper.extrasOf(l.value);
                            } else {
                                FieldReflector m = moduleA.getField("m");
                                if (m.value != null && m.value instanceof TTNativeExpressAd) {
                                    return AdIdHelper.extrasOf(m.value);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {

            }
        }
        // Null for a null interstitial, missing top ad info, an unmatched adapter or field type,
        // or any thrown failure.
        return null;
    }

}
