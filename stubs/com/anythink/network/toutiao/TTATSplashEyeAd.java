// Stand-in for the TopOn ad SDK's TTATSplashEyeAd: type only, used in instanceof checks by the gathers.
package com.anythink.network.toutiao;

public class TTATSplashEyeAd {
}
