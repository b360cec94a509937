/*
 * Opens one shared on-disk LRU cache for HTTP data, created lazily and reused by every later call.
 * The cache folder named "httpCache" comes from getDiskCacheDir, which prefers the external cache
 * directory and otherwise falls back to internal storage. The app's versionCode from
 * getVersionCode is parsed into the cache's version number.
 */
package com.tellavik.suncar.utils.http.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;
import com.tellavik.suncar.App;

import java.io.File;

public class UtilsHttpCache {
    /**
     * 缓存对象
     */
    private static DiskLruCache mDiskLruCache;



    /**
     * 初始化缓存
     */
    public synchronized static DiskLruCache initDiskLruCache(){
        try {
            // The method is synchronized and the field is only set here, so concurrent first calls
            // open the cache once; if opening fails the field stays null and the next call tries
            // again.
            if (mDiskLruCache == null){
                /**缓存地址*/
                File cacheDir = getDiskCacheDir(App.getInstance(), "httpCache");
                // If getVersionCode returned "" because the package lookup failed, parseInt
                // throws, the catch below swallows it and the method returns null.
                int appVersion = Integer.parseInt(getVersionCode(App.getInstance()));//缓存版本号，这里用的自己的 versionCode
                int valueCount = 1;//每个key对应唯一一个缓存文件
                // 10 * 1024 * 1024 = 10,485,760 bytes.
                long maxSize = 10 * 1024 * 1024;//最大缓存 10M
                mDiskLruCache = DiskLruCache.open(cacheDir,appVersion,valueCount,maxSize);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mDiskLruCache;
    }






    /**
     * 获取本地缓存目录
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        //如果SDcard可用就用SDcard,否则用内部存储
        // getExternalCacheDir() is null when storage is not ready: then the internal one is used.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // For example, a cache path P with uniqueName "httpCache" gives P + separator +
        // "httpCache".
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * APP版本号，这里用的自己的 versionCode
     */
    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // The method stays "" when the package lookup throws, so callers must handle an empty,
        // non-numeric result.
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
}
