// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): sees each reply first; false keeps it from the request's listener.
package com.kongzue.baseokhttp.listener;

import android.content.Context;

public interface ResponseInterceptListener {
    boolean onResponse(Context context, String url, String response, Exception error);
}
