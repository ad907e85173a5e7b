// Stand-in for the Baidu mobads SDK: one loaded express ad; its view is a placeholder that reports
// exposure when it is attached to a window and a click when it is clicked.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse extends StandInAd {

    public final View adView;
    public ExpressInteractionListener interactionListener;
    public ExpressDislikeListener dislikeListener;
    public boolean exposed;

    ExpressResponse(Context context) {
        adView = placeholder(context);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed && interactionListener != null) {
                    exposed = true;
                    interactionListener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdRenderSuccess(adView, adView.getWidth(), adView.getHeight());
                }
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeWindowClose();

        void onDislikeItemClick(String reason);
    }
}
