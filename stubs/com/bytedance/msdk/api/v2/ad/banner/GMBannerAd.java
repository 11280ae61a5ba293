// Stand-in for the GroMore ad SDK's GMBannerAd: type only, a gather target.
package com.bytedance.msdk.api.v2.ad.banner;

public class GMBannerAd {
}
