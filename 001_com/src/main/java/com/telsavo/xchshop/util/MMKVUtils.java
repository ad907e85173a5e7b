/*
 * Keeps string and boolean values in MMKV's default store behind static get and put calls. init
 * must run once before any other method, because every call goes through the mmkv field it sets.
 */
package com.telsavo.xchshop.util;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * Session flags and small values (token, login, initialize...) in the default MMKV store.
 * MMKV.initialize must have run before init.
 */
public class MMKVUtils {

    /**
     * Null until init runs; any get or put before that throws a NullPointerException.
     */
    private static MMKV mmkv;

    private MMKVUtils() {
    }

    public static void init(Application application) {
        mmkv = MMKV.defaultMMKV();
    }

    /** null when the key was never written. */
    public static String getString(String key) {
        return mmkv.decodeString(key);
    }

    public static void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    /** false when the key was never written. */
    public static boolean getBoolean(String key) {
        return mmkv.decodeBool(key);
    }

    public static void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }
}
