// Stand-in for the GDT (Tencent) ad SDK: a banner view; loaded (posted), it holds a placeholder,
// reports exposure when attached to a window and a click when clicked. Its price is fixed; bid
// notices are no-ops.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {

    /** Every stand-in banner is offered at the same price. */
    public static final int ECPM = 100;

    public final String posId;
    public UnifiedBannerADListener listener;
    public Object downloadConfirmListener;
    public int refreshSeconds;
    public boolean loaded, exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UnifiedBannerView.this.listener != null) {
                    UnifiedBannerView.this.listener.onADClicked();
                }
            }
        });
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setDownloadConfirmListener(Object listener) {
        downloadConfirmListener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                TextView text = new TextView(getContext());
                text.setText("AD");
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.WHITE);
                setBackgroundColor(0xFF2E7D32);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loaded = true;
                listener.onADReceive();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !exposed && listener != null) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public boolean isValid() {
        return loaded && listener != null;
    }

    public int getECPM() {
        return ECPM;
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        removeAllViews();
        listener = null;
        loaded = false;
    }
}
