/*
 * Forwards messages to android.util.Log at info, warn, error and debug levels, either under the
 * fixed TAG or a caller-given tag. Every method is gated by the constant DEBUG, which is false, so
 * none of them write anything until that constant is changed.
 */
package com.tellavik.suncar.utils;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "LogUtil";
    public static final boolean DEBUG = false;
    public static void i(String message) {
        if (DEBUG) {
            Log.i(TAG, message);
        }
    }

    public static void w(String message) {
        if (DEBUG) {
            Log.w(TAG, message);
        }
    }

    public static void e(String message) {
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }

    public static void d(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void i(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (DEBUG) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (DEBUG) {
            Log.e(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, message);
        }
    }
}
