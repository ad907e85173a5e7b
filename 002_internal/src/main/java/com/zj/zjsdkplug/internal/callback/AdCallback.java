/*
 * In CommonAdLoader, each of these becomes one message to its AdHandler.
 */
package com.zj.zjsdkplug.internal.callback;

/**
 * The result of a whole load.
 */
public interface AdCallback<T> {
    void onAd(T ad);

    void onFail(String err);

    void onCrash();
}
