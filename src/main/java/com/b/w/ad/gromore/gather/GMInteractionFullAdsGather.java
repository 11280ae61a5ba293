/*
 * Interstitial-full gatherer with no extraction: gather returns null for every input, so these ads
 * give no map.
 */
package com.b.w.ad.gromore.gather;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;

import java.util.Map;

import unnamed.MapGatherer;

public class GMInteractionFullAdsGather implements MapGatherer<GMInterstitialFullAd> {
    @Override
    public Map gather(GMInterstitialFullAd input) {
        return null;
    }
}
