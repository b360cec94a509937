/*
 * Builds and sends a Volley request as soon as it is constructed. The JSON body is turned into
 * UTF-8 Base64 and sent as the data parameter. For GET the encoded value goes to NetworkRequest
 * with the URL; any other method sends a POST form with a single "data" entry. Volley's callbacks
 * are passed on to the NetWorkBeanListener.
 */
package com.tellavik.suncar.http;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tellavik.suncar.http.base.Base64;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.http.manager.RequestManager;
import com.tellavik.suncar.http.widget.NetworkRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley 请求：body 是 JSON 文本，以其 Base64 作为参数 data 发送。
 * method 为 Request.Method.GET 时拼在地址上，其余按 POST 表单发送。创建即发出请求。
 */
public class HttpUtils<T> {

    /**
     * Either onSuccess or onError is called for a request, from Volley's response delivery.
     */
    public interface NetWorkBeanListener {
        void onSuccess(NetworkBean networkBean);

        void onError(String code, String msg);
    }

    public HttpUtils(int method, String url, String body, final NetWorkBeanListener listener) {
        // A null body throws NullPointerException here, before anything is sent.
        String data = Base64.encodeUTF8(body);
        Response.Listener<NetworkBean> ok = new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean response) {
                // The bean is passed on as received; checking its code field is left to the
                // listener.
                listener.onSuccess(response);
            }
        };
        Response.ErrorListener err = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // When Volley has no HTTP response, for example after a timeout or without a
                // connection, the code is "-1"; otherwise it is the HTTP status, such as "500".
                String code = error.networkResponse == null ? "-1" : String.valueOf(error.networkResponse.statusCode);
                // The message can be null, because VolleyError does not always carry one.
                listener.onError(code, error.getMessage());
            }
        };
        NetworkRequest<NetworkBean> request;
        if (method == Request.Method.GET) {
            request = new NetworkRequest<>(method, url, data, NetworkBean.class, ok, err);
        } else {
            // Every method other than GET is sent as a form with data as its only field.
            Map<String, String> params = new HashMap<>();
            params.put("data", data);
            request = new NetworkRequest<>(url, params, NetworkBean.class, ok, err);
        }
        // The request is queued here, so creating the object is enough to send it.
        RequestManager.getInstance().call(request);
    }
}
