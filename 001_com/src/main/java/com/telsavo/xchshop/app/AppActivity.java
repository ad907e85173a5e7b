/*
 * Base activity that builds each screen in a fixed order: initLayout sets the content, the first
 * TitleBar in it gets this activity as its listener, then initView and initData run. It also reads
 * Intent extras, posts delayed work on a main-thread Handler and owns one lazily built loading
 * dialog; onDestroy dismisses that dialog and drops pending posts.
 */
package com.telsavo.xchshop.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.ToastAction;

/**
 *    desc   : 业务 Activity 基类: content from getLayoutId(), then initView() and initData()
 */
public abstract class AppActivity extends AppCompatActivity
        implements ToastAction, View.OnClickListener, OnTitleBarListener {

    /**
     * Main-looper Handler behind postDelayed, so posted work runs on the UI thread; it is emptied
     * in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 加载对话框 */
    private AppCompatDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // Searched only after initLayout, once the content view holds the inflated layout.
        mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        // initView sees a wired title bar, and initData always follows it.
        initView();
        initData();
    }

    /** Sets the content view; BindingActivity sets it from its binding instead. */
    protected void initLayout() {
        setContentView(getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** The first TitleBar in the content view, or null when the layout has none. */
    private static TitleBar obtainTitleBar(View view) {
        // Pre-order walk: a view is tested before its children, and children in index order, so
        // the earliest bar in that order wins.
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar bar = obtainTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button closes the screen by default.
        finish();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onClick(View view) {
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /** A String extra of the Intent that opened this screen. */
    public String getString(String key) {
        return getIntent().getStringExtra(key);
    }

    /** An int extra of the Intent that opened this screen (0 when absent). */
    public int getInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    public void showDialog() {
        showDialog(null);
    }

    /** Shows the loading dialog with the given text (the layout's own text when empty). */
    public void showDialog(String message) {
        // A finishing or destroyed activity can no longer show windows, so the request is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Built on first use and reused afterwards.
        if (mDialog == null) {
            mDialog = new AppCompatDialog(this);
            mDialog.setContentView(R.layout.layout_loadingview);
            mDialog.setCancelable(false);
        }
        // An empty message keeps the text already shown, e.g. showDialog() after
        // showDialog("Saving") still reads Saving.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.tv_load_des)).setText(message);
        }
        mDialog.show();
    }

    public void hideDialog() {
        if (isShowDialog()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        // null matches every token, so all callbacks and messages go and no delayed runnable fires
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
