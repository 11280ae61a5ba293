// Stand-in for the Pangle ad SDK's TTRewardVideoAd: type only, used in instanceof checks and as a gather target.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
