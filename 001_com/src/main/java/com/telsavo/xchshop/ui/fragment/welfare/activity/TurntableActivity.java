/*
 * Shows a web page whose URL arrives as the "id" extra, and keeps it hidden behind a Lottie
 * animation until one second after it finishes loading. The page drives the flow through the
 * "HtmlWeb" bridge. print stores a prize index, shows a dialog and, after two seconds, loads a
 * reward ad tagged with that index. When the ad reports a reward, postView reports the index to
 * the server and then calls the page's fromAndroid with it. result shows a prize dialog five
 * seconds later. The rule button fetches and shows the activity rules, and the prize button opens
 * the record screen.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.RuleDialog;
import com.telsavo.xchshop.dialog.TurntableResultDialog;
import com.telsavo.xchshop.entity.TurntableRuleBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.SPUtils;
import com.turbo.main.TurboAd;
import com.turbo.main.TurboLog;
import com.turbo.main.tn.MKAdInfo;
import com.turbo.main.tn.MKError;
import com.turbo.main.tn.MKRewardAd;
import com.turbo.main.tn.RewardAdListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 转盘活动
 */
public class TurntableActivity extends AppActivity {
    private LModule module = new LModule();
    /**
     * Delayed UI work (the page reveal and the result dialog) is posted through this handler so
     * onDestroy can drop whatever is still pending.
     */
    private Handler mHandler = new Handler();
    private MKRewardAd mkRewardAd;
    private boolean rewarded, isRewardCache;
    private LottieAnimationView lottieAnimationView;
    private WebView webView;
    private TextView tvRule, tvPrize;
    /**
     * Written by the bridge's print call and read only when its delayed runnable fires.
     */
    private String index;

    /**
     * The page URL travels under the "id" extra; an empty URL opens nothing.
     */
    public static void start(Context context, String url) {
        if (TextUtils.isEmpty(url))return;
        Intent i = new Intent(context, TurntableActivity.class);
        i.putExtra("id", url);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        webView = findViewById(R.id.webView);
        tvRule = findViewById(R.id.tvRule);
        tvPrize = findViewById(R.id.tvPrize);
        // The WebView starts invisible and the animation visible; onPageFinished swaps them.
        webView.setVisibility(View.INVISIBLE);
        getTitleBar().setLineVisible(false);
        lottieAnimationView.setVisibility(View.VISIBLE);
        SingleClickUtil.onSingleClick(tvRule, view -> getRule());
        // The 1000 ms window stops rapid taps from opening several record screens.
        SingleClickUtil.onSingleClick(tvPrize, 1000, view -> startActivity(PrizeRecordActivity.class));
    }

