/*
 * Deprecated wrapper that starts a task-ad load through ZJTaskAd as soon as it is constructed and
 * keeps the loaded ad, so its CPA, CPL and history fragments can be fetched later. The caller
 * learns about success or failure only through the listener passed in.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zj.zjsdk.api.v2.task.ZJTaskAd;
import com.zj.zjsdk.api.v2.task.ZJTaskAdLoadListener;

/**
 * CPL、CPA代码位
 */
@Deprecated
public class ZjTaskAd {
    public final ZjTaskAdListener listener;
    public ZJTaskAd taskAd;

    public ZjTaskAd(Activity activity, String appId, String codeId, final ZjTaskAdListener listener) {
        this.listener = listener;
        ZJTaskAd.loadAd(appId, codeId, new ZJTaskAdLoadListener() {
            @Override
            public void onAdLoaded(ZJTaskAd taskAd) {
                if (listener != null) {
                    // The loaded ad is stored only when a listener exists, so with a null listener
                    // taskAd stays null and all three fragment methods return null.
                    ZjTaskAd.this.taskAd = taskAd;
                    listener.onZjAdLoaded();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onZjAdError(new ZjAdError(code, msg));
                }
            }
        });
    }

    /**
     * 加载CPA广告
     *
     * @return CPA广告Fragment，未加载成功时为null
     */
    public Fragment loadCPAFragmentAd() {
        // Returns null until onAdLoaded has stored the ad, including after a failed load.
        return taskAd != null ? taskAd.loadCPAFragment() : null;
    }

    /**
     * 加载CPL广告
     *
     * @return CPL广告Fragment，未加载成功时为null
     */
    public Fragment loadCPLFragmentAd() {
        return taskAd != null ? taskAd.loadCPLFragment() : null;
    }

    /**
     * 加载历史广告
     *
     * @return 历史广告Fragment，未加载成功时为null
     */
    public Fragment loadHistoryFragmentAd() {
        return taskAd != null ? taskAd.loadHistoryFragment() : null;
    }
}
