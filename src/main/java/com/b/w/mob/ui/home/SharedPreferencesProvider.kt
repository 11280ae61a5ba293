/*
 * Backs the clean SDK's preference plugin with KvStore instances and returns each named store, or
 * a fixed default store, as SharedPreferences.
 */
package com.b.w.mob.ui.home

import android.content.SharedPreferences
import com.dratetor.cleandroid.sdk.i.plugins.ISharedPreferences
import unnamed.KvStore

class SharedPreferencesProvider : ISharedPreferences {
    override fun getDefaultSharedPreferences(): SharedPreferences {
        return KvStore.getMMKVInstance("byteww_llqql_default").sharedPreferences()
    }

    override fun getSharedPreferences(name: String): SharedPreferences {
        return KvStore.getMMKVInstance(name).sharedPreferences()
    }
}
