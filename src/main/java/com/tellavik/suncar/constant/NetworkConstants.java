package com.tellavik.suncar.constant;

/**
 * 网络相关常量
 */
public class NetworkConstants {

    /**
     * Des3 的向量（8 位），与 Des3 的密钥一样是占位值
     */
    public static final byte[] IV = "01234567".getBytes();
}
