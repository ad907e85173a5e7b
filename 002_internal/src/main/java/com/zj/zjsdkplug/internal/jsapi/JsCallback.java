/*
 * Sends an event name and its one string argument back to the page's script.
 */
package com.zj.zjsdkplug.internal.jsapi;

/**
 * Hands a result back to the page's script.
 */
public interface JsCallback {
    void callJs(String result, String param);
}
