// Stand-in for the Tencent GDT ad SDK's GDTAdSdk: init does nothing and cannot fail.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