    private void getRule() {
        module.getActivity(new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("TurntableActivity ", "TurntableActivity   " + json);
                TurntableRuleBean turntableRuleBean = GsonUtil.GsonToBean(json, TurntableRuleBean.class);
                // Status "0" means there is no activity, so only a toast appears; any other status
                // reads the rules from the nested data and shows them in a dialog.
                if ("0".equals(turntableRuleBean.getData().getStatus())) {
                    toast("暂无活动");
                } else {
                    String rule = turntableRuleBean.getData().getData().getRules();
                    new RuleDialog.Builder(getContext()).setContent(rule).show();
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    @Override
    protected void initData() {
        initWebView();
    }

    private void initWebView() {
        // JavaScript must be on for the page to call the bridge and for imgReset and fromAndroid
        // to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        // LOAD_NO_CACHE makes every visit fetch the page again instead of reusing a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The bridge is registered before loadUrl, so the "HtmlWeb" name already exists when the
        // first page loads.
        webView.addJavascriptInterface(new JSBridge(), "HtmlWeb");
        webView.loadUrl(getString("id"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this same WebView, and returning true tells the WebView
                // the app has handled the navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, not only the first, so each page gets its images
                // resized and the one-second reveal is posted again.
                imgReset();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.setVisibility(View.VISIBLE);
                        lottieAnimationView.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only work posted through mHandler is cleared here; the two-second delay in print uses
        // its own Handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void imgReset() {
        // The injected script caps each img at its container's width and sets height to auto so
        // the aspect ratio is kept.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++)" +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    /**
     * Tags the ad request with the URL-encoded string "<pindex>_2", e.g. index "3" gives "3_2",
     * together with the stored userId. The ad is shown as soon as it loads, and a reward leads to
     * postView with the same index.
     */
    public void loadReward(String pindex) {
        LogUtils.e("userId", "userId----   " + SPUtils.getInstance().getString("userId"));
        String data = "";
        try {
            // UTF-8 is always supported, so in practice the catch is not reached; if it were, data
            // would stay "".
            data = URLEncoder.encode(pindex + "_2", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mkRewardAd = TurboAd.createRewardAd(getActivity(), "48718203", SPUtils.getInstance().getString("userId"), data);
        mkRewardAd.setAdListener(new RewardAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                TurboLog.i("onRewardAdLoadSuccess 广告成功加载---" + placementId);
                // There is no separate show step: the ad is displayed right after loading,
                // provided the instance exists and reports ready.
                if (mkRewardAd != null && mkRewardAd.isAdReady()) {
                    mkRewardAd.show(getActivity());
                }
            }

            @Override
            public void onRewardAdLoadError(MKError error, String placementId) {
                TurboLog.e("onRewardAdLoadError 广告加载失败---" + placementId);
                // The load error, play start and play error callbacks each hide the dialog that
                // print opened, so the spinner never outlives the ad attempt.
                toast("广告加载失败");
                hideDialog();
            }

            @Override
            public void onRewardAdPlayStart(MKAdInfo adInfo) {
                TurboLog.i("onRewardAdPlayStart 广告成功展示---" + adInfo.getPlacementId());
                hideDialog();
            }

            @Override
            public void onRewardAdPlayError(MKError error, String placementId) {
                TurboLog.e("onRewardAdPlayError 广告播放出错---" + placementId);
                hideDialog();
            }

            @Override
            public void onRewardAdPlayEnd(MKAdInfo adInfo) {
                TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + adInfo.getPlacementId());
            }

            @Override
            public void onRewardAdClicked(MKAdInfo adInfo) {
                TurboLog.i("onRewardAdClicked 广告被点击---" + adInfo.getPlacementId());
            }

            @Override
            public void onRewardAdClosed(MKAdInfo adInfo) {
                TurboLog.i("onRewardAdClosed 广告关闭---" + adInfo.getPlacementId());
            }

            @Override
            public void onRewardSuccess(MKAdInfo adInfo) {
                TurboLog.e("onRewardSuccess 广告获取奖励---" + adInfo.getPlacementId());
                // 当 onRewardSuccess 被调用的时候，可以给用户发放奖励了
                postView(pindex);
            }
        });
        mkRewardAd.load();
    }

    private void postView(String index) {
        // Only after the server accepts the report does the page learn the result; e.g. index 3
        // runs fromAndroid('3'). The returned value is only logged.
        module.Advertisementviewed1(index, new MCallback() {
            @Override
            public void onSuccess(String json) {
                webView.evaluateJavascript("fromAndroid('" + index + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.e("value", "onReceiveValue: value= " + value);
                    }
                });
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turntable;
    }


    public class JSBridge {
        @JavascriptInterface
        public void print(String name) {
            LogUtils.e("  JS调用了Android的print方法 ");
            // The runnable reads the field when it fires, so if print is called twice within two
            // seconds, both ad loads use the later name.
            index = name;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadReward(index);
                }
            }, 2000);
            // The dialog appears at once and covers the two-second wait and the ad load; the ad
            // listener callbacks hide it.
            showDialog();
        }

        @JavascriptInterface
        public void result(String name,String image) {
            LogUtils.e("result","  JS调用了Android的print方法 "+name);
            LogUtils.e("result","  name "+name+" image "+image);
            // The result dialog waits 5000 ms and is posted through mHandler, so it is dropped if
            // the screen is destroyed first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new TurntableResultDialog.Builder(getContext()).setContent(name).setImageView(image).show();
                }
            },5000);
        }
    }
}
