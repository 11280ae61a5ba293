// Stand-in for the GroMore ad SDK's GMMediationAdSdk: init does nothing and cannot fail.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
    }
}
