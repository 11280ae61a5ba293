/*
 * Copies fields of an ad object, read by reflection, into an AdDetail and returns its getAll()
 * map, or null when the input is null or any read or cast throws. Sections run in a fixed order
 * and later ones overwrite earlier ones: the custom-render block replaces desc, videoLink,
 * coverUrl, iconUrl and the size, and the first list element replaces the size again.
 * CsjRewardVideoAdsGather and CsjSplashAdsGather pass their inner objects here.
 */
package com.b.w.ad.pangle.gather;

import android.text.TextUtils;

import com.ads.core.detail.AdDetail;

import java.util.ArrayList;
import java.util.Map;

import unnamed.FieldReflector;

/**
 * 引擎版本： 5007
 */
public class CsjAdsGather5007 {

    public static Map parse(Object instance) {

        if (null == instance) return null;

        try {

            FieldReflector thizFr = FieldReflector.of(instance);
            AdDetail detail = new AdDetail();

            // 应用
            FieldReflector field_be = thizFr.field("be");
            // The app section is read only when be holds an object; because zk below fills appName
            // and pkgName only while they are still empty, values from be take precedence.
            if(field_be.value != null){
                detail.appName = field_be.field("kq").getValue();
                detail.pkgName = field_be.field("fs").getValue();
                detail.appVersion = field_be.field("e").getValue();
                detail.corp = field_be.field("i").getValue();
            }

            // 下载
            FieldReflector field_zk = thizFr.field("zk");
            if(field_zk.value != null){
                if(TextUtils.isEmpty(detail.appName)){
                    detail.appName = field_zk.field("ye").getValue();
                }
                if(TextUtils.isEmpty(detail.pkgName)){
                    detail.pkgName = field_zk.field("i").getValue();
                }
                detail.downloadUrl = field_zk.field("e").getValue();
            }

            // 头信息
            detail.title = thizFr.field("m").getValue();
            detail.desc = thizFr.field("ey").getValue();
            detail.buttonText = thizFr.field("xa").getValue();
            detail.deepLink = thizFr.field("uy").field("e").getValue();
            // If uy.e is empty the deep link comes from h, the same field tried first for the
            // landing page below.
            if(TextUtils.isEmpty(detail.deepLink)){
                detail.deepLink = thizFr.field("h").getValue();
            }

            // 视频（创意视频）
            detail.coverUrl = thizFr.field("cb").field("e").field("h").getValue();
            detail.videoLink = thizFr.field("cb").field("e").field("fs").getValue();
            detail.endCard = thizFr.field("cb").field("e").field("kq").getValue();

            // 图片（创意视频）
            detail.iconUrl = thizFr.field("nr").field("e").getValue();
            detail.landingPage = thizFr.field("h").getValue();
            if(TextUtils.isEmpty(detail.landingPage)){
                detail.landingPage = thizFr.field("ke").field("e").getValue();
            }

            // 自定义渲染
            Boolean customRender = (Boolean) thizFr.field("rq").field("k").as(Boolean.class);
            if(Boolean.TRUE.equals(customRender)){
                detail.desc = thizFr.field("rq").field("nr").getValue();
                detail.videoLink = thizFr.field("rq").field("h").getValue();
                detail.coverUrl = thizFr.field("rq").field("fs").getValue();
                detail.iconUrl = thizFr.field("rq").field("kq").getValue();
                Object w = thizFr.field("rq").field("q").value, h = thizFr.field("rq").field("t").value;
                if (w instanceof Integer) detail.width = (Integer) w;
                if (h instanceof Integer) detail.height = (Integer) h;
            }

            // 视频，填充更多信息
            ArrayList list = (ArrayList) thizFr.field("f").as(ArrayList.class);
            // Only the first element is read; its size overrides any size set by custom render,
            // while its cover is used only if none was found yet.
            if(null != list && list.size() > 0){
                Object w = FieldReflector.of(list.get(0)).field("ye").value, h = FieldReflector.of(list.get(0)).field("i").value;
                if (w instanceof Integer) detail.width = (Integer) w;
                if (h instanceof Integer) detail.height = (Integer) h;
                if(TextUtils.isEmpty(detail.coverUrl)){
                    detail.coverUrl = FieldReflector.of(list.get(0)).field("e").getValue();
                }
            }

            return detail.getAll();

        } catch (Exception e) {
        }
        return null;
    }
}
