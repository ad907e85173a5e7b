// Stand-in for SimpleRatingBar (com.willy.ratingbar): a row of five stars; tapping a star sets the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * This bar always has five whole stars, and any attributes passed in are ignored. The
     * library's BaseRatingBar instead reads the star count from srb_numStars and can draw partly
     * filled stars.
     */
    private static final int STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            int value = i + 1;
            star.setOnClickListener(v -> {
                setRating(value);
                if (listener != null) {
                    listener.onRatingChange(this, rating, true);
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(this.rating) ? 0xFFFF9800 : Color.LTGRAY);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
