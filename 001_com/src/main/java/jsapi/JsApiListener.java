/*
 * Both JS bridges call these on the main thread. returnResult defaults to doing nothing, so other
 * implementers can skip it.
 */
package jsapi;

/**
 * What the search pages ask the screen to do through their JS bridge.
 */
public interface JsApiListener {

    void onReload();

    void onEvaluateJavascript(String script);

    void onClose();

    /** Feedback page: the report is done; only the feedback screen answers it. */
    default void returnResult() {
    }
}
