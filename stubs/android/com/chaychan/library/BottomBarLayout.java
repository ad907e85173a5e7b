// Stand-in for BottomBarLayout (com.chaychan.library): a row of tabs; tapping a tab selects it and reports the change.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem item, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int current;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(BottomBarItem item) {
        int position = items.size();
        items.add(item);
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        item.setStatus(position == current);
        item.setOnClickListener(v -> setCurrentItem(position));
    }

    public void setCurrentItem(int position) {
        if (position == current || position < 0 || position >= items.size()) {
            return;
        }
        int previous = current;
        current = position;
        items.get(previous).setStatus(false);
        items.get(current).setStatus(true);
        if (listener != null) {
            listener.onItemSelected(items.get(current), previous, current);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
