// Stand-in for the Turbo ad SDK (com.turbo.main): its log, written only when enabled.
package com.turbo.main;

import android.util.Log;

public final class TurboLog {
    private static final String TAG = "TurboAd";
    public static boolean isEnableLog;

    private TurboLog() {
    }

    public static void i(String msg) {
        if (isEnableLog) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isEnableLog) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isEnableLog) Log.e(TAG, msg);
    }
}
