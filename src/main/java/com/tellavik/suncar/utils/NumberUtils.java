/*
 * Formats numbers given as doubles or strings into fixed decimal text, and parses strings to
 * Integer or Double with a fallback. Unparseable input is caught, its stack trace printed, and the
 * value treated as zero, so "abc" formats as "0.00".
 */
package com.tellavik.suncar.utils;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;

public class NumberUtils {
    /**
     * Index n gives a pattern with n decimal places, from 0 to 4.
     */
    public static String[] pointLength = new String[]{"#0", "#0.0", "#0.00", "#0.000", "#0.0000"};

    /**
     * 两位小数
     * @param number
     * @return String
     */
    public static String formatDouble(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /**
     * 两位小数
     * @param number
     * @return String
     */
    public static String formatDouble(String number) {
        double value = 0;
        try {
            value = Double.parseDouble(number);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new DecimalFormat("0.00").format(value);
    }

    public static String formatInt(String number) {
        double value = 0;
        try {
            value = Double.parseDouble(number);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "#" pattern drops decimals using DecimalFormat's default half-even rounding, so
        // "2.5" gives "2" and "3.5" gives "4".
        return new DecimalFormat("#").format(value);
    }

    public static String formatInt(double number) {
        double value = 0;
        try {
            value = Double.parseDouble(number + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new DecimalFormat("#").format(value);
    }

    public static <T> T String2Number(String target, T def, @NonNull T t) {
        try {
            // Only the runtime type of def picks the parser; def itself is never returned, and t
            // is the result on failure or any other type, so ("12", 0, -1) gives 12 and ("x", 0,
            // -1) gives -1.
            if (def instanceof Integer) return (T) ((Integer) Integer.parseInt(target));
            if (def instanceof Double) return (T) ((Double) Double.parseDouble(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 根据index保留不同位数的小数
     * @param number
     * @param index
     * @param <T>
     * @return
     */
    public static <T> String toDouble(T number, int index) {
        double value = 0;
        try {
            // Any input that is neither a String nor a Double fails the cast, lands in the catch
            // and formats as zero.
            value = number instanceof String ? Double.parseDouble((String) number) : ((Double) number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // index must be 0 to 4, for example ("3.14159", 2) gives "3.14".
        return new DecimalFormat(NumberUtils.pointLength[index]).format(value);
    }
}
