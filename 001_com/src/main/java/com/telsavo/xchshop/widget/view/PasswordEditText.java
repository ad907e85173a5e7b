/*
 * An EditText whose end compound drawable is a toggle that masks or unmasks the text. The
 * constructor loads both icons once and calls showPassword(false), so the field always starts
 * masked. onTouchEvent works out the current state by comparing the end drawable by reference with
 * mHiddenIcon. Those two icon fields are the only state the toggle keeps.
 */
package com.telsavo.xchshop.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.telsavo.xchshop.R;

/**
 * A password field with a control at its end that shows or hides what was typed; it starts
 * hidden.
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * onTouchEvent compares against this by reference, so the end drawable must be this exact
     * instance, never a fresh load of the same resource.
     */
    private final Drawable mHiddenIcon;
    private final Drawable mShownIcon;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHiddenIcon = icon(R.drawable.ic_password_hidden);
        mShownIcon = icon(R.drawable.ic_password_shown);
        showPassword(false);
    }

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, draws with whatever bounds the drawable already has.
     */
    private Drawable icon(int id) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void showPassword(boolean shown) {
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // The current start, top and bottom drawables are read back so that only the end slot
        // changes and any set from XML stay.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], shown ? mShownIcon : mHiddenIcon, drawables[3]);
        // Keep the cursor at the end after the text is redrawn
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the right edge strip as wide as the icon plus the right padding. For
        // example, width 600, padding 30 and icon 48 accept x >= 522. Only ACTION_UP is checked,
        // so the down event still reaches the EditText.
        Drawable toggle = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && toggle != null
                && event.getX() >= getWidth() - getPaddingRight() - toggle.getBounds().width()) {
            // The hidden icon means the text is masked now, so true unmasks it. Returning true
            // keeps this up event from the EditText.
            showPassword(toggle == mHiddenIcon);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
