/*
 * Outer wrapper of every response that HttpUtils passes to its listener. It holds a status code, a
 * message and the encrypted data text, plus user-state and system-time strings. All five fields
 * are strings with plain getters and setters.
 */
package com.tellavik.suncar.http.base;

/**
 * 接口返回的外层数据：code 为 "0000" 表示成功，data 是 AES 加密后的 Base64 文本（见 UtilsHttp.dealHttpData）
 */
public class NetworkBean {

    /**
     * Compared as a string, so a code of 0 is not equal to "0000".
     */
    private String code;
    private String msg;
    /**
     * Still encrypted here, so it has to be decrypted before it can be parsed into a model.
     */
    private String data;
    /**
     * Kept as a string; this class gives it no meaning.
     */
    private String userState;
    private String systemTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
