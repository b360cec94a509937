/*
 * Holds each share platform's app ID, key and redirect URL as mutable static fields, which
 * ShareUtil.initShare overwrites before PlatformConfig reads them.
 */
package com.elnovik.umeng.util;

/**
 * 第三方分享平台信息
 */
public class PlatformInfo {

    public static String SINA_ID = "YOUR_SINA_APP_ID";
    public static String SINA_KEY = "YOUR_SINA_APP_SECRET";
    public static String SINA_URL = "";

    public static String WEIXIN_ID = "YOUR_DEFAULT_WEIXIN_APP_ID";
    public static String WEIXIN_KEY = "YOUR_DEFAULT_WEIXIN_APP_SECRET";

    public static String QQ_ID = "YOUR_QQ_APP_ID";
    public static String QQ_KEY = "YOUR_QQ_APP_KEY";
}
