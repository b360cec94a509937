/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding. Both methods
 * rebuild the key from secretKey and the IV from NetworkConstants.IV on every call, so no cipher
 * state is shared between calls. encode turns UTF-8 text into Base64 ciphertext, and decode
 * reverses that only for text produced with the same key and IV.
 */
package com.tellavik.suncar.utils;

import com.tellavik.suncar.constant.NetworkConstants;
import com.tellavik.suncar.http.base.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Des加密解密Des3.java
 */
public class Des3 {

    /**
     * Charset for the plaintext only. The key and IV strings are turned into bytes with the
     * platform default through getBytes().
     */
    private static final String encoding = "utf-8";
    /**
     * 密钥
     */
    private static final String secretKey = "YOUR_DES3_SECRET_KEY_PLACEHOLDER";
    /**
     * 向量(8位)
     */
    private static final String iv = new String(NetworkConstants.IV);

    /**
     * 加密
     */
    public static String encode(String message) throws Exception {

        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);

        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, key, ips);

        // A null message throws NullPointerException, which callers receive along with any cipher
        // exception.
        byte[] encryptData = cipher.doFinal(message.getBytes(encoding));
        return Base64.encode(encryptData);
    }

    /**
     * 解密
     */
    public static String decode(String message) throws Exception {

        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);

        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, ips);

        // Uses the same Base64 class as encode. A wrong key, wrong IV or altered ciphertext
        // usually shows up here as a BadPaddingException from doFinal.
        byte[] decryptData = cipher.doFinal(Base64.decode(message));

        return new String(decryptData, encoding);
    }
}
