/*
 * Decrypts byte arrays with AES. A raw key is wrapped as an AES key spec and handed to a new
 * cipher that uses the transformation in CIPHER_ALGORITHM. initkey supplies a fixed 16-byte key
 * for callers to pass to decrypt.
 */
package com.tellavik.suncar.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

	/**
	 * 密钥算法
	 * */
	public static final String KEY_ALGORITHM = "AES";
	/**
	 * 加密/解密算法/工作模式/填充方式
	 * */
	public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";
	
	/**
	 * Builds a new array on each call, so a caller that changes the result does not affect later
	 * calls. Sixteen bytes gives a 128-bit AES key.
	 */
	public static byte[] initkey() throws Exception{
		byte[] bs = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		return bs;
	}
	
    /**
     * 将字节数组转换为密钥
     * */
    public static Key toKey(byte[] key) throws Exception{
        // SecretKeySpec does not check the length here. A key that is not 16, 24 or 32 bytes long
        // fails later, in cipher.init.
        return new SecretKeySpec(key, KEY_ALGORITHM);
    }
	
	/**
	 * 解密
	 * */
	public static byte[] decrypt(byte[] data, byte[] key) throws Exception{
        Key k = toKey(key);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, k);
        return cipher.doFinal(data);
    }
}
