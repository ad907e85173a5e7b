/*
 * Wraps one shared Gson instance that turns server replies into beans and beans into JSON.
 * GsonString and GsonToBean call Gson directly. jsonToList parses the array text first and
 * converts each element on its own, so a typed list comes back without a type token.
 */
package com.telsavo.xchshop.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson in one place: server replies into entity beans, request beans into JSON bodies.
 */
public class GsonUtil {

    /**
     * A Gson instance is thread-safe, so one instance serves every caller.
     */
    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    /** Bean to JSON; null fields are left out. */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /** JSON to a bean of the given class; null for null or empty text. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** A JSON array text to a list, each element parsed as cls. */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Text that is not a JSON array throws, either from parsing or from getAsJsonArray; "[]"
        // gives an empty list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
