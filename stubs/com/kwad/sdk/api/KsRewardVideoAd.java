// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: a loaded reward video (also a gather target,
// read for its interaction type).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    int getInteractionType();

    int getECPM();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
