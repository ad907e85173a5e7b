/*
 * A FrameLayout subclass with no added behaviour. Both constructors call super directly, so it
 * lays out children exactly as FrameLayout does.
 */
package com.zj.zjsdk.api.v2.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 自渲染广告的容器
 */
public class ZJNativeAdContainer extends FrameLayout {
    public ZJNativeAdContainer(Context context) {
        super(context);
    }

    public ZJNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
