/*
 * Stand-in for the Bugly crash-report and upgrade service (com.tencent.bugly.Bugly). The service
 * is on the internet, which no run here may reach: init keeps its settings and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    private static String sAppId;
    private static boolean sDebug;

    public static void init(Context context, String appId, boolean debug) {
        sAppId = appId;
        sDebug = debug;
        Log.i("Bugly", "stand-in: app id " + appId + " kept, no crash reports are sent");
    }
}
