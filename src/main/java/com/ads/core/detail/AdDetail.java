/*
 * Holds one ad's descriptive data in public fields: app identity, texts, size, and the creative,
 * landing, video, image and download links. getAll flattens this data into a snake_case HashMap.
 * The protected status and time fields appear only in toString, and type appears in neither.
 */
package com.ads.core.detail;

import android.text.TextUtils;

import java.util.HashMap;

public class AdDetail
{
    public static final String TAG = "AdsDetail";
    public String appName;
    public String appVersion;
    public String corp;
    public String pkgName;
    public String desc;
    public int height;
    public int width;
    public String title;
    public String creative;
    public String compaign;
    public String cta;
    public String deepLink;
    public String buttonText;
    public String landingPage;
    public String videoLink;
    public String coverUrl;
    public String iconUrl;
    public String downloadUrl;
    public String endCard;

    public int type;

    protected int adStatus;
    protected long loadTime;
    protected long showTime;
    protected long clickTime;

    /**
     * Returns a new map on each call. Most keys are put unconditionally, so a null field still
     * yields a key with a null value. Width and height go in as boxed Integers, and compaign is
     * stored under the key campaign.
     */
    public HashMap getAll() {
        HashMap hashMap = new HashMap();
        hashMap.put("app_name", this.appName);
        hashMap.put("app_version", this.appVersion);
        hashMap.put("corp", this.corp);
        hashMap.put("package_name", this.pkgName);
        hashMap.put("creative", this.creative);
        hashMap.put("campaign", this.compaign);
        hashMap.put("cta", this.cta);
        hashMap.put("deep_link", this.deepLink);
        hashMap.put("landing_page", this.landingPage);
        hashMap.put("video_link", this.videoLink);
        hashMap.put("download_url", this.downloadUrl);
        hashMap.put("width", this.width);
        hashMap.put("height", this.height);
        hashMap.put("title", this.title);
        hashMap.put("desc", this.desc);
        hashMap.put("btn_text", this.buttonText);
        // Cover and end-card values are added only when non-empty, so a null or empty value leaves
        // that key out entirely.
        if (!TextUtils.isEmpty(this.coverUrl)) {
            hashMap.put("cover_url", this.coverUrl);
        }

        hashMap.put("icon_url", this.iconUrl);
        if (!TextUtils.isEmpty(this.endCard)) {
            hashMap.put("end_card", this.endCard);
        }

        return hashMap;
    }

    @Override
    public String toString() {
        // Labels the protected status and times g, h, i and j, and leaves out the sizes, texts,
        // image links, download URL and end card.
        return "AdsDetail{g=" + this.adStatus + ", h=" + this.loadTime + ", i=" + this.showTime + ", j=" + this.clickTime + ", appNaem='" + this.appName + '\'' + ", appVersion='" + this.appVersion + '\'' + ", corp='" + this.corp + '\'' + ", pkgName='" + this.pkgName + '\'' + ", creative='" + this.creative + '\'' + ", compaign='" + this.compaign + '\'' + ", cta='" + this.cta + '\'' + ", deepLink='" + this.deepLink + '\'' + ", landingPage='" + this.landingPage + '\'' + ", videoLink='" + this.videoLink + '\'' + '}';
    }

}
