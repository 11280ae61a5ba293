package com.b.w.ad.tencent.gather.detail;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * GdtAdDetail for a reward video. The gatherer reads the ad JSON itself and hands it to parse, so the ad
 * is taken only to tie the detail to its ad type.
 */
public class GdtRewardVideoAdDetail extends GdtAdDetail {
    public GdtRewardVideoAdDetail(RewardVideoAD ad) {
    }
}
