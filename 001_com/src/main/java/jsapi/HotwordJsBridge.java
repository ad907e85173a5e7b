/*
 * reload, evaluateJavascript and close work as in the feedback bridge: posted to the main looper
 * and dropped when no listener is set. finishSearch and getJsSdk run directly on the bridge thread
 * instead. The first hands the page's result to AggregateSearch. The second returns the JS SDK
 * script.
 */
package jsapi;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.quadalio.searchlibrary.main.AggregateSearch;

import core.JsSdkLoader;

/**
 * window.aggregatesearch_api of the hot-word page. Calls come on the bridge thread and reach the listener on the
 * main thread.
 */
public class HotwordJsBridge {

    private final Handler handler;
    private volatile JsApiListener listener;

    public HotwordJsBridge(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public JsApiListener getListener() {
        return listener;
    }

    public void setListener(JsApiListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void reload() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReload();
                }
            }
        });
    }

    @JavascriptInterface
    public void evaluateJavascript(final String script) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A single read of the volatile listener, so clearing it during the task does no
                // harm.
                JsApiListener l = listener;
                if (l != null) {
                    l.onEvaluateJavascript(script);
                }
            }
        });
    }

    @JavascriptInterface
    public void close() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    // The search task is done: the caller (the search ad) is told
    @JavascriptInterface
    public void finishSearch(String result) {
        // Not posted: this runs on the JavaScript bridge thread, so whatever AggregateSearch does
        // with the result starts there.
        AggregateSearch.getInstance().finishSearch(result);
    }

    @JavascriptInterface
    public String getJsSdk() {
        // Returns null until JsSdkLoader has finished downloading, so the page must cope with a
        // missing script.
        return JsSdkLoader.getInstance().getScript();
    }
}
