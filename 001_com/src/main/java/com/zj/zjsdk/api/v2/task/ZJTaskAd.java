/*
 * A task ad whose screens come from subclasses as plain Objects; the public load methods turn them
 * into androidx Fragments. The static loadAd forwards the user and code ids to the installed
 * AdApi. When none is installed, it reports code 999992 to the listener on the caller's thread.
 */
package com.zj.zjsdk.api.v2.task;

import androidx.fragment.app.Fragment;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

/**
 * CPL、CPA任务广告；各Fragment由任务SDK提供。
 */
public abstract class ZJTaskAd {
    /**
     * @param userId   用户id
     * @param codeId   广告代码位id
     * @param listener 广告加载回调
     */
    public static void loadAd(String userId, String codeId, ZJTaskAdLoadListener listener) {
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.taskAd(userId, codeId, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }

    public Fragment loadCPAFragment() {
        return asFragment(onLoadCPAFragment());
    }

    public Fragment loadCPLFragment() {
        return asFragment(onLoadCPLFragment());
    }

    public Fragment loadHistoryFragment() {
        return asFragment(onLoadHistoryFragment());
    }

    /**
     * Anything that is not an androidx Fragment, including null or a framework Fragment, comes
     * back as null. Callers must check the result before adding it.
     */
    private static Fragment asFragment(Object fragment) {
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    public abstract Object onLoadCPAFragment();

    public abstract Object onLoadCPLFragment();

    public abstract Object onLoadHistoryFragment();
}
