// Stand-in for the Pangle ad SDK's TTBannerAd: type only, used in instanceof checks and as a gather target.
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
