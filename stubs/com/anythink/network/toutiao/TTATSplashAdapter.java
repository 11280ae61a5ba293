// Stand-in for the TopOn ad SDK's TTATSplashAdapter: type only, used in instanceof checks by the gathers.
package com.anythink.network.toutiao;

public class TTATSplashAdapter {
}
