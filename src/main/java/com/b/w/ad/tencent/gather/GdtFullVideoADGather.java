/*
 * Follows a seven-step reflective chain (a, c, c, d, d, y, M) from an interstitial ad to a
 * JSONObject. The JSON is parsed into a GdtFullVideoAdDetail wrapping the ad, logged, and its map
 * returned. Null comes back when the chain ends without an object or anything along it throws.
 */
package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtFullVideoAdDetail;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class GdtFullVideoADGather implements MapGatherer<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD interstitialAD) {
        try {
            Object o = FieldReflector.of(interstitialAD).field("a").field("c").field("c").
                    field("d").field("d").field("y").field("M").as(JSONObject.class);
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                GdtFullVideoAdDetail gdtAdDetail = new GdtFullVideoAdDetail(interstitialAD);
                gdtAdDetail.parse(jsonObject);
                Logger5.tag("GdtAdDetail").d(gdtAdDetail.toString());
                return gdtAdDetail.getAll();
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
