/*
 * Shows a text page fetched by id from LModule.pagesInfo in a WebView. Callers start it through
 * start, which puts the id into the intent. initData reads the id back through pageId, requests
 * the page, and loads the returned HTML content. Subclasses change the layout or override pageId
 * to fix the id.
 */
package com.telsavo.xchshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.CreditScoreBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;

/**
 * Shows a page of the shop's texts (user agreement "2", privacy policy "1", ...) by its id, as
 * LModule.pagesInfo gives it.
 */
public class WebViewActivity extends AppActivity {

    private static final String INTENT_KEY_ID = "id";

    private WebView webView;

    public static void start(Context context, String id) {
        start(context, WebViewActivity.class, id);
    }

    /**
     * Package-private helper shared with subclasses. It puts the id under INTENT_KEY_ID and starts
     * whichever class it is given.
     */
    static void start(Context context, Class<? extends AppActivity> clazz, String id) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(INTENT_KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        // A subclass that overrides initView must call super, or webView stays null when the page
        // arrives.
        webView = findViewById(R.id.WebView);
    }

    /** The id of the page to show: the one the caller passed. */
    protected String pageId() {
        // Reads back, through getString, the value start stored under INTENT_KEY_ID. Subclasses
        // override this to use a fixed id instead.
        return getString(INTENT_KEY_ID);
    }

    @Override
    protected void initData() {
        new LModule().pagesInfo(pageId(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed as CreditScoreBean; its content field holds the page's HTML.
                CreditScoreBean bean = GsonUtil.GsonToBean(json, CreditScoreBean.class);
                // The base URL is null, so relative links and images in the HTML have no base to
                // resolve against.
                webView.loadDataWithBaseURL(null, bean.getData().getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            // A failed request shows nothing, and the WebView stays blank.
            @Override
            public void onFailed(Exception e) {
            }
        });
    }
}
