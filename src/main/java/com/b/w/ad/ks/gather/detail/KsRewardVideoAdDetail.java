package com.b.w.ad.ks.gather.detail;

import com.ads.core.detail.AdDetail;
import com.kwad.sdk.core.response.model.AdInfo;

import unnamed.FieldReflector;

/**
 * AdDetail for a Kuaishou reward video, read from the SDK's AdInfo by field name (adBaseInfo and
 * adConversionInfo). A missing field leaves its value null.
 */
public class KsRewardVideoAdDetail extends AdDetail {
    public void parse(AdInfo adInfo) {
        FieldReflector base = FieldReflector.of(adInfo).field("adBaseInfo");
        appName = base.field("appName").getValue();
        appVersion = base.field("appVersion").getValue();
        pkgName = base.field("appPackageName").getValue();
        corp = base.field("corporationName").getValue();
        desc = base.field("adDescription").getValue();
        buttonText = base.field("adActionDescription").getValue();
        iconUrl = base.field("appIconUrl").getValue();
        FieldReflector conversion = FieldReflector.of(adInfo).field("adConversionInfo");
        deepLink = conversion.field("deeplinkUrl").getValue();
        landingPage = conversion.field("h5Url").getValue();
        downloadUrl = conversion.field("appDownloadUrl").getValue();
    }
}
