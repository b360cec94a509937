/*
 * Pairs a params string with a sign string; both are fixed at construction and only readable
 * afterwards.
 */
package com.tellavik.suncar.event;

public class EventAliSignType {

    private String params;
    private String sign;

    public EventAliSignType(String params, String sign) {
        this.params = params;
        this.sign = sign;
    }

    public String getParams() {
        return params;
    }

    public String getSign() {
        return sign;
    }
}
