/*
 * Express-ad events: show, click, close, render success with the view to place, and a show error
 * with code and message.
 */
package com.zj.zjsdk.api.v2.express;

import android.view.View;

public interface ZJNativeExpressAdInteractionListener {
    void onNativeExpressAdShow();

    void onNativeExpressAdClick();

    void onNativeExpressAdClose();

    void onNativeExpressAdRenderSuccess(View view);

    void onNativeExpressAdShowError(int code, String msg);
}
