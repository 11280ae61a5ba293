// Stand-in for the Baidu ad SDK's RewardVideoAd: type only, used in an instanceof check.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {
}
