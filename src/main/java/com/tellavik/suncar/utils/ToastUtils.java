/*
 * Shows short or long toasts through one private helper, which drops the message when the context
 * is null.
 */
package com.tellavik.suncar.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类；context 为 null（如 Fragment 已脱离 Activity）时不显示
 */
public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context != null) {
            // Toast.makeText needs a thread with a Looper, normally the main thread, so background
            // callers must post to it first.
            Toast.makeText(context, msg, duration).show();
        }
    }
}
