// Stand-in for the TopOn ad SDK's GDTATSplashEyeAd: type only, used in instanceof checks by the gathers.
package com.anythink.network.gdt;

public class GDTATSplashEyeAd {
}
