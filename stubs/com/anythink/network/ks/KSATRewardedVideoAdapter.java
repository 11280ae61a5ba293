// Stand-in for the TopOn ad SDK's KSATRewardedVideoAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.ks;

public class KSATRewardedVideoAdapter {
}
