package com.tellavik.suncar;

import com.tellavik.suncar.utils.http.https.UtilsHttps;

import java.io.InputStream;

/**
 * Title: ServerUrlConfig
 * Description: 服务器地址的配置类
 */

public class ServerUrlConfig {

    // 服务器
    public static String BASE = host("https://service.example/");
    // 接口
    public static String BASE_URL = BASE + "tellavik/app/";
    // 图片服务器
    public static String BASE_IMG_URL = host("https://service.example/");
    // 图片服务器
    public static String IMG_URL = host("https://service.example/admin/jt_img/");


    // bugly 的appid
    public static String BUGLY_APPID = "YOUR_BUGLY_APP_ID";

    /**
     * The setting suncar.server (a Java system property such as "http://127.0.0.1:8080/") takes
     * the place of the scheme and host of a server address; without it the address stays as it is.
     */
    public static String host(String url) {
        String server = System.getProperty("suncar.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return (server.endsWith("/") ? server : server + "/") + (path < 0 ? "" : url.substring(path + 1));
    }

    /**
     * https的全局访问规则
     */
    public static UtilsHttps.SSLParams getSSLParams() {

        // Fallback parameters built with no certificates, returned unchanged if opening or parsing
        // the asset fails.
        UtilsHttps.SSLParams sslParams = UtilsHttps.getSslSocketFactory(null, null, null);
        try {
            //根据项目中的证书的名字，可以修改
            InputStream cerIS = App.getInstance().getAssets().open("tellavik.crt");
            sslParams = UtilsHttps.getSslSocketFactory(new InputStream[]{cerIS}, null, null);

        } catch (Exception e) {
            // Failure is only printed; callers receive the fallback parameters and cannot tell
            // which set they got.
            e.printStackTrace();
        }

        return sslParams;
    }

}
