/*
 * Loads a short-film ad through the shared AdApi, reporting error 999992 to the listener when none
 * is available. The loaded ad then offers show, interaction-listener and onDestroy hooks.
 */
package com.zj.zjsdk.api.v2.movie;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJMovieAd {
    /**
     * 加载广告
     *
     * @param adId     广告代码位ID
     * @param muted    微电影是否静音
     * @param listener 广告结果回调
     */
    public static void loadAd(String adId, boolean muted, ZJMovieAdLoadListener listener) {
        // No compliance check precedes this lookup, so the AdApi is queried immediately on the
        // calling thread.
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.movieAd(adId, muted, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }

    /**
     * 展示微电影广告
     *
     * @param activity 加载广告的activity
     * @param parent   播放视频的容器
     */
    public abstract void show(Activity activity, ViewGroup parent);

    public abstract void setInteractionListener(ZJMovieInteractionListener interactionListener);

    public abstract void onDestroy();
}
