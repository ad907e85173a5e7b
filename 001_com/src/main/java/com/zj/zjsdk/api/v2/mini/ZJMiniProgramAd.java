/*
 * Loads a mini-program ad by handing the code id to the shared AdApi, or reports error 999992 to
 * the listener when no AdApi is available.
 */
package com.zj.zjsdk.api.v2.mini;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public class ZJMiniProgramAd {
    /**
     * @param codeId   广告代码ID
     * @param listener 小程序广告加载监听事件
     */
    public static void loadAd(String codeId, final ZJMiniProgramAdLoadListener listener) {
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.miniProgram(codeId, listener);
        } else {
            listener.onError(999992, "SDK初始化异常");
        }
    }
}
