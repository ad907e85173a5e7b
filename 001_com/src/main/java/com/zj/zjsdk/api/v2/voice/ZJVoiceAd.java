/*
 * A voice ad. loadAd passes the code id, user id, scene and extra data to the installed AdApi. The
 * loaded ad takes an interaction listener before showAd opens it on an activity.
 */
package com.zj.zjsdk.api.v2.voice;

import android.app.Activity;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJVoiceAd {
    /**
     * @param codeId   广告代码位id
     * @param userId   用户id
     * @param sceneId  场景（昵称）
     * @param extra    透传给服务器的数据
     * @param listener 广告加载回调
     */
    public static void loadAd(String codeId, String userId, String sceneId, String extra, ZJVoiceAdLoadListener listener) {
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.voiceAd(codeId, userId, sceneId, extra, listener);
        } else {
            // Reported synchronously with code 999992 when no AdApi is installed.
            listener.onError(999992, "SDK初始化异常");
        }
    }

    public abstract void setInteractionListener(ZJVoiceAdInteractionListener interactionListener);

    public abstract void showAd(Activity activity);
}
