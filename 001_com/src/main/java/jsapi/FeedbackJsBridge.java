/*
 * Exposes four methods to the feedback page's JavaScript. Each only posts a task to the main
 * looper, which forwards to whatever JsApiListener is set when the task runs. The listener can be
 * swapped or cleared at any time, and a call that arrives while none is set is dropped.
 */
package jsapi;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * window.aggregatesearch_api of the feedback page. Calls come on the bridge thread and reach the listener on the
 * main thread.
 */
public class FeedbackJsBridge {

    private final Handler handler;
    private volatile JsApiListener listener;

    public FeedbackJsBridge(Context context) {
        // The context's main looper is used, so the bridge can be built from any thread.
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
                // The volatile field is read once, so a listener cleared between the check and the
                // call cannot lead to a call on null.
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

    @JavascriptInterface
    public void returnResult() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.returnResult();
                }
            }
        });
    }
}
