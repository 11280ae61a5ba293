// Stand-in for the TopOn ad SDK's KSATSplashAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.ks;

public class KSATSplashAdapter {
}
