/*
 * Reads display width, height and density from the context's resources, and uses the density to
 * turn dp into pixels.
 */
package com.tellavik.suncar.utils;

import android.content.Context;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    public static int getScreentWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreentDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which is cast to 28 px.
        return (int) (dp * getScreentDensity(context) + 0.5f);
    }
}
