// Stand-in for the Baidu mobads SDK: what its stand-in ads share (a fixed price level, no-op bid notices).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.LinkedHashMap;

public abstract class StandInAd {

    /** Every stand-in ad is offered at the same level. */
    public static final String ECPM_LEVEL = "100";

    public String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public String getECPMLevel() {
        return ECPM_LEVEL;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String price) {
    }

    public void biddingFail(String price, LinkedHashMap<String, Object> params) {
    }

    /** Ad callbacks arrive later on the main thread, as from a network. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The ad's creative: a blue box with the word AD. */
    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        return view;
    }
}
