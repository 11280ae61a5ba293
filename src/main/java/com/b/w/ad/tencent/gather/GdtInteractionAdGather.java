/*
 * Collects nothing for an interstitial ad: gather returns null whatever it is passed.
 */
package com.b.w.ad.tencent.gather;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import unnamed.MapGatherer;

public class GdtInteractionAdGather implements MapGatherer<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD interstitialAD) {
        return null;
    }
}
