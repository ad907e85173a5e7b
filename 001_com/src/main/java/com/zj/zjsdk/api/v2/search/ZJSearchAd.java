/*
 * A search ad. loadAd goes through the installed AdApi. The loaded instance then takes extra data
 * and an interaction listener before showAd opens it on an activity.
 */
package com.zj.zjsdk.api.v2.search;

import android.app.Activity;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJSearchAd {
    /**
     * @param codeId   广告代码位id
     * @param userId   用户id
     * @param listener 广告加载回调
     */
    public static void loadAd(String codeId, String userId, ZJSearchAdLoadListener listener) {
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.searchAd(codeId, userId, listener);
        } else {
            // With no AdApi installed, the listener is called at once on the caller's thread with
            // code 999992, so the listener must not be null.
            listener.onError(999992, "SDK初始化异常");
        }
    }

    /**
     * @param extra 透传给服务器的数据
     */
    public abstract void setExtra(String extra);

    public abstract void setInteractionListener(ZJSearchAdInteractionListener interactionListener);

    /**
     * 打开聚合搜索
     */
    public abstract void showAd(Activity activity);
}
