// Stand-in for the TopOn ad SDK's MobrainATSplashAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.mobrain;

public class MobrainATSplashAdapter {
}
