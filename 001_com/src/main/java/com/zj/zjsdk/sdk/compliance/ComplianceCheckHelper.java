/*
 * Defers a callback to the main looper and runs it only if the activity is still alive when the
 * posted task runs.
 */
package com.zj.zjsdk.sdk.compliance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Checks, before a full-screen ad is loaded, that the activity can still show it.
 */
public class ComplianceCheckHelper {

    public interface Callback {
        void callback();
    }

    /**
     * The callback runs on the main thread; for a missing or finishing activity it never runs.
     */
    public static void check(final Activity activity, final Callback callback) {
        // The check is posted even when already on the main thread. It then runs after the current
        // message, so a finish started in this frame is seen.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    callback.callback();
                }
            }
        });
    }
}
