/*
 * Behaves exactly like AppCompatTextView; both constructors only pass their arguments on, so the
 * class adds a distinct view type and nothing else.
 */
package com.telsavo.xchshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the slider check (drag_view) that shows its tips.
 */
public class DiyStyleTextView extends AppCompatTextView {

    public DiyStyleTextView(Context context) {
        this(context, null);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
