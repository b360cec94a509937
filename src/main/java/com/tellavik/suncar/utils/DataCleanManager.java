/*
 * Reports and clears the app's cache storage. getCacheSize adds up the internal and external cache
 * directories through the recursive getFolderSize and formats the byte total with a unit.
 * deleteFolderFile removes a tree by path, depth first.
 */
package com.tellavik.suncar.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理：内部缓存目录和外部缓存目录
 */
public class DataCleanManager {

    /**
     * 两个缓存目录的总大小，如 "0 B"、"12 B"、"1.50 KB"、"3.20 MB"
     */
    public static String getCacheSize() {
        Context context = Utils.getApp();
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        // Example: 1,572,864 bytes is 1536.0 KB, and one more division makes it 1.50 MB. The unit
        // index is capped, so anything past GB is still shown in GB.
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有文件；deleteThisPath 为 true 时连目录本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because File.delete fails on a directory that is not
                    // empty. With deleteThisPath false, the top directory is left in place,
                    // emptied.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
