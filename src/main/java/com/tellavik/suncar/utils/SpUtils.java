/*
 * Stores and reads booleans, ints and strings in one private SharedPreferences file whose name
 * comes from the name constant, so every caller shares the same keys. Each put opens an editor,
 * writes one key and commits synchronously on the calling thread, ignoring commit's result. Each
 * get returns defval when the key is absent.
 */
package com.tellavik.suncar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * preference操作类
 */
public final class SpUtils {

    /**
     * All methods use this file name, so changing it makes previously saved values unreachable.
     */
    private final static String name = "ncofig";
    private final static int mode = Context.MODE_PRIVATE;

    private SpUtils() {

    }

    public static void putBoolean(Context context, String key, boolean val) {

        SharedPreferences share = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean(key, val);
        // commit writes to disk before returning, so a later get in the same process sees the
        // value.
        editor.commit();

    }

    public static void putInt(Context context, String key, int val) {

        SharedPreferences share = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt(key, val);
        editor.commit();

    }

    public static void putString(Context context, String key, String val) {

        SharedPreferences share = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(key, val);
        editor.commit();

    }

    /**
     * defval is unboxed when passed on, so it must not be null.
     */
    public static boolean getBoolean(Context context, String key, Boolean defval) {

        SharedPreferences share = context.getSharedPreferences(name, mode);

        return share.getBoolean(key, defval);

    }


    public static int getInt(Context context, String key, int defval) {

        SharedPreferences share = context.getSharedPreferences(name, mode);

        return share.getInt(key, defval);

    }

    public static String getString(Context context, String key, String defval) {

        SharedPreferences share = context.getSharedPreferences(name, mode);

        return share.getString(key, defval);

    }


}
