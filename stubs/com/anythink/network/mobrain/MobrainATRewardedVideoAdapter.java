// Stand-in for the TopOn ad SDK's MobrainATRewardedVideoAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.mobrain;

public class MobrainATRewardedVideoAdapter {
}
