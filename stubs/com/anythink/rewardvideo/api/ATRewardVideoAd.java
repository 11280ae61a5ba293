// Stand-in for the TopOn ad SDK's ATRewardVideoAd: a gather target, asked for its ad status (nothing is loaded here).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAd {

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(null);
    }
}
