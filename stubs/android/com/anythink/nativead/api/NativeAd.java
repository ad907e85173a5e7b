// Stand-in for the AnyThink native ad (com.anythink.nativead.api) that the Turbo SDK hands out.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.turbo.main.tn.MKAdInfo;
import com.turbo.main.tn.MKNativeAdView;
import com.turbo.main.tn.MkNativeDislikeListener;
import com.turbo.main.tn.NativeAdListener;

import java.util.Collections;
import java.util.List;

/** Renders a placeholder ("AD" and a close mark) into its container; a tap on "AD" is a click, on the mark a close. */
public class NativeAd {
    private final MKAdInfo info;
    private final LinearLayout adView;
    private final TextView adText;
    private final TextView closeMark;
    private MKNativeAdView container;
    private NativeAdListener eventListener;
    private MkNativeDislikeListener dislikeListener;

    public NativeAd(Context context, MKAdInfo info) {
        this.info = info;
        adView = new LinearLayout(context);
        adView.setBackgroundColor(0xFF546E7A);
        adText = new TextView(context);
        adText.setText("AD");
        adText.setTextColor(Color.WHITE);
        adText.setPadding(24, 24, 24, 24);
        adView.addView(adText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        closeMark = new TextView(context);
        closeMark.setText("✕");
        closeMark.setTextColor(Color.WHITE);
        closeMark.setPadding(24, 24, 24, 24);
        adView.addView(closeMark);
    }

    /** Puts the ad into the container; selfRenderView is not used by this stand-in. */
    public void renderAdContainer(MKNativeAdView view, View selfRenderView) {
        destory();
        container = view;
        view.addView(adView);
    }

    /** Makes the ad live: clickViews (all of it when null) report clicks; the exposure is reported next. */
    public void prepare(MKNativeAdView view, List<View> clickViews) {
        for (View clickView : clickViews != null ? clickViews : Collections.singletonList((View) adText)) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) eventListener.onNativeADClicked(info);
            });
        }
        closeMark.setOnClickListener(v -> {
            destory();
            if (dislikeListener != null) dislikeListener.onAdClose(info);
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null && adView.getParent() != null) eventListener.onNativeADExposed(info);
        });
    }

    public void setNativeEventListener(NativeAdListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(MkNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Takes the ad out of its container. */
    public void destory() {
        if (container != null) {
            container.removeView(adView);
            container = null;
        }
    }
}
