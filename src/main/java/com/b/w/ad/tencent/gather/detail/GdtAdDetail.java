/*
 * Fills the shared AdDetail fields from one ad's JSON and exposes them as a map. parse copies
 * plain string and int keys, reads app data from the nested ext object, and falls back to
 * app_info_url when landing_page is empty. getAll adds cover_url on top of the superclass map. The
 * banner gatherer calls parse, then toString, then getAll.
 */
package com.b.w.ad.tencent.gather.detail;

import android.text.TextUtils;

import com.ads.core.detail.AdDetail;

import java.util.HashMap;

import org.json.JSONObject;

public class GdtAdDetail extends AdDetail {
    public static final String TAG = "GdtAdDetail";

    public static final String GDT_AD_KEY_ANN = "gdt_ad_network_name";
    public static final String GDT_AD_KEY_ECPM = "gdt_ecpm";
    public static final String GDT_AD_KEY_ECPM_LEVEL = "gdt_ecpm_level";
    public static final String GDT_AD_KEY_REWARD_TYPE = "gdt_reward_type";
    public static final String GDT_AD_KEY_PATTERN = "gdt_ad_pattern";
    public static final String GDT_AD_KEY_IMAGE1 = "ad_image1";
    public static final String GDT_AD_KEY_IMAGE2 = "ad_image2";
    public static final String GDT_AD_KEY_TEXT = "gdt_text";
    public static final String GDT_AD_KEY_DESC = "gdt_desc";
    public static final String GDT_AD_KEY_CTA = "gdt_cta";
    public static final String GDT_AD_KEY_WIDTH = "gdt_ad_width";
    public static final String GDT_AD_KEY_HEIGHT = "gdt_ad_height";
    public static final String GDT_AD_VIDEO = "gdt_ad_video_url";
    public static final String GDT_AD_KEY_COP = "gdt_corporation";
    public static final String GDT_AD_KEY_LP = "gdt_landing_page";

    /**
     * Maps a numeric ad pattern to a short label; for example, 2 gives "video" and 4 gives
     * "1image_2text". Any value outside 1 to 4, such as 7, gives "unknown:7", so the raw number
     * stays visible.
     */
    public static String getTypeDesc(int adIpType) {
        switch (adIpType) {
            case 4:
                return "1image_2text";
            case 3:
                return "3image";
            case 2:
                return "video";
            case 1:
                return "2image_2text";
            default:
                return "unknown:" + adIpType;
        }
    }

    /**
     * Only adImage1 reaches the map, as cover_url; adImage2 shows up only in toString.
     */
    public String adImage1;
    public String adImage2;

    /**
     * For a missing key, optString gives an empty string and optInt gives 0, so the top-level
     * fields are overwritten with those values instead of keeping earlier ones.
     */
    public void parse(JSONObject jsonObject) {
        title = jsonObject.optString("txt");
        desc = jsonObject.optString("desc");

        buttonText = jsonObject.optString("button_txt");
        deepLink = jsonObject.optString("customized_invoke_url");
        corp = jsonObject.optString("corporation_name");
        videoLink = jsonObject.optString("video");
        landingPage = jsonObject.optString("landing_page");
        endCard = jsonObject.optString("endcard");
        // When ext is absent, appName, appVersion, pkgName and downloadUrl keep whatever values
        // they held before parse.
        JSONObject extObject = jsonObject.optJSONObject("ext");
        if (extObject != null) {
            appName = extObject.optString("appname");
            appVersion = extObject.optString("appvername");
            // packagename wins when both keys exist, and has is checked first so that an absent
            // key leaves pkgName unchanged instead of blanking it.
            if (extObject.has("packagename")) {
                pkgName = extObject.optString("packagename");
            } else if (extObject.has("pkg_name")) {
                pkgName = extObject.optString("pkg_name");
            }
            if (extObject.has("pkgurl")) {
                downloadUrl = extObject.optString("pkgurl");
            }
        }
        iconUrl = jsonObject.optString("corporate_logo");
        adImage1 = jsonObject.optString("image");
        adImage2 = jsonObject.optString("image2");
        type = jsonObject.optInt("acttype");
        // This runs after landing_page was read, so app_info_url is used only when landing_page
        // was missing or empty.
        if (TextUtils.isEmpty(landingPage)) {
            landingPage = jsonObject.optString("app_info_url");
        }
        width = jsonObject.optInt("pic_width");
        height = jsonObject.optInt("pic_height");
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // A blank adImage1 adds no cover_url entry at all, rather than an empty one.
        if (!TextUtils.isEmpty(adImage1)) {
            all.put("cover_url", adImage1);
        }
        return all;
    }

    @Override
    public String toString() {
        // The u entry repeats pkgName, while w and x show adImage2 and downloadUrl.
        return "GdtAdDetail{" +
                "corp='" + corp + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", creative='" + creative + '\'' +
                ", compaign='" + compaign + '\'' +
                ", cta='" + cta + '\'' +
                ", deepLink='" + deepLink + '\'' +
                ", landingPage='" + landingPage + '\'' +
                ", u='" + pkgName + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", w='" + adImage2 + '\'' +
                ", x='" + downloadUrl + '\'' +
                '}';
    }
}
