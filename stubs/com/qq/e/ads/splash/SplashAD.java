// Stand-in for the Tencent GDT ad SDK's SplashAD: type only, a gather target.
package com.qq.e.ads.splash;

public class SplashAD {
}
