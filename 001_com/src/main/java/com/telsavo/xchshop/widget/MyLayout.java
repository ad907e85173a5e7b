/*
 * A FrameLayout with no added behavior; both constructors only pass their arguments on to
 * FrameLayout.
 */
package com.telsavo.xchshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of one SKU picture in the goods detail's picture list.
 */
public class MyLayout extends FrameLayout {

    public MyLayout(Context context) {
        this(context, null);
    }

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
