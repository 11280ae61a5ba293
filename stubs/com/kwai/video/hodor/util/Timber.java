// Stand-in for the Kuaishou SDK's internal logger com.kwai.video.hodor.util.Timber, written from
// its one caller (LauncherActivity: Timber.d(message)). Writes debug lines to android.util.Log.
package com.kwai.video.hodor.util;

import android.util.Log;

import androidx.annotation.Nullable;

public final class Timber {

    private static final String TAG = "Timber";

    private Timber() {
    }

    public static void d(@Nullable String message) {
        Log.d(TAG, message == null ? "null" : message);
    }
}
