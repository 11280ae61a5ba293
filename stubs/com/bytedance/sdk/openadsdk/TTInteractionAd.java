// Stand-in for the Pangle ad SDK's TTInteractionAd: type only, used in instanceof checks and as a gather target.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
