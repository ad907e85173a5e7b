/*
 * Thin wrappers over android.util.Log at the debug, info, warning and error levels. The
 * one-argument forms log under the fixed tag XchShop.
 */
package com.telsavo.xchshop.util;

import android.util.Log;

/**
 * Log lines through android.util.Log; a null message is logged as "null".
 */
public class LogUtils {

    private static final String TAG = "XchShop";

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        // Log rejects a null message, which is why each call goes through String.valueOf first.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
