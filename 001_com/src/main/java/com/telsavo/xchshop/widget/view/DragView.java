/*
 * Handles a gesture from down to up in screen coordinates. Once the finger passes the touch slop,
 * the view moves by translation; a release without a drag is a click. mDragging, set during move,
 * decides at up whether to click. moveTo keeps the translation inside the parent.
 */
package com.telsavo.xchshop.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that the finger can drag around its parent. A touch that does not move
 * past the touch slop is a click; a drag moves the view and is not a click.
 */
public class DragView extends AppCompatImageView {

    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used because translating the view would shift view-relative
     * coordinates under the finger during the drag.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mDragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // The current translation is the base, so a second drag continues from where the
                // first one left the view.
                mStartX = getTranslationX();
                mStartY = getTranslationY();
                mDragging = false;
                setPressed(true);
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Compares the straight-line distance with the slop: dx 6 and dy 8 give 10, which
                // starts a drag when the slop is 8. Once set, mDragging stays set until the next
                // down.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // The pressed look is dropped as soon as a drag starts.
                    setPressed(false);
                }
                if (mDragging) {
                    // Moves by the total offset since down, not by the last step, so rounding does
                    // not build up.
                    moveTo(mStartX + dx, mStartY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!mDragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither clicks nor keeps the pressed look.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the view by translation, kept inside the parent's bounds. */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // The bounds keep the view's edges inside the parent: left 100 and right 200 in a 500
            // px parent allow x from -100 to 300.
            x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
            y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
