// Stand-in for the Baidu mobads SDK: a splash ad that loads at once; shown, it fills the container
// with a placeholder (a click on it is the ad's click) and is dismissed after a few seconds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends StandInAd {

    /** How long the splash stays before it is dismissed. */
    public static final long SHOW_MILLIS = 3000;

    public final Context context;
    public final String placeId;
    public final RequestParameters parameters;
    public SplashInteractionListener listener;
    public boolean loaded, shown;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    public void show(final ViewGroup container) {
        shown = true;
        final View view = placeholder(container.getContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
        // The placeholder has no skip button, so onAdSkip is never called; the SDK's splash offers
        // a skip and reports it through onAdSkip.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeView(view);
                listener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }
}
