/*
 * Lazily opens the private SharedPreferences file "sp_utils" once and serves string reads from it
 * through a single shared instance.
 */
package com.telsavo.xchshop.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsavo.xchshop.app.MyApplication;

/**
 * Values kept in the SharedPreferences file "sp_utils" ("userId" for the reward ads).
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences prefs;

    private SPUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * synchronized so that two threads calling this first at the same moment still build one
     * instance. MyApplication.getInstance() must already return the application when this first
     * runs.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(MyApplication.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** "" when the key was never written. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
