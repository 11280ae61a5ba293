// Stand-in for the clean SDK's plugin com.dratetor.cleandroid.sdk.i.plugins.ISharedPreferences,
// written from its implementer SharedPreferencesProvider: the stores the SDK keeps its state in.
package com.dratetor.cleandroid.sdk.i.plugins;

import android.content.SharedPreferences;

public interface ISharedPreferences {
    SharedPreferences getDefaultSharedPreferences();

    SharedPreferences getSharedPreferences(String name);
}
