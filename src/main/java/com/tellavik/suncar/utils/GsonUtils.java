/*
 * Routes all JSON conversion through one shared Gson instance; the Type overload handles generic
 * targets such as parameterized lists, which a Class cannot express.
 */
package com.tellavik.suncar.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static Gson sGson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return sGson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return sGson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return sGson.toJson(src);
    }
}
