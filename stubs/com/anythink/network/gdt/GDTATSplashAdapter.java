// Stand-in for the TopOn ad SDK's GDTATSplashAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.gdt;

public class GDTATSplashAdapter {
}
