/*
 * Keeps a single Volley request queue, built from the application context on the first getInstance
 * call, and tags each request added to it so groups of requests can be cancelled later.
 */
package com.tellavik.suncar.http.manager;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.tellavik.suncar.App;

/**
 * 类描述：请求管理类
 */

public class RequestManager {
    private App getApp(){
        return App.getInstance();
    }

    public static final String TAG = "VolleyPatterns";

    public RequestQueue mRequestQueue;


    private static RequestManager instance;

    private RequestManager() {
        mRequestQueue = Volley.newRequestQueue(getApp());
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public <T> void call(Request<T> request, String tag) {

        // A null or empty tag falls back to TAG, so cancelAll also clears such requests.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        mRequestQueue.add(request);
    }

    public <T> void call(Request<T> request) {
        request.setTag(TAG);
        mRequestQueue.add(request);
    }

    public void cancel(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Only requests tagged TAG are cancelled here; requests given a custom tag need cancel(tag).
     */
    public void cancelAll() {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(TAG);
        }
    }

}
