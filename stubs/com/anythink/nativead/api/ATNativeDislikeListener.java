// Stand-in for the TopOn ad SDK's ATNativeDislikeListener: the close-button callback of a native ad.
// An interface, because the app implements it as `object : ATNativeDislikeListener` without a constructor call.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
