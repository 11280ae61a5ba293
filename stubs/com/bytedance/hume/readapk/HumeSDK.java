// Stand-in for ByteDance's HumeSDK, written from its one caller (ContextGetter.getChannelForTT, which
// falls back to other channel sources on null or ""). The channel it reads is one that ByteDance's
// packaging writes into the APK; this build's APK carries none, so there is no channel to give.
package com.bytedance.hume.readapk;

import android.content.Context;

import androidx.annotation.Nullable;

public final class HumeSDK {
    private HumeSDK() {
    }

    @Nullable
    public static String getChannel(Context context) {
        return null;
    }
}
