// Stand-in for the Fridge key-value library's com.bml.common.fridge.Fridge, written from its
// callers in this project. Each named store is an Android SharedPreferences file
// ("fridge_<name>", or "fridge_default" for get() and for an empty name). Byte arrays are stored
// as Base64 text; a key read as another type than it holds gives the default. The application context is taken from the running process
// (ActivityThread.currentApplication()), since no caller initialises the store.
package com.bml.common.fridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Fridge extends AbsPopsicle {

    private static final String PREFIX = "fridge_";
    private static final String DEFAULT_NAME = "default";
    private static final Map<String, Fridge> STORES = new ConcurrentHashMap<>();

    private final String fileName;
    private volatile SharedPreferences prefs;

    private Fridge(String fileName) {
        this.fileName = fileName;
    }

    /** The default store. */
    @NonNull
    public static Fridge get() {
        return get(null);
    }

    /** The store with this name; null or empty means the default store. */
    @NonNull
    public static Fridge get(@Nullable String name) {
        String key = name == null || name.isEmpty() ? DEFAULT_NAME : name;
        return STORES.computeIfAbsent(key, k -> new Fridge(PREFIX + k));
    }

    private SharedPreferences prefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            synchronized (this) {
                p = prefs;
                if (p == null) {
                    p = applicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
                    prefs = p;
                }
            }
        }
        return p;
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        throw new IllegalStateException("Fridge used before the Application was created");
    }

    /** Like the library's untyped store, a key that holds another type reads as the default. */
    private <T> T read(String key, Class<T> type, T defValue) {
        Object value = prefs().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    @Override
    public int getInt(String key, int defValue) {
        return read(key, Integer.class, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return read(key, Long.class, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return read(key, Boolean.class, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public String getString(String key, String defValue) {
        return read(key, String.class, defValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> stored = prefs().getStringSet(key, null);
        return stored == null ? defValue : new LinkedHashSet<>(stored);
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value == null ? null : new LinkedHashSet<>(value)).apply();
    }

    @Override
    public byte[] getBytes(String key, byte[] defValue) {
        String encoded = read(key, String.class, null);
        if (encoded == null) {
            return defValue;
        }
        try {
            return Base64.decode(encoded, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defValue;
        }
    }

    @Override
    public void putBytes(String key, byte[] value) {
        if (value == null) {
            remove(key);
        } else {
            prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        }
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
