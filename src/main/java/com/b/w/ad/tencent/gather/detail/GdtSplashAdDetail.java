package com.b.w.ad.tencent.gather.detail;

import com.qq.e.ads.splash.SplashAD;

/**
 * GdtAdDetail for a splash ad. The gatherer reads the ad JSON itself and hands it to parse, so the ad
 * is taken only to tie the detail to its ad type.
 */
public class GdtSplashAdDetail extends GdtAdDetail {
    public GdtSplashAdDetail(SplashAD ad) {
    }
}
