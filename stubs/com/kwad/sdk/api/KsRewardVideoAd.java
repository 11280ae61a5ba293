// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: a gather target, read for its interaction type.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    int getInteractionType();
}
