/*
 * A ViewPager with only the code constructor, so it cannot be inflated from XML, which needs the
 * AttributeSet form.
 */
package com.zj.zjsdk.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the SDK's tab strip.
 */
public class ZjViewPager extends ViewPager {

    public ZjViewPager(Context context) {
        super(context);
    }
}
