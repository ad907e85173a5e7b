// Stand-in for the Tencent X5 web view: the answer to a page's request.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;
import java.util.Map;

public interface WebResourceResponse {
    int getStatusCode();

    Map<String, String> getResponseHeaders();

    InputStream getData();
}
