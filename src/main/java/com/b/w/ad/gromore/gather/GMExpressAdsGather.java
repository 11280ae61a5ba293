/*
 * Gets the detail map of a GroMore native ad by reading its field a, then that object's own field
 * a. The result goes to AdIdHelper.extrasOf only when it is a TTNativeExpressAd.
 */
package com.b.w.ad.gromore.gather;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import unnamed.AdIdHelper;
import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class GMExpressAdsGather implements MapGatherer<GMNativeAd> {
    @Override
    public Map gather(GMNativeAd input) {
        // Any Throwable from the reflective walk, such as a missing field, is swallowed, so the
        // caller just gets null.
        try {
            FieldReflector wrap = FieldReflector.of(input);
            FieldReflector ttNativeExpressAd = wrap.getField("a").getField("a");
            Object obj = ttNativeExpressAd.value;
            if (obj instanceof TTNativeExpressAd) {
                return AdIdHelper.extrasOf(obj);
            }
        } catch (Throwable e) {

        }
        // Null when no TTNativeExpressAd is found.
        return null;
    }
}
