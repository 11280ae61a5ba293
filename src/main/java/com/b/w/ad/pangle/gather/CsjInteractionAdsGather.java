/*
 * Implements MapGatherer for interaction ads but always returns null, so nothing is gathered.
 */
package com.b.w.ad.pangle.gather;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import unnamed.MapGatherer;

public class CsjInteractionAdsGather implements MapGatherer<TTNativeExpressAd> {

    @Override
    public Map gather(TTNativeExpressAd target) {
        return null;
    }
}
