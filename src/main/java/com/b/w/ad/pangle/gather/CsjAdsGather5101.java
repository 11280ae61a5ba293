/*
 * Copies fields of an ad object, read by reflection, into an AdDetail and returns its getAll()
 * map, or null when the input is null or any read or cast throws. The steps mirror
 * CsjAdsGather5007 with different field names, and later sections overwrite earlier ones: the vl
 * block replaces desc, videoLink, coverUrl, iconUrl and the size, and the first element of r
 * replaces the size again. CsjRewardVideoAdsGather and CsjSplashAdsGather5101 pass their inner
 * objects here.
 */
package com.b.w.ad.pangle.gather;

import android.text.TextUtils;

import com.ads.core.detail.AdDetail;

import java.util.ArrayList;
import java.util.Map;

import unnamed.FieldReflector;

/**
 * 引擎版本： 5101
 */
public class CsjAdsGather5101 {

    public static Map parse(Object instance) {

        if (null == instance) return null;

        try {

            FieldReflector thizFr = FieldReflector.of(instance);

            AdDetail detail = new AdDetail();

            // 应用
            FieldReflector field_xg = thizFr.field("xg");
            // The app section is read only when xg holds an object; t below fills appName and
            // pkgName only while they are empty, so xg takes precedence.
            if(field_xg.value != null){
                detail.appName = field_xg.field("mp").getValue();
                detail.pkgName = field_xg.field("up").getValue();
                detail.appVersion = field_xg.field("am").getValue();
                detail.corp = field_xg.field("l").getValue();
            }

            // 下载
            FieldReflector field_t = thizFr.field("t");
            if(field_t.value != null){
                if(TextUtils.isEmpty(detail.appName)){
                    detail.appName = field_t.field("b").getValue();
                }
                if(TextUtils.isEmpty(detail.pkgName)){
                    detail.pkgName = field_t.field("l").getValue();
                }
                detail.downloadUrl = field_t.field("am").getValue();
            }

            // 头信息
            detail.title = thizFr.field("yi").getValue();
            detail.desc = thizFr.field("q").getValue();
            detail.buttonText = thizFr.field("f").getValue();
            detail.deepLink = thizFr.field("h").field("am").getValue();
            // If h.am is empty the deep link comes from m, which is also the first choice for the
            // landing page below.
            if(TextUtils.isEmpty(detail.deepLink)){
                detail.deepLink = thizFr.field("m").getValue();
            }

            // 视频（创意视频）
            detail.coverUrl = thizFr.field("hp").field("am").field("m").getValue();
            detail.videoLink = thizFr.field("hp").field("am").field("up").getValue();
            detail.endCard = thizFr.field("hp").field("am").field("mp").getValue();

            // 图片（创意视频）
            detail.iconUrl = thizFr.field("x").field("am").getValue();
            detail.landingPage = thizFr.field("m").getValue();
            if(TextUtils.isEmpty(detail.landingPage)){
                detail.landingPage = thizFr.field("zr").field("am").getValue();
            }

            // 自定义渲染
            Boolean customRender = (Boolean) thizFr.field("vl").field("an").as(Boolean.class);
            if(Boolean.TRUE.equals(customRender)){
                detail.desc = thizFr.field("vl").field("x").getValue();
                detail.videoLink = thizFr.field("vl").field("m").getValue();
                detail.coverUrl = thizFr.field("vl").field("up").getValue();
                detail.iconUrl = thizFr.field("vl").field("mp").getValue();
                Object w = thizFr.field("vl").field("y").value, h = thizFr.field("vl").field("fq").value;
                if (w instanceof Integer) detail.width = (Integer) w;
                if (h instanceof Integer) detail.height = (Integer) h;
            }

            // 视频，填充更多信息
            ArrayList list = (ArrayList) thizFr.field("r").as(ArrayList.class);
            // Only the first element is read; its size overrides any size set from vl, while its
            // cover is used only if none was found yet.
            if(null != list && list.size() > 0){
                Object w = FieldReflector.of(list.get(0)).field("l").value, h = FieldReflector.of(list.get(0)).field("b").value;
                if (w instanceof Integer) detail.width = (Integer) w;
                if (h instanceof Integer) detail.height = (Integer) h;
                if(TextUtils.isEmpty(detail.coverUrl)){
                    detail.coverUrl = FieldReflector.of(list.get(0)).field("am").getValue();
                }
            }

            return detail.getAll();

        } catch (Exception e) {
        }
        return null;
    }
}
