// Stand-in for BaseOkHttp V3 (com.kongzue.baseokhttp): a JSON object as a map.
package com.kongzue.baseokhttp.util;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {
    /** Whether replies are parsed ahead into JsonMaps (stored; this stand-in hands on the reply text). */
    public static boolean preParsing;
}
