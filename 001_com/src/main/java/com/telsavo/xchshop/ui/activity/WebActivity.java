/*
 * Shows a page by id, like its parent, but inflates activity_web instead of activity_web_view.
 */
package com.telsavo.xchshop.ui.activity;

import android.content.Context;

import com.telsavo.xchshop.R;

/**
 * The agreement pages of the transfer screens ("6", "8", "9", ...), by id, on activity_web.
 */
public class WebActivity extends WebViewActivity {

    public static void start(Context context, String id) {
        // Passes its own class, so the started activity uses this layout while the loading logic
        // stays inherited.
        start(context, WebActivity.class, id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
