// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: a gather target, read for its interaction type.
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
    int getInteractionType();
}
