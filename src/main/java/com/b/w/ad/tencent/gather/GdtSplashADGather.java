/*
 * Reads the chain a, c, c, v, M from a splash ad by reflection to reach a JSONObject, and returns
 * the map of a GdtSplashAdDetail parsed from it; unlike the other gatherers, it logs nothing.
 */
package com.b.w.ad.tencent.gather;

import com.b.w.ad.tencent.gather.detail.GdtSplashAdDetail;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class GdtSplashADGather implements MapGatherer<SplashAD> {
    @Override
    public Map gather(SplashAD splashAD) {
        try {
            Object o = FieldReflector.of(splashAD)
                    .field("a").field("c").field("c")
                    .field("v").field("M")
                    .as(JSONObject.class);
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                GdtSplashAdDetail gdtSplashAdDetail = new GdtSplashAdDetail(splashAD);
                gdtSplashAdDetail.parse(jsonObject);
                return gdtSplashAdDetail.getAll();
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
