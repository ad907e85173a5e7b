// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): the settings every request reads.
package com.kongzue.baseokhttp.util;

import com.kongzue.baseokhttp.listener.ParameterInterceptListener;
import com.kongzue.baseokhttp.listener.ResponseInterceptListener;

public class BaseOkHttp {
    /** Logs each request and reply. */
    public static boolean DEBUGMODE;
    /** Stored; this stand-in sends every request. */
    public static boolean disallowSameRequest;
    /** Put before each request's url. */
    public static String serviceUrl = "";
    /** Headers sent with every request. */
    public static Parameter overallHeader = new Parameter();
    public static ParameterInterceptListener parameterInterceptListener;
    public static ResponseInterceptListener responseInterceptListener;
}
