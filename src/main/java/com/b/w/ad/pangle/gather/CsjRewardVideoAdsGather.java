/*
 * Picks a parsing path for a reward video ad from the plugin version found in its class
 * description. For 5101 and 5007 it walks a fixed field chain to an inner ad object and hands it
 * to CsjAdsGather5101 or CsjAdsGather5007; for any other version it reads field b directly, or,
 * when b is null, the object at h.b. Every path returns an AdDetail map or null, and any exception
 * becomes null.
 */
package com.b.w.ad.pangle.gather;

import android.text.TextUtils;

import com.ads.core.detail.AdDetail;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FieldReflector;
import unnamed.MapGatherer;

public class CsjRewardVideoAdsGather implements MapGatherer<TTRewardVideoAd> {

    @Override
    public Map gather(TTRewardVideoAd target) {
        try {
            // 判断插件版本
            CsjAdPluginVerHelper.CsjAdPluginVer ver = CsjAdPluginVerHelper.getPluginVer(target.getClass());

            // A version match commits to that path: if the chain is null or throws, the method
            // returns null without trying the other readers.
            if(ver == CsjAdPluginVerHelper.CsjAdPluginVer.VER_5101){
                try {
                    Object oriAd = FieldReflector.of(target).field("h").field("am").field("b").value;
                    if(null != oriAd){
                        return CsjAdsGather5101.parse(oriAd);
                    }
                } catch (Exception e) {
                }

                return null;

            } else if(ver == CsjAdPluginVerHelper.CsjAdPluginVer.VER_5007){
                try {
                    Object oriAd = FieldReflector.of(target).field("h").field("e").field("ye").value;
                    if(null != oriAd){
                        return CsjAdsGather5007.parse(oriAd);
                    }
                } catch (Exception e) {
                }
                return null;

            } else {
                // With no version match, b is tried first and h.b only when b is null.
                FieldReflector thiz = FieldReflector.of(target);

                FieldReflector b = thiz.field("b");
                if(b.value != null){
                    AdDetail detail = new AdDetail();

                    // 下载
                    detail.pkgName = b.field("b").getValue();
                    detail.appName = b.field("t").field("b").getValue();
                    if(TextUtils.isEmpty(detail.pkgName)){
                        detail.pkgName = b.field("t").field("c").getValue();
                    }
                    detail.downloadUrl = b.field("t").field("a").getValue();

                    // 头信息
                    detail.desc = b.field("n").getValue();
                    // Title uses x, then p when x is empty.
                    detail.title = b.field("x").getValue();
                    if(TextUtils.isEmpty(detail.title)){
                        detail.title = b.field("p").getValue();
                    }
                    detail.buttonText = b.field("q").getValue();
                    detail.deepLink = b.field("f").getValue();

                    // 视频（创意视频）
                    detail.videoLink = b.field("F").field("g").getValue();
                    detail.coverUrl = b.field("F").field("f").getValue();

                    // The landing page comes from the first element of list l only.
                    ArrayList list = (ArrayList) b.field("l").as(ArrayList.class);
                    if(null != list && list.size() > 0){
                        detail.landingPage = FieldReflector.of(list.get(0)).field("a").getValue();
                    }

                    // 解析app下载信息
                    try {
                        // The JSON in bt fills pkgName and appName only if the reflective reads
                        // left them empty, but always sets appVersion and corp.
                        JSONObject jo = new JSONObject((String) b.field("bt").getValue());
                        if(TextUtils.isEmpty(detail.pkgName)){
                            detail.pkgName = jo.optString("package_name");
                        }
                        if(TextUtils.isEmpty(detail.appName)){
                            detail.appName = jo.optString("app_name");
                        }
                        detail.appVersion = jo.optString("app_version");
                        detail.corp = jo.optString("developer_name");
                    } catch (Throwable e) {
                        // 解析app下载信息（备用字段）
                        try {
                            JSONObject jo = new JSONObject((String) b.field("bq").getValue());
                            if(TextUtils.isEmpty(detail.pkgName)){
                                detail.pkgName = jo.optString("package_name");
                            }
                            if(TextUtils.isEmpty(detail.appName)){
                                detail.appName = jo.optString("app_name");
                            }
                            detail.appVersion = jo.optString("app_version");
                            detail.corp = jo.optString("developer_name");
                        } catch (Exception e1) {
                        }
                    }

                    // Only when no deep link was found is field v parsed as JSON and its a key
                    // used.
                    if(TextUtils.isEmpty(detail.deepLink)) {
                        try {
                            JSONObject jo = new JSONObject((String) b.field("v").getValue());
                            detail.deepLink = jo.optString("a");
                        } catch (Throwable e) {
                        }
                    }

                    return detail.getAll();

                } else {
                    FieldReflector h = thiz.field("h");
                    FieldReflector f = h.field("b");
                    if(f.value != null){
                        AdDetail detail = new AdDetail();

                        detail.creative = f.field("m").getValue();
                        detail.compaign = f.field("n").getValue();
                        detail.cta = f.field("q").getValue();
                        detail.deepLink = f.field("f").getValue();
                        detail.videoLink = f.field("y").field("g").getValue();
                        // Both deepLink and landingPage are read from f.f here.
                        detail.landingPage = f.field("f").getValue();

                        // 解析app下载信息
                        try {
                            // Unlike the b path, bt here overwrites all four app fields
                            // unconditionally, and a parse failure leaves them unset.
                            JSONObject jo = new JSONObject((String) f.field("bt").getValue());
                            detail.appName = jo.optString("app_name");
                            detail.appVersion = jo.optString("app_version");
                            detail.corp = jo.optString("developer_name");
                            detail.pkgName = jo.optString("package_name");
                        } catch (Throwable e) {
                        }

                        return detail.getAll();
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when both b and h.b are null, or when an exception escapes the inner handlers.
        return null;
    }


}
