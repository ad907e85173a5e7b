/*
 * A ScrollView with nothing added. The two constructors only chain to the framework's, so
 * scrolling and measuring are exactly those of ScrollView.
 */
package com.telsavo.xchshop.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling area of the SKU dialogs that holds the goods' attribute choices.
 */
public class SkuSelectScrollView extends ScrollView {

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
