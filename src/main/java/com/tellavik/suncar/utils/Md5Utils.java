/*
 * Turns a string into its MD5 digest as lowercase hex, returning an empty string if the MD5
 * algorithm is unavailable.
 */
package com.tellavik.suncar.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String encode(String content) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5 = messageDigest.digest(content.getBytes());
            StringBuffer sb = new StringBuffer();
            for (final byte aMd5 : md5) {
                int temp = aMd5 & 0XFF;
                // Masking with 0xFF makes negative bytes positive (-1 becomes 255, "ff"), and
                // values up to 0xF get a leading zero (10 becomes "0a"), so the result is always
                // 32 characters.
                if (temp <= 0XF) {
                    sb.append("0");// 不足0XF
                }
                sb.append(Integer.toHexString(temp));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
