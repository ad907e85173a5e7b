/*
 * Thin wrappers over android.util.Log that write every message under the one tag ZjSdk and put the
 * caller's tag in front of the text, separated by a space, so a single logcat filter shows all SDK
 * output.
 */
package com.zj.zjsdkplug.internal.util;

import android.util.Log;

public class Logger {
    public static final String TAG = "ZjSdk";

    public static void error(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + " " + msg, e);
    }

    /**
     * The caller's tag is the whole message here, with nothing added to it.
     */
    public static void error(String tag, Throwable e) {
        Log.e(TAG, tag, e);
    }

    public static void warn(String tag, String msg, Throwable e) {
        Log.w(TAG, tag + " " + msg, e);
    }

    public static void info(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "exception", e);
    }

    /**
     * Only an alias of logException, so both write the same "exception" line with the stack trace.
     */
    public static void logThrowable(Throwable e) {
        logException(e);
    }
}
