/*
 * Reads a native express ad's c object by reflection into an AdDetail and returns its getAll()
 * map, or null if any reflective read or cast throws. App details come from a JSON string in aE,
 * parsed inside its own try so a missing or malformed value leaves those four fields unset without
 * losing the rest.
 */
package com.b.w.ad.pangle.gather;

import com.ads.core.detail.AdDetail;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;
import unnamed.Logger5;

public class CsjExpressAdsGather implements MapGatherer<TTNativeExpressAd> {

    @Override
    public Map gather(TTNativeExpressAd target) {

        try {

            FieldReflector thiz = FieldReflector.of(target);
            FieldReflector adInfo = thiz.field("c");

            AdDetail detail = new AdDetail();

            detail.creative = adInfo.field("n").getValue();
            detail.compaign = adInfo.field("m").getValue();
            detail.cta = adInfo.field("o").getValue();
            detail.deepLink = adInfo.field("e").getValue();

            ArrayList list = (ArrayList) adInfo.field("i").as(ArrayList.class);
            // Only the first entry of list i supplies the landing page; an empty or absent list
            // leaves it unset.
            if(null != list && list.size() > 0){
                detail.landingPage = FieldReflector.of(list.get(0)).field("a").getValue();
            }

            // 解析app下载信息
            try {
                JSONObject jo = new JSONObject((String) adInfo.field("aE").getValue());
                detail.appName = jo.optString("app_name");
                detail.appVersion = jo.optString("app_version");
                detail.corp = jo.optString("developer_name");
                detail.pkgName = jo.optString("package_name");
            } catch (Throwable e) {
                e.printStackTrace();
            }

            Logger5.tag("AdsDetail").d(detail.toString());

            return detail.getAll();

        } catch (Exception e) {
        }
        return null;
    }
}
