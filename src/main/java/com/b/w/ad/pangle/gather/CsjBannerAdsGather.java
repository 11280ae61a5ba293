/*
 * Implements MapGatherer for banner ads but always returns null, so nothing is gathered.
 */
package com.b.w.ad.pangle.gather;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.util.Map;

import unnamed.MapGatherer;

public class CsjBannerAdsGather implements MapGatherer<TTBannerAd> {

    @Override
    public Map gather(TTBannerAd target) {
        return null;
    }
}
