/*
 * Gets the detail map of a GroMore splash ad by reading field b and taking the adapter list from
 * its field o, or from p when o is null or empty. From the first entry it reads field b rather
 * than the field a used by the other GroMore gatherers. A TTSplashAd or CSJSplashAd found there is
 * passed to AdIdHelper.extrasOf.
 */
package com.b.w.ad.gromore.gather;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class GMSplashAdsGather implements MapGatherer<GMSplashAd> {
    @Override
    public Map gather(GMSplashAd input) {
        try {
            FieldReflector wrap = FieldReflector.of(input);
            FieldReflector b0 = wrap.getField("b");
            FieldReflector mAdApterListFr = b0.getField("o");
            CopyOnWriteArrayList list = (CopyOnWriteArrayList) mAdApterListFr.as(CopyOnWriteArrayList.class);
            if (list == null || list.isEmpty()) {
                mAdApterListFr = b0.getField("p");
                list = (CopyOnWriteArrayList) mAdApterListFr.as(CopyOnWriteArrayList.class);
            }
            // Unlike the full-video, interstitial and reward gatherers, this checks emptiness
            // before get(0), so an empty p list gives null without throwing.
            if (list != null && !list.isEmpty()) {
                Object obj = list.get(0);
                FieldReflector wrapObj = FieldReflector.of(obj);
                Object splashObj = wrapObj.getField("b").value;
                // TTSplashAd and CSJSplashAd take the same path, and the AdIdHelper.extrasOf result is
                // returned.
                if (splashObj instanceof TTSplashAd) {
                    return AdIdHelper.extrasOf(splashObj);
                }else if (splashObj instanceof CSJSplashAd) {
                    return AdIdHelper.extrasOf(splashObj);
                }
            }
        } catch (Exception e) {

        }
        // Only Exception is caught above, so an Error raised during reflection reaches the caller
        // instead of becoming null.
        return null;
    }
}
