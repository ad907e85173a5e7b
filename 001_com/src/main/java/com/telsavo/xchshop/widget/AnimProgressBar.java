/*
 * Draws a light grey rounded track with a fill in R.color.color_ff4d00 over it. setProgress clamps
 * the target and runs a 500 ms ValueAnimator from the value now shown to that target. Each frame
 * stores the value in mShown and invalidates, and onDraw sizes the fill from mShown.
 */
package com.telsavo.xchshop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telsavo.xchshop.R;

/**
 * A horizontal progress bar for a percentage (0 to 100) that slides its fill to each new value.
 */
public class AnimProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The percentage shown, moving towards the last one set. */
    private float mShown;
    private ValueAnimator mAnimator;

    public AnimProgressBar(Context context) {
        this(context, null);
    }

    public AnimProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 shows as 100 and -5 shows as 0.
        progress = Math.max(0, Math.min(100, progress));
        if (mAnimator != null) {
            // Cancelling leaves mShown where the running animation stopped, so the next one starts
            // from there without a jump.
            mAnimator.cancel();
        }
        // mShown starts at 0, so the first call slides up from empty.
        mAnimator = ValueAnimator.ofFloat(mShown, progress).setDuration(500);
        mAnimator.addUpdateListener(animation -> {
            mShown = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives both bars round ends.
        float radius = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff4d00));
        // The fill width is that share of the full width, so 300 px at 40 gives 120 px.
        canvas.drawRoundRect(0, 0, getWidth() * mShown / 100, getHeight(), radius, radius, mPaint);
    }
}
