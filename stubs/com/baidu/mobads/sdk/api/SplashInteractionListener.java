// Stand-in for the Baidu ad SDK's SplashInteractionListener: splash load and show events.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdPresent();

    void onLpClosed();

    void onADLoaded();

    void onAdCacheFailed();

    void onAdCacheSuccess();
}
