// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): request headers or query parameters.
package com.kongzue.baseokhttp.util;

import java.util.TreeMap;

public class Parameter extends TreeMap<String, Object> {
    public Parameter add(String key, Object value) {
        put(key, value);
        return this;
    }
}
