package com.b.w.ad.tencent.gather.detail;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * GdtAdDetail for an express ad view. The gatherer reads the ad JSON itself and hands it to parse, so the ad
 * is taken only to tie the detail to its ad type.
 */
public class GdtExpressAdDetail extends GdtAdDetail {
    public GdtExpressAdDetail(NativeExpressADView ad) {
    }
}
