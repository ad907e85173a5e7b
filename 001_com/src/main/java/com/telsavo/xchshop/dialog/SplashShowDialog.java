/*
 * Shows a non-cancelable welcome dialog with an embedded web page and buttons to agree, leave, or
 * open two documents. The constructor finds the views, wires the four taps, configures the WebView
 * and then loads the page. Each finished page load triggers imgReset so that page images fit the
 * dialog width. Agree and out report to the OnListener and dismiss, and both do nothing while no
 * listener is set.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.ui.activity.WebViewActivity;

/**
 * 欢迎
 */
public final class SplashShowDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onAgreeClick();

        void onOutClick();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvOut;
        private final TextView tvAgree;
        private final TextView tvXieyi;
        private final TextView tvZhengce;


        private OnListener mListener;
        private WebView forum_context;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_splash_show);
            setAnimStyle(-1);
            // Because the dialog is not cancelable, it closes only through agree or out, and only
            // once a listener is set.
            setCancelable(false);
            forum_context = findViewById(R.id.WebView);
            tvOut = findViewById(R.id.tvOut);
            tvAgree = findViewById(R.id.tvAgree);

            tvXieyi = findViewById(R.id.tvXieyi);
            tvZhengce = findViewById(R.id.tvZhengce);

            SingleClickUtil.onSingleClick(tvOut, view -> {
                if (mListener != null) {
                    mListener.onOutClick();
                    dismiss();
                }
            });
            // The two document links open WebViewActivity with different keys, "1" and "2", and
            // leave the dialog open.
            SingleClickUtil.onSingleClick(tvZhengce, view -> {
                WebViewActivity.start(getContext(), "1");
            });
            SingleClickUtil.onSingleClick(tvXieyi, view -> {
                WebViewActivity.start(getContext(), "2");
            });
            SingleClickUtil.onSingleClick(tvAgree, view -> {
                if (mListener != null) {
                    mListener.onAgreeClick();
                    dismiss();
                }
            });

            // initWebView must run before loadUrl so that the client below is in place for the
            // first page. The imgReset call here runs before any page exists; the call in
            // onPageFinished is the one that reaches the loaded images.
            initWebView();
            imgReset();
            //加载网页
             forum_context.loadUrl("https://shop.example/index/page/index?id=4");
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void initWebView() {
            WebSettings forum_context_webSettings = forum_context.getSettings();
            //设置支持js脚本
            forum_context_webSettings.setJavaScriptEnabled(true);
            // With the wide viewport and overview mode both off, the page is laid out at the
            // WebView's own width instead of being zoomed out.
            forum_context_webSettings.setUseWideViewPort(false);
            forum_context_webSettings.setLoadWithOverviewMode(false);

            forum_context.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    webView.loadUrl(s);
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceReponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceReponse);
                }

                //主要是页面一加载完成后，调用的方法
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    imgReset();
                }
            });
        }
        //重置网页中所有图片的宽高
        private void imgReset() {
            // Injects a script that gives each img element a maximum width of 100% and an
            // automatic height, so wide pictures shrink to fit while keeping their aspect ratio.
            forum_context.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName('img'); "
                    + "for(var i=0;i <objs.length;i++){"
                    + "var img = objs[i]; "
                    + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                    + "}" + "})()");


        }

    }
}
