package com.b.w.ad.ks.gather.detail;

/**
 * AdDetail for a Kuaishou splash ad. Its AdInfo has the same layout as a reward video's.
 */
public class KsSplashAdDetail extends KsRewardVideoAdDetail {
}
