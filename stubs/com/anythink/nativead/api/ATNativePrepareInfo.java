// Stand-in for the TopOn ad SDK's ATNativePrepareInfo: the parameter type of NativeAd.prepare (the app passes null).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
