// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): the answer to one request.
package com.kongzue.baseokhttp.listener;

public interface ResponseListener {
    /** response: the reply body, or null with error when the request failed. */
    void onResponse(String response, Exception error);
}
