/*
 * Lets a loader report a load under any of several names. An implementer supplies only onSuccess,
 * onFailed and getStartTime, and every default method forwards to one of those three.
 */
package com.zj.zjsdkplug.internal.load.callback;

import com.zj.zjsdkplug.internal.ad.AdLoader;

/**
 * Where a loader reports its load result; the other names are the same calls.
 */
public interface AdLoadCallback<T> {
    void onSuccess(AdLoader<T> loader);

    void onFailed(AdLoader<T> loader, int code, String msg);

    // when the load started, ms
    long getStartTime();

    /**
     * Every success alias ends in onSuccess, and every failure alias ends in onFailed with the
     * same code and message.
     */
    default void onLoaded(AdLoader<T> loader) {
        onSuccess(loader);
    }

    default void onLoadSuccess(AdLoader<T> loader) {
        onSuccess(loader);
    }

    default void onAdLoaded(AdLoader<T> loader) {
        onSuccess(loader);
    }

    default void onFail(AdLoader<T> loader, int code, String msg) {
        onFailed(loader, code, msg);
    }

    default void onError(AdLoader<T> loader, int code, String msg) {
        onFailed(loader, code, msg);
    }

    default void onLoadFailed(AdLoader<T> loader, int code, String msg) {
        onFailed(loader, code, msg);
    }

    default void onAdLoadFailed(AdLoader<T> loader, int code, String msg) {
        onFailed(loader, code, msg);
    }

    /**
     * All three time aliases return the load's start time, currentTime included, not the clock.
     */
    default long getTime() {
        return getStartTime();
    }

    default long currentTime() {
        return getStartTime();
    }

    default long getRequestTime() {
        return getStartTime();
    }
}
