package com.b.w.ad.tencent.gather.detail;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * GdtAdDetail for a full-screen interstitial video. The gatherer reads the ad JSON itself and hands it to parse, so the ad
 * is taken only to tie the detail to its ad type.
 */
public class GdtFullVideoAdDetail extends GdtAdDetail {
    public GdtFullVideoAdDetail(UnifiedInterstitialAD ad) {
    }
}
