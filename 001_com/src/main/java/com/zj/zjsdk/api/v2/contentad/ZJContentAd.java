package com.zj.zjsdk.api.v2.contentad;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

/**
 * Loading goes through the AdApi held by AdApiProvider. Instances are produced by that AdApi and
 * handed to the load listener.
 */
public abstract class ZJContentAd {
    /**
     * 加载信息流内容广告
     *
     * @param codeId   广告代码位id
     * @param adCount  单次广告个数，0的时候，代表一次消耗完，1代表一次消耗一个，如果不确定代码位信息，填1
     * @param listener 广告加载回调
     */
    public static void loadAd(String codeId, int adCount, final ZJContentAdLoadListener listener) {
        // A null AdApi means the SDK did not initialise. In that case the listener gets error
        // 999992 synchronously, on the caller's thread.
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.contentAd(codeId, adCount, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }

    /**
     * 加载信息流内容广告，单次广告个数为0
     *
     * @param codeId   广告代码位id
     * @param listener 广告加载回调
     */
    public static void loadAd(String codeId, final ZJContentAdLoadListener listener) {
        // This overload uses adCount 0, so the whole batch is consumed at once rather than one ad
        // at a time.
        loadAd(codeId, 0, listener);
    }

    /**
     * 设置视频监听
     */
    public abstract void setVideoListener(ZJContentAdVideoListener listener);

    public abstract void setInteractionListener(ZJContentAdInteractionListener listener);

    public abstract void setPageListener(ZJContentAdPageListener listener);

    /**
     * 展示 信息流内容广告
     *
     * @param activity        Activity
     * @param containerViewId Fragment容器的id
     */
    public final void showAd(FragmentActivity activity, int containerViewId) {
        // A null FragmentManager is passed on, and the concrete subclass decides which manager to
        // use.
        this.showAd(activity, containerViewId, null);
    }

    /**
     * 展示 信息流内容广告
     * <p>
     * 注意：FragmentActivity 推荐使用support childFragmentManager
     *
     * @param activity        Activity
     * @param containerViewId Fragment容器的id
     * @param fragmentManager FragmentManager
     */
    public abstract void showAd(FragmentActivity activity, int containerViewId, FragmentManager fragmentManager);

    /**
     * 隐藏信息流广告 对应showAd方法
     */
    public abstract void hideAd();

    /**
     * activity中的onBackPressed事件，退出信息流广告，必须调用。
     */
    public abstract boolean onBackPressed();

    /**
     * This exposes the Fragment that showAd places into the container.
     */
    public abstract Fragment getFragmentObject();
}
