// Stand-in for the GroMore ad SDK's RewardItem: type only, passed to reward-verify callbacks.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
