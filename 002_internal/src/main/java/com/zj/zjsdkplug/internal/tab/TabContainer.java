/*
 * Builds a vertical layout with a white TabLayout, 55dp tall, above a ZjViewPager that fills the
 * remaining height. Both views are created by setup when the constructor runs, and they are
 * exposed through public fields and getters.
 */
package com.zj.zjsdkplug.internal.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zj.zjsdk.widget.ZjViewPager;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabContainer extends LinearLayout {

    public TabLayout tabLayout;
    public ZjViewPager viewPager;

    public TabContainer(Context context) {
        super(context);
        setup(context);
    }

    public final void setup(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);

        // Converts dp to pixels using the display density. For example, 55dp at density 2.0 gives
        // 110px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        tabLayout = new TabLayout(context);
        tabLayout.setLayoutParams(tabLayoutParams);
        tabLayout.setBackgroundColor(Color.WHITE);

        try {
            int tabMinWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, context.getResources().getDisplayMetrics());
            // Sets the minimum tab width to 80dp through the private field requestedTabMinWidth.
            // If the field is absent or can't be set, the exception is swallowed and the default
            // width stays.
            Field field = tabLayout.getClass().getDeclaredField("requestedTabMinWidth");
            field.setAccessible(true);
            field.set(tabLayout, tabMinWidth);
        } catch (Throwable e) {
        }

        // A height of 0 with a weight of 1 gives the pager all the height left after the tab bar.
        LinearLayout.LayoutParams viewPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        viewPagerParams.weight = 1;
        viewPager = new ZjViewPager(context);
        // A generated id keeps the pager's id from clashing with other views when anything keyed
        // by view id looks it up.
        viewPager.setId(View.generateViewId());
        viewPager.setLayoutParams(viewPagerParams);
        viewPager.setBackgroundColor(Color.WHITE);

        this.addView(tabLayout);
        this.addView(viewPager);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ZjViewPager getViewPager() {
        return viewPager;
    }
}
