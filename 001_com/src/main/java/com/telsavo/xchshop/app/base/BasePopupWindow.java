/*
 * PopupWindow base whose Builder holds a content view, builds the window on the first
 * showAsDropDown and reuses it afterwards. The window spans the full width with content height, an
 * opaque white background and focus, and touches outside it close it.
 */
package com.telsavo.xchshop.app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 *    desc   : PopupWindow 基类; its Builder holds the content view and makes the window on first show
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(View view) {
            // Only read by create(), so a view set after the first show does not reach the window.
            mContentView = view;
            return (B) this;
        }

        public BasePopupWindow create() {
            // Each call replaces the held window; an earlier one is no longer reachable through
            // the builder.
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            return mPopupWindow;
        }

        public BasePopupWindow showAsDropDown(View anchor) {
            // Lazy creation: a second show reuses the same window.
            if (mPopupWindow == null) {
                create();
            }
            mPopupWindow.showAsDropDown(anchor);
            return mPopupWindow;
        }

        public void dismiss() {
            // A no-op before the first show.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public Context getContext() {
            return mContext;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
