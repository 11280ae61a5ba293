// Stand-in for the TopOn ad SDK's GDTATInterstitialAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.gdt;

public class GDTATInterstitialAdapter {
}
