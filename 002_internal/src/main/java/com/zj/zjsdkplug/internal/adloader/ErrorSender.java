/*
 * Posts an error to the handler as a ZjAdError message under the given what; with a null handler,
 * as after release, nothing is sent.
 */
package com.zj.zjsdkplug.internal.adloader;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdkplug.internal.handler.AdHandler;

public class ErrorSender {
    public static void send(int code, String msg, AdHandler handler, int what) {
        if (handler != null) {
            handler.obtainMessage(what, new ZjAdError(code, msg)).sendToTarget();
        }
    }
}
