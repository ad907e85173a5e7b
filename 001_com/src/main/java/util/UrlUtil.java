package util;

import android.webkit.URLUtil;

public class UrlUtil {

    /** http or https: the pages that may load in the search web view. */
    public static boolean isWebUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }
}
