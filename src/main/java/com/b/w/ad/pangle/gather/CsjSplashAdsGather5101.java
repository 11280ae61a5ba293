/*
 * Gathers details for the CSJSplashAd type by following h.am.l.l to an inner ad object and parsing
 * it with CsjAdsGather5101; returns null if that object is null or any step throws.
 */
package com.b.w.ad.pangle.gather;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Map;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class CsjSplashAdsGather5101 implements MapGatherer<CSJSplashAd> {

    @Override
    public Map gather(CSJSplashAd target) {
        try {
            Object o = FieldReflector.of(target).field("h").field("am").field("l").field("l").value;
            if(null != o){
                return CsjAdsGather5101.parse(o);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
