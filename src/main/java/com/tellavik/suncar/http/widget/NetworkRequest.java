/*
 * Volley request that sends form fields or a GET query, parses the reply body with fastjson into
 * the given class and hands the result to the listener. Each constructor fixes the method and
 * retry policy, and when a payload exists it adds M-TIME plus an M-SIGN MD5 over time, key and
 * payload; without a payload the sign covers time and key only. Device headers are copied into
 * each instance, and getHeaders adds per-call values before Volley sends.
 */
package com.tellavik.suncar.http.widget;

import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.tellavik.suncar.App;
import com.tellavik.suncar.utils.DeviceUtil;
import com.tellavik.suncar.utils.Md5Utils;
import com.tellavik.suncar.utils.ScreenUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.TimeUtils;
import com.tellavik.suncar.utils.UuidUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：请求类
 */

public class NetworkRequest<T> extends Request<T> {

    private final Class<T> clazz;
    private final Response.Listener<T> listener;
    /**
     * Form fields that Volley posts as the body through getParams; stays null for the constructors
     * that take none.
     */
    private Map<String, String> params = null;

    /**
     * Mixed into every M-SIGN, between the time and the payload.
     */
    private final String key = "YOUR_SIGN_KEY";
    private static final Map<String, String> sDeviceHeader = new HashMap<>();
    // Each request starts from the device's headers and adds its own time and signature.
    private final Map<String, String> mHeader = new HashMap<>(sDeviceHeader);
    private String mGetParams;

    static {
        //初始化请求头
        sDeviceHeader.put("M-UA", DeviceUtil.getMobileType());
        sDeviceHeader.put("M-SYSTEM", DeviceUtil.getOsVersion());
        sDeviceHeader.put("M-CLIENT-TYPE", "Android");
        sDeviceHeader.put("M-VERSION-CODE", DeviceUtil.getVersionCode(App.getInstance()) + "");
        sDeviceHeader.put("M-VERSION-NAME", DeviceUtil.getVersionName(App.getInstance()));
    }

    /**
     * Post
     */
    public NetworkRequest(String url, Map<String, String> params,
                          Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        // Volley waits 10 s, then retries once with the timeout grown by 1.0 times itself, so the
        // second try gets 20 s.
        setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));//超时时间,次数，每次超时后延长的时间
        this.clazz = clazz;
        this.listener = listener;
        this.params = params;
        // params must be non-null; only its "data" entry is signed, and without that entry no time
        // or sign header is set.
        String postParams = params.get("data");
        if (postParams != null) {
            String time = TimeUtils.getCurrentTimeInLong()+"";
            mHeader.put("M-TIME", time);
            // For time "123" and data "{}", the sign is the trimmed MD5 of "123" + key + "{}".
            mHeader.put("M-SIGN", Md5Utils.encode(time + key + postParams).trim());
        }
    }

    /**
     * Post
     */
    public NetworkRequest(String url, Class<T> clazz,
                          Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        // Bodiless posts get a shorter 4 s first timeout; their one retry then gets 8 s.
        setRetryPolicy(new DefaultRetryPolicy(4 * 1000, 1, 1.0f));//超时时间,次数，每次超时后延长的时间
        this.clazz = clazz;
        this.listener = listener;
        String time = TimeUtils.getCurrentTimeInLong()+"";
        mHeader.put("M-TIME", time);
        mHeader.put("M-SIGN", Md5Utils.encode(time + key).trim());
    }



    /**
     * Get
     */
    public NetworkRequest(int method, String url, String getParams, Class<T> clazz,
                          Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The query carries the text URI-encoded, so "a b" becomes ?data=a%20b, while the sign
        // below is computed over the unencoded "a b".
        super(Request.Method.GET, getParams == null ? url : url + "?data=" + Uri.encode(getParams), errorListener);
        setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));//超时时间,次数，每次超时后延长的时间
        this.clazz = clazz;
        this.listener = listener;
        this.mGetParams = getParams;
        if (getParams != null) {
            String time = TimeUtils.getCurrentTimeInLong()+"";
            mHeader.put("M-TIME", time);
            mHeader.put("M-SIGN", Md5Utils.encode(time + key + getParams).trim());
        }
    }

    /**
     * Get
     */
    public NetworkRequest(int method, String url, Class<T> clazz,
                          Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));//超时时间,次数，每次超时后延长的时间
        this.clazz = clazz;
        this.listener = listener;
        String time = TimeUtils.getCurrentTimeInLong()+"";
        mHeader.put("M-TIME", time);
        mHeader.put("M-SIGN", Md5Utils.encode(time + key).trim());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley asks for headers on each attempt, so these values are read again then; a missing
        // token or location is sent as an empty string.
        mHeader.put("M-UUID", UuidUtils.getUUID(App.getInstance()));
        mHeader.put("M-RESOLUTION",ScreenUtils.getScreentWidth(App.getInstance())+"*"+ScreenUtils.getScreentHeight(App.getInstance())+"*"+ScreenUtils.getScreentDensity(App.getInstance()));
        mHeader.put("M-TOKEN",  SpUtils.getString(App.getInstance(),"user_state",""));
        mHeader.put("M-GPS",SpUtils.getString(App.getInstance(),"user_loaction",""));
        return mHeader;
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on its delivery thread, the main thread by default, with the object
        // built in parseNetworkResponse.
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            setShouldCache(true);
            Log.i("root","返回数据解密开始=" + response.data.toString());
            //返回response中的数据
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Log.i("root","返回数据解密后=" + json);
            return Response.success(
                    JSON.parseObject(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            Log.i("root","解析失败");
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map into the body; a null map gives no body.
        return params;
    }


}
