/*
 * Stand-in for Bugly's upgrade and hot-fix module (com.tencent.bugly.beta.Beta): keeps its
 * settings; an upgrade check finds no new version.
 */
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {

    public static boolean enableHotfix = true;
    public static boolean autoCheckUpgrade = true;

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "stand-in upgrade check: no new version");
    }
}
