/*
 * Ties visibility to content: every text change also sets the view GONE when the text is empty and
 * VISIBLE otherwise.
 */
package com.telsavo.xchshop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that takes no room while it has no text, so an unset title or amount leaves no gap.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView routes its other setText forms and the XML text attribute through this
        // overload, so all of them update visibility, including the initial text set during
        // construction.
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
