/*
 * A TabLayout subclass that adds nothing. Both constructors chain to TabLayout, so tabs, indicator
 * and pager linking all come from the material library.
 */
package com.telsavo.xchshop.widget.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip over a ViewPager: one tab per page, titled by the adapter's page titles.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
