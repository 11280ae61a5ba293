/*
 * Banner gatherer whose gather returns null for every input, so banner ads give no detail map.
 */
package com.b.w.ad.gromore.gather;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

import java.util.Map;

import unnamed.MapGatherer;

public class GMBannerAdsGather implements MapGatherer<GMBannerAd> {
    @Override
    public Map gather(GMBannerAd input) {
        return null;
    }
}
