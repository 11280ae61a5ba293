/*
 * Builds a detail map for a Kuaishou reward video ad by reading its mAdInfo field as an AdInfo. A
 * KsRewardVideoAdDetail is filled from that AdInfo plus the ad's interaction type, and its getAll
 * map is returned.
 */
package com.b.w.ad.ks.gather;

import com.b.w.ad.ks.gather.detail.KsRewardVideoAdDetail;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class KsRewardVideoGather implements MapGatherer<KsRewardVideoAd> {
    @Override
    public Map gather(KsRewardVideoAd input) {
        HashMap allDetail = null;
        try {
            FieldReflector ofRewardVideo = FieldReflector.of(input);
            FieldReflector ofAdInfo =  ofRewardVideo.getField("mAdInfo");
            AdInfo adInfo = (AdInfo)ofAdInfo.as(AdInfo.class);
            if (adInfo != null) {
                KsRewardVideoAdDetail adDetail = new KsRewardVideoAdDetail();
                // type comes from the public API before parse fills the remaining fields from the
                // reflected AdInfo.
                adDetail.type = input.getInteractionType();
                adDetail.parse(adInfo);
                allDetail = adDetail.getAll();
            }
        } catch (Exception e) {
        }

        // Null when no AdInfo is read or when any step throws an Exception.
        return allDetail;
    }
}
