// Stand-in for the Fridge key-value library's com.bml.common.fridge.AbsPopsicle, written from its
// callers in this project: the typed get/put surface of one named store.
// Return types of the getters carry no nullness annotation on purpose: Kotlin callers treat
// getString(key, "") as non-null and getBytes(key, null) as nullable.
package com.bml.common.fridge;

import java.util.Set;

public abstract class AbsPopsicle {

    public abstract int getInt(String key, int defValue);

    public abstract void putInt(String key, int value);

    public abstract long getLong(String key, long defValue);

    public abstract void putLong(String key, long value);

    public abstract boolean getBoolean(String key, boolean defValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract String getString(String key, String defValue);

    public abstract void putString(String key, String value);

    /** Returns a mutable copy of the stored set, or defValue when the key is absent. */
    public abstract Set<String> getStringSet(String key, Set<String> defValue);

    public abstract void putStringSet(String key, Set<String> value);

    public abstract byte[] getBytes(String key, byte[] defValue);

    public abstract void putBytes(String key, byte[] value);

    public abstract boolean contains(String key);

    public abstract void remove(String key);
}
