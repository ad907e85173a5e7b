/*
 * A custom-drawn on/off switch that the owner sets from code; nothing in it flips the state on
 * touch. setToggleOn and setToggleOff both go through toggle, which stores the state and then
 * either jumps mKnob to its end or animates it there over 200 ms, invalidating on each step.
 * onDraw reads mToggleOn for the track colour and mKnob for the knob's place.
 */
package com.telsavo.xchshop.widget.view;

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
 * A two-state switch that its owner turns on and off: a track, coloured when on, and a knob that
 * slides to the on or off end.
 */
public class SwitchButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mToggleOn;
    /** Knob position: 0 at the off end, 1 at the on end. */
    private float mKnob;
    private ValueAnimator mAnimator;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggleOn(boolean animate) {
        toggle(true, animate);
    }

    public void setToggleOff(boolean animate) {
        toggle(false, animate);
    }

    /**
     * Any running animation is cancelled first. A second call mid-slide then starts from the
     * knob's current spot instead of racing the old animator.
     */
    private void toggle(boolean on, boolean animate) {
        mToggleOn = on;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float target = on ? 1 : 0;
        if (!animate) {
            mKnob = target;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mKnob, target).setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mKnob = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        mPaint.setColor(mToggleOn ? ContextCompat.getColor(getContext(), R.color.color_3C9CFF) : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), height, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob centre runs from radius to width minus radius. With width 100 and height 40,
        // mKnob 0.5 gives 20 + 0.5 * 60 = 50. The 3 px smaller radius leaves a rim of track
        // showing.
        canvas.drawCircle(radius + mKnob * (getWidth() - height), radius, radius - 3, mPaint);
    }
}
