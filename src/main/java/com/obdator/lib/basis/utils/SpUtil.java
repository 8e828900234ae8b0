/*
 * Reads and writes typed values in one private SharedPreferences file of the Application held by
 * InitUtil. Missing keys read as "", 0 or false unless a default is given.
 */
package com.obdator.lib.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdator.lib.basis.InitUtil;

/** The app's key-value store, one SharedPreferences file of the running Application. */
public final class SpUtil {
    private static final String FILE = "sp_data";
    private static final SpUtil INSTANCE = new SpUtil();

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The file is fetched on every call, so InitUtil must be initialized, which BasisApp.onCreate
     * does, before first use; otherwise getApp() is null.
     */
    private SharedPreferences sp() {
        return InitUtil.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    /**
     * Reading a key stored under another type, such as an int read of a long, throws
     * ClassCastException.
     */
    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void put(String key, String value) {
        // apply() saves to disk in the background, and a read right after already sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
