// Stand-in for the TopOn ad SDK's TTATRewardedVideoAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.toutiao;

public class TTATRewardedVideoAdapter {
}
