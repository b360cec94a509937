/*
 * Wraps the Bugly SDK. init turns off hotfix and automatic upgrade checks, then starts the SDK
 * with the app context and id. checkUpdate requests a manual upgrade check only on 4G or Wi-Fi.
 */
package com.tellavik.suncar.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.tellavik.suncar.App;
import com.tellavik.suncar.ServerUrlConfig;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class BuglyUtils {
    public static void init(){
            // These Beta flags are set before Bugly.init, so the SDK starts with them already in
            // effect.
            Beta.enableHotfix = false;
            Beta.autoCheckUpgrade = false;
            // 第三个参数为SDK调试模式开关，true为开启，打印调试信息；false为关闭
            Bugly.init(App.mApplicationContext, ServerUrlConfig.BUGLY_APPID, false);
    }

    /** 检查升级 */
    public static void checkUpdate() {
        if(NetworkUtils.is4G() || NetworkUtils.isWifiAvailable())
            Beta.checkUpgrade(false,false);

    }
}
