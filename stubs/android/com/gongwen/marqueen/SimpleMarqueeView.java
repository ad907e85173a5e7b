// Stand-in for marqueen (com.gongwen.marqueen): a ViewFlipper that shows the factory's lines one after another.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class SimpleMarqueeView<E> extends ViewFlipper {
    private SimpleMF<E> factory;

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<E> factory) {
        this.factory = factory;
        factory.marqueeView = this;
        showLines();
    }

    @Override
    public void showNext() {
        // nothing to flip to until there are two lines
        if (getChildCount() > 1) {
            super.showNext();
        }
    }

    void showLines() {
        removeAllViews();
        for (TextView line : factory.createLines()) {
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
