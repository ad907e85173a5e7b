// Stand-in for the Tencent X5 web view: a page's alert, answered by the web view when the client handles it.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    /** The client's answer to the alert; the stand-in holds no page that waits for it. */
    public void confirm() {
    }
}
