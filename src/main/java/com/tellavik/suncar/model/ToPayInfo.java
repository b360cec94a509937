/*
 * Holds the deposit payment record returned by the server: a numeric state, the two amounts kept
 * as text, and the trade number. Every field is read-only through its getter.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 定金支付信息（carOrder/toGetOutTradeNoByPhone）；state 0 未付，1 已付，-1 已退款，2 退款中
 */
public class ToPayInfo extends BaseModel {

    private int state;
    private String money;
    private String preMoney;
    private String outTradeNo;

    public int getState() {
        return state;
    }

    public String getMoney() {
        return money;
    }

    public String getPreMoney() {
        return preMoney;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
