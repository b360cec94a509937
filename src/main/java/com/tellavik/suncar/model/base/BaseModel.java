/*
 * Base for every model. It supplies two helpers that subclasses call to turn raw server strings
 * into values ready for display.
 */
package com.tellavik.suncar.model.base;

import android.text.TextUtils;

import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.utils.TimeUtils;

import java.io.Serializable;

/**
 * 所有数据模型的基类。Serializable，模型通过 Intent 传递。
 */
public class BaseModel implements Serializable {

    /**
     * 服务器返回的相对图片路径补成完整地址；空值和已带协议的地址原样返回。
     */
    protected String toNormalImgUrl(String url) {
        // Empty or null input, and URLs that already have a scheme, are returned unchanged, so
        // calling this twice on the same value is harmless.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Removes one leading slash before appending to the base address. Example: "/car/a.jpg"
        // becomes the base plus "car/a.jpg", so the joined address gets no double slash as long as
        // the base ends with one.
        return APIConstant.RELATIVE_IMG_URL_NO_UPLOAD + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * 毫秒时间戳转成日期文本；其他文本原样返回。
     */
    protected String toNormalTime(String time) {
        // Only text made entirely of digits counts as a millisecond timestamp. For example,
        // "2019-05-01" contains '-' and is returned as is.
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time;
        }
        return TimeUtils.getTime(Long.parseLong(time), TimeUtils.DEFAULT_DATE_FORMAT);
    }
}
