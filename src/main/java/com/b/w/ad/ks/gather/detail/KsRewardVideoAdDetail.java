package com.b.w.ad.ks.gather.detail;

import com.ads.core.detail.AdDetail;
import com.kwad.sdk.core.response.model.AdInfo;

/**
 * AdDetail for a Kuaishou reward video, read from the SDK's AdInfo. The Kuaishou stand-in's AdInfo
 * carries no creative details, so the detail stays empty.
 */
public class KsRewardVideoAdDetail extends AdDetail {
    public void parse(AdInfo adInfo) {
    }
}
