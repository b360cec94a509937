/*
 * Phone helpers: checkMobile hands off to UtilsRegexp.isMobile, and changePhone masks the middle
 * digits of an 11-character number.
 */
package com.tellavik.suncar.utils;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean checkMobile(String mobile) {
        return UtilsRegexp.isMobile(mobile);
    }

    /**
     * 手机号中间四位显示为 *，如 138****5678；不是 11 位的原样返回
     */
    public static String changePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
