/*
 * Forwards each message's what and obj to a Callback on the main thread, so a load result posted
 * from any thread is handled on the UI thread.
 */
package com.zj.zjsdkplug.internal.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers a load's results on the main thread; what 0 = ad, 1 = error.
 */
public class AdHandler extends Handler {

    public interface Callback {
        void handle(int what, Object object);
    }

    private final Callback callback;

    public AdHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handle(msg.what, msg.obj);
    }
}
