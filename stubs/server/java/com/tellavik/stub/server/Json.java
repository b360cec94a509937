/*
 * Replacement backend server (stub, see README "stubs/"): JSON helpers, and the failure a rule
 * throws to answer with a code other than "0000".
 */
package com.tellavik.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** A failed call: the reply's code and msg. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A successful reply whose msg the app shows. */
    static final class Reply {
        final String msg;
        final JsonObject data;

        Reply(String msg, JsonObject data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An object from key, value pairs; values are Strings, Numbers, Booleans or JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], value(kv[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(value(item));
        }
        return a;
    }

    /** The text of a key (numbers as digits); "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** An int parameter of a request; a missing or non-numeric one fails. */
    static int num(JsonObject req, String key) {
        try {
            return Integer.parseInt(s(req, key));
        } catch (NumberFormatException e) {
            throw new Fail("1001", "参数错误：" + key);
        }
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
