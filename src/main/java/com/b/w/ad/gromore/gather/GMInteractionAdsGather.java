/*
 * Gets the detail map of a GroMore interstitial ad through the same path as the full-video
 * gatherer: field b, then the adapter list in o, or in p when o is null or empty. Field a of the
 * first entry must be a TTNativeExpressAd to reach AdIdHelper.extrasOf.
 */
package com.b.w.ad.gromore.gather;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class GMInteractionAdsGather implements MapGatherer<GMInterstitialAd> {
    @Override
    public Map gather(GMInterstitialAd input) {
        try {
            FieldReflector wrap = FieldReflector.of(input);
            FieldReflector b0 = wrap.getField("b");
            FieldReflector mAdApterListFr = b0.getField("o");
            CopyOnWriteArrayList list = (CopyOnWriteArrayList) mAdApterListFr.as(CopyOnWriteArrayList.class);
            if (list == null || list.isEmpty()) {
                mAdApterListFr = b0.getField("p");
                list = (CopyOnWriteArrayList) mAdApterListFr.as(CopyOnWriteArrayList.class);
            }
            if (list != null) {
                // An empty p list makes get(0) throw here. That Throwable is caught below, so the
                // method returns null.
                Object obj = list.get(0);
                Object ttExpressObj = FieldReflector.of(obj).getField("a").value;
                if (ttExpressObj instanceof TTNativeExpressAd) {
                    return AdIdHelper.extrasOf(ttExpressObj);
                }
            }
        } catch (Throwable e) {

        }
        // Null when no ad object is found.
        return null;
    }
}
