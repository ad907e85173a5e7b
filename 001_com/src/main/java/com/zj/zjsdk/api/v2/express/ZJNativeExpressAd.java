package com.zj.zjsdk.api.v2.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.api.v2.IBid;
import com.zj.zjsdk.sdk.core.AdApiProvider;

/**
 * Express ads implement IBid, so bidding methods are available on every loaded instance.
 */
public abstract class ZJNativeExpressAd implements IBid {

    /**
     * @param activity 容器 需要 Activity
     * @param codeId   同拉取广告接口参数
     * @param adCount  同拉取广告接口参数
     * @param width    同拉取广告接口参数
     * @param height   同拉取广告接口参数
     * @param isCache  是否是缓存广告，true：缓存，false：非缓存，默认true
     * @param listener 同拉取广告接口参数
     */
    public static void loadAd(Activity activity, String codeId, int adCount, int width, int height, boolean isCache, ZJNativeExpressAdLoadListener listener) {
        // If no AdApi exists, the listener gets error 999992 synchronously, and nothing is
        // requested.
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.nativeExpressAd(activity, codeId, adCount, width, height, isCache, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }

    /**
     * @param activity 容器 需要 Activity
     * @param codeId   同拉取广告接口参数
     * @param adCount  同拉取广告接口参数
     * @param width    同拉取广告接口参数
     * @param height   同拉取广告接口参数
     * @param listener 同拉取广告接口参数
     */
    public static void loadAd(Activity activity, String codeId, int adCount, int width, int height, ZJNativeExpressAdLoadListener listener) {
        // Omitting isCache means true, which matches the documented default.
        loadAd(activity, codeId, adCount, width, height, true, listener);
    }

    /**
     * @param activity 容器 需要 Activity
     * @param codeId   同拉取广告接口参数
     * @param adCount  同拉取广告接口参数
     * @param isCache  是否是缓存广告
     * @param listener 同拉取广告接口参数
     */
    public static void loadAd(Activity activity, String codeId, int adCount, boolean isCache, ZJNativeExpressAdLoadListener listener) {
        // Width and height of 0 are passed through unchanged when no size is given.
        loadAd(activity, codeId, adCount, 0, 0, isCache, listener);
    }

    /**
     * @param activity 容器 需要 Activity
     * @param codeId   同拉取广告接口参数
     * @param adCount  同拉取广告接口参数
     * @param listener 同拉取广告接口参数
     */
    public static void loadAd(Activity activity, String codeId, int adCount, ZJNativeExpressAdLoadListener listener) {
        // This is the shortest form: size 0×0 and caching on.
        loadAd(activity, codeId, adCount, 0, 0, true, listener);
    }

    /**
     * 展示广告
     *
     * @param activity 需要 Activity
     * @param adParent 广告的父容器
     */
    public void showAd(Activity activity, ViewGroup adParent) {
        // A null LayoutParams is forwarded, and the subclass chooses the layout when none is
        // given.
        showAd(activity, adParent, null);
    }

    /**
     * 展示广告
     *
     * @param activity       需要 Activity
     * @param adParent       广告的父容器
     * @param layoutParams 广告的布局参数
     */
    public abstract void showAd(Activity activity, ViewGroup adParent, ViewGroup.LayoutParams layoutParams);

    /**
     * 设置动态渲染交互事件
     *
     * @param listener 广告监听器
     */
    public abstract void setInteractionListener(ZJNativeExpressAdInteractionListener listener);

    /**
     * @param activity Activity
     */
    public abstract void render(Activity activity);

    /**
     * 销毁广告
     */
    public abstract void destroy();
}
