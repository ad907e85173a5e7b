/*
 * Load callback for task ads: a bare success signal, or a ZjAdError.
 */
package com.zj.zjsdk.ad;

/**
 * CPL、CPA代码位的加载回调
 */
public interface ZjTaskAdListener {
    void onZjAdLoaded();

    void onZjAdError(ZjAdError error);
}
