/*
 * Builds a detail map for a Kuaishou splash ad by following mAdTemplate and then adInfoList. The
 * first AdInfo is parsed into a KsSplashAdDetail together with the ad's interaction type, and that
 * detail's getAll map is returned.
 */
package com.b.w.ad.ks.gather;

import com.b.w.ad.ks.gather.detail.KsSplashAdDetail;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class KsSplashGather implements MapGatherer<KsSplashScreenAd> {
    @Override
    public Map gather(KsSplashScreenAd input) {
        HashMap allDetail = null;
        try {
            FieldReflector ofScreenAd = FieldReflector.of(input);
            FieldReflector ofAdTemplate =  ofScreenAd.getField("mAdTemplate");
            FieldReflector ofAdInfoList =  ofAdTemplate.getField("adInfoList");
            ArrayList<AdInfo> adInfoList = (ArrayList)ofAdInfoList.as(ArrayList.class);
            if (adInfoList != null) {
                // Only the first AdInfo is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException, which the Exception catch turns into null, and a null
                // first entry also gives null.
                AdInfo adInfo = adInfoList.get(0);
                if (adInfo != null) {
                    KsSplashAdDetail adDetail = new KsSplashAdDetail();
                    adDetail.type = input.getInteractionType();
                    adDetail.parse(adInfo);
                    allDetail = adDetail.getAll();
                }
            }
        } catch (Exception e) {
        }

        // allDetail stays null unless every reflective step and the parse succeed.
        return allDetail;
    }
}
