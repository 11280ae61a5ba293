/*
 * Reads a full-screen video ad's b object by reflection into an AdDetail and returns its getAll()
 * map, or null if any reflective read or cast throws. App details come from a JSON string in aE,
 * parsed inside its own try, so a missing or malformed value silently leaves those fields unset
 * while the rest is still returned.
 */
package com.b.w.ad.pangle.gather;

import com.ads.core.detail.AdDetail;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class CsjFullVideoAdsGather implements MapGatherer<TTFullScreenVideoAd> {

    @Override
    public Map gather(TTFullScreenVideoAd target) {

        try {
            FieldReflector thiz = FieldReflector.of(target);
            FieldReflector f = thiz.field("b");

            AdDetail detail = new AdDetail();

            detail.creative = f.field("m").getValue();
            detail.compaign = f.field("n").getValue();
            detail.cta = f.field("o").getValue();
            detail.deepLink = f.field("e").getValue();

            // The video link sits one level deeper, at y.g.
            detail.videoLink = f.field("y").field("g").getValue();

            ArrayList list = (ArrayList) f.field("i").as(ArrayList.class);
            // Only the first entry of list i supplies the landing page; an empty or absent list
            // leaves it unset.
            if(null != list && list.size() > 0){
                detail.landingPage = FieldReflector.of(list.get(0)).field("a").getValue();
            }

            // 解析app下载信息
            try {
                JSONObject jo = new JSONObject((String) f.field("aE").getValue());
                detail.appName = jo.optString("app_name");
                detail.appVersion = jo.optString("app_version");
                detail.corp = jo.optString("developer_name");
                detail.pkgName = jo.optString("package_name");
            } catch (Throwable e) {
            }

            Logger5.tag("AdsDetail").d(detail.toString());

            return detail.getAll();

        } catch (Exception e) {
        }
        return null;
    }
}
