/*
 * Reads the device model, the OS release, and this app's own version code and name. The version
 * lookups ask PackageManager about the app's own package and fall back to 0 or an empty string if
 * it is not found.
 */
package com.tellavik.suncar.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtil {

    public static String getMobileType() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        try {
            // Flag 0 requests only the basic package fields, which include both version values.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
