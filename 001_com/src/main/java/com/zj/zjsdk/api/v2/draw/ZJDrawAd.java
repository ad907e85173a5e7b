package com.zj.zjsdk.api.v2.draw;

import android.app.Activity;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJDrawAd {
    /**
     * @param codeId   广告代码位id
     * @param adCount  单次广告个数，0的时候，代表一次消耗完，1代表一次消耗一个
     * @param width    图片宽度，pt
     * @param height   图片高度，pt
     * @param listener 广告加载回调
     */
    public static void loadAd(String codeId, int adCount, int width, int height, ZJDrawAdLoadListener listener) {
        // When the SDK is not initialised, the listener receives error 999992 immediately instead
        // of a load result.
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.drawAd(codeId, adCount, width, height, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }

    public static void loadAd(String codeId, int adCount, ZJDrawAdLoadListener listener) {
        // Width and height of 0 are passed when no image size is given.
        loadAd(codeId, adCount, 0, 0, listener);
    }

    public static void loadAd(String codeId, ZJDrawAdLoadListener listener) {
        // The default adCount is 1, so one ad is consumed per load. This differs from
        // ZJContentAd's default of 0.
        loadAd(codeId, 1, listener);
    }

    /**
     * @param isVolumeOn 设置是否有声音，注意该API仅控制是否播放音频流，不控制系统音量，与系统音量无关
     */
    public abstract void isVolumeOn(boolean isVolumeOn);

    /**
     * @param interactionListener 广告交互监听
     */
    public abstract void setInteractionListener(ZJDrawAdInteractionListener interactionListener);

    /**
     * 设置Video 监听事件回调
     *
     * @param listener 视频监听
     */
    public abstract void setVideoListener(ZJDrawAdVideoListener listener);

    /**
     * 执行render
     *
     * @param activity Activity
     */
    public abstract void render(Activity activity);

    /**
     * @see Activity#onDestroy()
     */
    public abstract void onDestroy();

}
