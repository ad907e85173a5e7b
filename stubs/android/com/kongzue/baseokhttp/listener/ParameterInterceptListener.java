// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): a hook on request parameters (stored; this stand-in does not call it).
package com.kongzue.baseokhttp.listener;

import android.content.Context;

public interface ParameterInterceptListener<T> {
    T onIntercept(Context context, String url, T param);
}
