/*
 * Builds one Path from touch events and draws it with a round-capped black stroke 4 dp wide. Down
 * starts a new sub-path and move extends it, and both set mTouched. getTouched reports that flag
 * until clear resets the path and the flag together.
 */
package com.telsavo.xchshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad that records a signature drawn with the finger as strokes and draws them; its owner saves
 * the view as an image once something has been signed.
 */
public class SignatureView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by the first drawn point and cleared only by clear.
     */
    private boolean mTouched;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        // The width scales with density, so 4 dp is 12 px at density 3. Round caps give the
        // zero-length line of a single tap a visible round dot.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch alone leaves a dot
                mPath.moveTo(x, y);
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            // Up, cancel and extra-pointer events change nothing, but they still return true so
            // the view keeps receiving the gesture.
            default:
                return true;
        }
        mTouched = true;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    /** Wipes the pad: nothing is signed afterwards. */
    public void clear() {
        // Removes every stroke at once, not just the last one.
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /** Whether anything has been drawn since the pad was created or cleared. */
    public boolean getTouched() {
        return mTouched;
    }
}
