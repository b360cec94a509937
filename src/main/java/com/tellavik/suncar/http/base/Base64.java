/*
 * Converts between text and standard Base64 through android.util.Base64. Encoding produces a
 * single line with no line breaks.
 */
package com.tellavik.suncar.http.base;

import java.nio.charset.Charset;

/**
 * 标准 Base64（不换行）。请求参数 data 是 JSON 文本 UTF-8 字节的 Base64。
 */
public class Base64 {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Example: "{}" gives the bytes 7B 7D, which encode to "e30=".
     */
    public static String encodeUTF8(String text) {
        return encode(text.getBytes(UTF_8));
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line; the default flag would insert line breaks.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        // Throws IllegalArgumentException if the text is not valid Base64.
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
