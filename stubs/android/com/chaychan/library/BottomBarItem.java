// Stand-in for BottomBarLayout (com.chaychan.library): one tab, an icon over a title, in its normal or selected look.
package com.chaychan.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BottomBarItem extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final int normalIcon;
    private final int selectedIcon;
    private final int normalColor;
    private final int selectedColor;

    private BottomBarItem(Builder builder, int normalIcon, int selectedIcon, String title) {
        super(builder.context);
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        normalColor = ContextCompat.getColor(builder.context, builder.normalColorRes);
        selectedColor = ContextCompat.getColor(builder.context, builder.selectedColorRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(builder.context);
        LayoutParams iconParams = new LayoutParams(builder.iconWidth, builder.iconHeight);
        iconParams.topMargin = builder.marginTop;
        addView(iconView, iconParams);
        titleView = new TextView(builder.context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize);
        titleView.setTypeface(builder.titleTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        addView(titleView);
        setStatus(false);
    }

    void setStatus(boolean selected) {
        iconView.setImageResource(selected ? selectedIcon : normalIcon);
        titleView.setTextColor(selected ? selectedColor : normalColor);
        setSelected(selected);
    }

    public static class Builder {
        private final Context context;
        private boolean titleTextBold;
        private int titleTextSize = 12;
        private int iconWidth = LayoutParams.WRAP_CONTENT;
        private int iconHeight = LayoutParams.WRAP_CONTENT;
        private int normalColorRes = android.R.color.darker_gray;
        private int selectedColorRes = android.R.color.holo_blue_dark;
        private int marginTop;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleTextBold(boolean bold) {
            titleTextBold = bold;
            return this;
        }

        /** In sp. */
        public Builder titleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        /** The size of the unread-count badge, which this stand-in does not show. */
        public Builder msgTextSize(int size) {
            return this;
        }

        /** In px. */
        public Builder iconHeight(int height) {
            iconHeight = height;
            return this;
        }

        /** In px. */
        public Builder iconWidth(int width) {
            iconWidth = width;
            return this;
        }

        public Builder titleNormalColor(int colorRes) {
            normalColorRes = colorRes;
            return this;
        }

        public Builder titleSelectedColor(int colorRes) {
            selectedColorRes = colorRes;
            return this;
        }

        /** Space above the icon, in px. */
        public Builder marginTop(int margin) {
            marginTop = margin;
            return this;
        }

        public BottomBarItem create(int normalIconRes, int selectedIconRes, String title) {
            return new BottomBarItem(this, normalIconRes, selectedIconRes, title);
        }
    }
}
