/*
 * OkHttp interceptor that logs each request's method, URL and headers. It then logs the response
 * code, message, the URL that produced the response and up to 1 MiB of body, under the tag given
 * at construction.
 */
package com.tellavik.suncar.utils.http.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求和响应的日志；请求和响应原样传递（响应体用 peekBody 读取，不会被消耗）
 */
public class LoggerInterceptor implements Interceptor {

    private static final long MAX_BODY_LOG = 1024 * 1024;

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        // The peeked body is capped at MAX_BODY_LOG bytes, so a longer body is logged only up to
        // that length.
        Log.d(tag, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + "\n" + response.peekBody(MAX_BODY_LOG).string());
        return response;
    }
}
