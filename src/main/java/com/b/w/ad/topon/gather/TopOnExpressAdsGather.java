/*
 * For TopOn native ads, calls getAdInfo inside a Throwable catch, discards its result and returns
 * null for every input.
 */
package com.b.w.ad.topon.gather;

import com.anythink.nativead.api.NativeAd;

import java.util.Map;

import unnamed.MapGatherer;

public class TopOnExpressAdsGather implements MapGatherer<NativeAd> {

    @Override
    public Map gather(NativeAd banner) {
        if (banner != null) {
            try {
                banner.getAdInfo();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

}
