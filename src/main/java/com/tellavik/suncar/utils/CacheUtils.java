/*
 * Caches text per URL in the app's private files area. The file name is Md5Utils.encode(url), so
 * saveCacheInfo and readCacheInfo called with the same url use the same file. Errors in either
 * method are printed and swallowed, so a failed save leaves no trace and a failed read returns
 * null.
 */
package com.tellavik.suncar.utils;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * 本地缓存
 */
public class CacheUtils {

    /**
     * The private constructor stops instantiation; all members are static.
     */
    private CacheUtils(){}

    /** 保存本地缓存 */
    public static void saveCacheInfo(Context context, String url, String info){
        FileOutputStream fos;
        OutputStreamWriter osw;
        BufferedWriter bw;
        try{
            // MODE_PRIVATE truncates an existing file instead of appending, so each save replaces
            // the earlier content for that url.
            fos = context.openFileOutput(Md5Utils.encode(url), Context.MODE_PRIVATE);// 文件不存在则新建
            osw = new OutputStreamWriter(fos);
            bw = new BufferedWriter(osw);
            bw.write(info);
            bw.close();
            osw.close();
            fos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /** 读取本地缓存 */
    public static String  readCacheInfo(Context context ,String url){
        FileInputStream fis;
        ByteArrayOutputStream baos;
        String info = null;
        try{
            // A url that was never saved throws FileNotFoundException here, which the catch below
            // absorbs, so the method returns null.
            fis = context.openFileInput(Md5Utils.encode(url));
            baos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int len = 0;
            // Copies the file in 1024-byte chunks until read returns -1. A file of 2500 bytes
            // takes three reads: 1024, 1024 and 452.
            while( -1 != (len=fis.read(b))){
                baos.write(b, 0, len);
            }
            // Decodes with the platform default charset, the same one the OutputStreamWriter in
            // saveCacheInfo used when encoding.
            info = baos.toString();
            baos.close();
            fis.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return info;
    }
}
