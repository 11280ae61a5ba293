// Stand-in for the TopOn ad SDK's BaiduATRewardedVideoAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.baidu;

public class BaiduATRewardedVideoAdapter {
}
