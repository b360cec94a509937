/*
 * Formats millisecond timestamps with shared SimpleDateFormat patterns, and reads the current
 * clock.
 */
package com.tellavik.suncar.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat All_DATA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 毫秒时间戳按给定格式输出
     */
    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // The result uses the time zone of the given format, which is the device default unless it
        // was changed.
        return dateFormat.format(new Date(timeInMillis));
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
