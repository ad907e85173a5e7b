/*
 * Holds the entered characters in a StringBuilder and draws a six-cell box with one dot per
 * character. append and delete change that buffer and invalidate the view. onDraw uses only the
 * buffer's length, so the digits themselves are never drawn.
 */
package com.telsavo.xchshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The six cells of a trade password. It takes the digits one at a time from the pay dialog's
 * keypad, shows each entered digit as a dot, and hands the password on once the sixth is in.
 */
public class PasswordView extends View {

    /** Digits in a trade password. */
    public static final int PASSWORD_COUNT = 6;

    /**
     * Receives the full six-character text once the last character is in.
     */
    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCompleteListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    /** Adds one digit; once six are in, further digits are ignored. */
    public void append(String digit) {
        if (mPassword.length() >= PASSWORD_COUNT) {
            return;
        }
        mPassword.append(digit);
        invalidate();
        // Fires each time the length reaches six. Further appends return early, but deleting one
        // character and entering another fires it again with the new text.
        if (mPassword.length() == PASSWORD_COUNT && mListener != null) {
            mListener.onComplete(mPassword.toString());
        }
    }

    /** Removes the last digit, if any. */
    public void delete() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is a sixth of the width, so at 600 px the cells are 100 px wide and the
        // dividers fall at 100 through 500.
        float cell = (float) getWidth() / PASSWORD_COUNT;
        float height = getHeight();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2);
        // Inset by 1 px so the 2 px stroke is not half clipped at the view's edges.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, mPaint);
        for (int i = 1; i < PASSWORD_COUNT; i++) {
            canvas.drawLine(i * cell, 0, i * cell, height, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < mPassword.length(); i++) {
            // Each dot sits at the center of a filled cell, with a radius of a sixth of the
            // smaller of cell width and height: cell 100 and height 90 give 15.
            canvas.drawCircle(i * cell + cell / 2, height / 2, Math.min(cell, height) / 6, mPaint);
        }
    }
}
