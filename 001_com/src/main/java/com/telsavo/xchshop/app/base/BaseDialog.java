/*
 * Dialog base whose generic Builder collects settings and a content view, then makes the
 * BaseDialog on the first show() and reuses it afterwards. Setters return the builder as the
 * subclass type B, so chained calls keep subclass methods. setContentView must come before
 * findViewById, which searches the held view.
 */
package com.telsavo.xchshop.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.telsavo.xchshop.R;

/**
 *    desc   : Dialog 基类; its Builder holds the content view and makes the dialog on first show()
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        /**
         * Null until create(); dismiss does nothing before then, and setCancelable only forwards
         * once it exists.
         */
        private BaseDialog mDialog;
        private View mContentView;
        /** 0: the theme's animation; -1: none */
        private int mAnimStyle = 0;
        /** Back and taps outside close the dialog */
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int layoutId) {
            // Inflated against a throwaway FrameLayout so the root keeps its layout params without
            // being attached.
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            // Every call makes a new dialog; changes made after this, except cancelable, do not
            // reach it.
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            Window window = mDialog.getWindow();
            // the content is laid out across the screen's width; bottom sheets sit at the bottom
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mAnimStyle != 0) {
                // The default 0 skips this call; -1 is passed on as 0, and any other value as the
                // style id itself.
                window.setWindowAnimations(mAnimStyle == -1 ? 0 : mAnimStyle);
            }
            // Only BottomAnimStyle moves the window to the bottom.
            if (mAnimStyle == R.style.BottomAnimStyle) {
                window.setGravity(Gravity.BOTTOM);
            }
            return mDialog;
        }

        public BaseDialog show() {
            // Repeated show() calls redisplay one dialog rather than build new ones.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        /** The activity the dialog's context belongs to, or null. */
        public Activity getActivity() {
            Context context = mContext;
            // Unwraps wrapper layers, e.g. a themed wrapper around an activity, until an Activity
            // appears; reaching a non-wrapper context yields null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
