/*
 * Wraps system calls for dialing, checking installed packages, finding this process's name, and
 * opening turn-by-turn navigation in an installed map app. navigateMap depends on isInstallApp to
 * choose which map app to launch, trying two package names in order. The process name lookups scan
 * running processes for the current pid.
 */
package com.tellavik.suncar.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class SystemUtils {
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public static void call(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * Collects every installed package name, then checks for an exact match; flags 0 requests no
     * extra package details.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String packName = pInfo.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * Returns the name of the running process whose pid equals this one, or an empty string if
     * none matches.
     */
    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }

    public static String getAppProcessFileProviderName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            // Same lookup as getAppProcessName with a suffix, so a process named "a.b" gives
            // "a.b.fileProvider".
            if (info.pid == pid)//得到当前应用
                return info.processName + ".fileProvider";//返回进程名,加后缀
        }
        return "";
    }

    /**
     * coordinates[0] is used as latitude and coordinates[1] as longitude, so the array needs at
     * least two elements.
     */
    public static void navigateMap(Context context, float[] coordinates) {
        // The first map app is preferred; the second is tried only if the first is not installed,
        // and with neither a long toast is shown.
        if (isInstallApp(context, "com.baidu.BaiduMap")) {
            try {
                // If the URI cannot be parsed, the call ends without starting anything.
                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                        + coordinates[0] + "," + coordinates[1] + "|name:我的目的地&mode=driving&&src="
                        + "车团" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent);
            } catch (URISyntaxException e) {
            }
        } else if (isInstallApp(context, "com.autonavi.minimap")) {
            try {
                // dev=0 is passed with the coordinates unchanged, in the same lat then lon order
                // as the first branch.
                String url = "androidamap://navi?sourceApplication=车团&poiname=我的目的地&lat="
                        + coordinates[0] + "&lon=" + coordinates[1] + "&dev=0";
                Intent intent = Intent.getIntent(url);
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图或者百度地图地图，不能使用导航功能！", Toast.LENGTH_LONG).show();
        }
    }
}
