/*
 * Generic load result: the loaded T, or an error code and message.
 */
package com.zj.zjsdk.api.v2;

/**
 * 广告加载回调
 */
public interface ZJLoadListener<T> {
    void onAdLoaded(T ad);

    void onError(int code, String msg);
}
