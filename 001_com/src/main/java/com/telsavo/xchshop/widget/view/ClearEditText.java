/*
 * Shows ic_close as the right compound drawable whenever the field has text, and treats a release
 * over that icon as a clear. Every text change recomputes whether the icon shows, including the
 * change that setText("") causes.
 */
package com.telsavo.xchshop.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.telsavo.xchshop.R;

/**
 * An EditText with a clear control at its end: the control shows while the field holds text, and
 * tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; otherwise it would draw with empty bounds.
        mClearIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
        mClearIcon.setBounds(0, 0, mClearIcon.getIntrinsicWidth(), mClearIcon.getIntrinsicHeight());
        // Runs once more now that the icon exists, to cover text set from XML while the super
        // constructor ran.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called by the super constructor, before the icon exists
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? mClearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts only a release over the icon's strip: width 400, right padding 20 and icon width
        // 48 give x from 332 up. Down and move events still go to EditText.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearIcon
                && event.getX() >= getWidth() - getPaddingRight() - mClearIcon.getBounds().width()) {
            setText("");
            // The release is consumed, so EditText's own handling of the up event does not run for
            // it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
