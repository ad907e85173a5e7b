// Stand-in for the Baidu mobads SDK: loads express (template) ads, one placeholder ad per request.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager extends StandInAd {

    public final Context context;
    public final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    /**
     * The parameters are ignored here, unlike the Baidu SDK, which sends them with its ad request.
     */
    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
            }
        });
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
