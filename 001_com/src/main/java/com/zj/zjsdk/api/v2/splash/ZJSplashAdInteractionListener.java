/*
 * Splash events: show, click, close, or a show error with code and message.
 */
package com.zj.zjsdk.api.v2.splash;

public interface ZJSplashAdInteractionListener {
    void onSplashAdShow();

    void onSplashAdClick();

    void onSplashAdClose();

    void onSplashAdShowError(int code, String msg);
}
