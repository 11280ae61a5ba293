// Stand-in for the GroMore ad SDK's GMSplashAd: type only, a gather target.
package com.bytedance.msdk.api.v2.ad.splash;

public class GMSplashAd {
}
