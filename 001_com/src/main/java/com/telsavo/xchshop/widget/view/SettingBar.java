/*
 * A TextView subclass that adds no behaviour. Both constructors chain to AppCompatTextView, so
 * look and clicks come from attributes and the owner.
 */
package com.telsavo.xchshop.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row of a settings list: its label across the width, tapped as a whole.
 */
public class SettingBar extends AppCompatTextView {

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
