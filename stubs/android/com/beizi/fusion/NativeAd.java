// Stand-in for the Beizi fusion ad SDK: a native ad; loaded (posted), its view is a placeholder that
// reports the show when attached to a window and a click when clicked. Its price is fixed.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAd {

    /** Every stand-in ad is offered at the same price. */
    public static final int ECPM = 100;

    public final Context context;
    public final String adUnitId;
    public final long timeoutMillis;
    public final int adType;
    public NativeAdListener listener;
    public boolean shown;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeoutMillis, int adType) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.adType = adType;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                TextView view = new TextView(context);
                view.setText("AD");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(0xFFE65100);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onAdClick();
                    }
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!shown && listener != null) {
                            shown = true;
                            listener.onAdShown();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                listener.onAdLoaded(view);
            }
        });
    }

    public int getECPM() {
        return ECPM;
    }

    public void destroy() {
        listener = null;
    }
}
