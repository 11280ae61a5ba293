// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.SharedPrefUtils, written from its
// callers BaseClearHelper and AppCacheCleaner2: the SDK's state in the store the app hands it (the ISharedPreferences
// plugin), else in a private preferences file.
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratetor.cleandroid.sdk.i.plugins.ISharedPreferences;

public class SharedPrefUtils {
    private static SharedPreferences prefs(Context context) {
        if (ClearSDKUtils.sFunctionManager != null) {
            Object plugin = ClearSDKUtils.sFunctionManager.query(ISharedPreferences.class);
            if (plugin instanceof ISharedPreferences) {
                SharedPreferences p = ((ISharedPreferences) plugin).getDefaultSharedPreferences();
                if (p != null) {
                    return p;
                }
            }
        }
        return context.getSharedPreferences("clear_sdk", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
