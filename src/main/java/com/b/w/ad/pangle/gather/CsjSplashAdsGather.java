/*
 * Gathers splash ad details by passing the object in field e to CsjAdsGather5007, returning null
 * when that object is absent or reflection throws.
 */
package com.b.w.ad.pangle.gather;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class CsjSplashAdsGather implements MapGatherer<TTSplashAd> {

    @Override
    public Map gather(TTSplashAd target) {
        try {
            Object o = FieldReflector.of(target).field("e").value;
            if(null != o){
                return CsjAdsGather5007.parse(o);
            }
        } catch (Exception e) {
        }

        return null;
    }
}
