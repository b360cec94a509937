/*
 * Builds a request body as a fastjson object: each addParam overload stores one key with a typed
 * value and returns the same form so calls can be chained, and toJson gives the collected text.
 */
package com.tellavik.suncar.http.base;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tellavik.suncar.model.base.IJsonable;

/**
 * 类描述：表单
 */

public class BaseForm extends JSONObject implements IJsonable {

    /**
     * A key given twice keeps only the last value, because put replaces the map entry; every
     * overload below behaves the same way.
     */
    public BaseForm addParam(String key, double value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, float value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, int value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, long value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, String value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, boolean value) throws JSONException {
        put(key, value);
        return this;
    }

    public BaseForm addParam(String key, JSONObject value) throws JSONException {
        put(key, value);
        return this;
    }

    @Override
    public String toJson() {
        return toString();
    }
}
