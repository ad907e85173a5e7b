// Stand-in for WheelView (com.wx.wheelview).
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A list whose selected row is tapped instead of scrolled to the middle; the selected row is drawn in the style's
 * selected text colour.
 */
public class WheelView<T> extends ListView {
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int backgroundColor;
        public int holoBorderColor;
        public int textColor;
        public int selectedTextColor;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> selectedListener;
    private WheelViewStyle style;
    private Skin skin;
    private int wheelSize = 3;
    private int selection;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    private void select(int position) {
        selection = position;
        requestLayout();
        if (selectedListener != null && wheelAdapter != null && position < wheelAdapter.getCount()) {
            selectedListener.onItemSelected(position, wheelAdapter.getItem(position));
        }
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /** Shows the list with the current selection, which is reported as chosen. */
    public void setWheelData(List<T> list) {
        wheelAdapter.setData(list);
        if (selection < wheelAdapter.getCount()) {
            super.setSelection(selection);
            select(selection);
        }
    }

    /**
     * The size is stored but never read, so the list shows as many rows as fit. In WheelView, this
     * value sets how many rows the wheel shows.
     */
    public void setWheelSize(int size) {
        wheelSize = size;
    }

    /**
     * The skin is stored but never read, so no Holo border is drawn and holoBorderColor goes
     * unused. WheelView's Holo skin, by contrast, draws border lines around the middle row.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
        selection = position;
        super.setSelection(position);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        selectedListener = listener;
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (style == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            paint(getChildAt(i), getFirstVisiblePosition() + i == selection ? style.selectedTextColor : style.textColor);
        }
    }

    private static void paint(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                paint(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }
}
