/*
 * Carries one quote entry as plain mutable fields with no logic: an int sort value, a String money
 * amount and two boolean flags. The flags read false and sort reads 0 until set, and the isIs_
 * getter names follow the JavaBeans boolean pattern.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class InsureQuotePriceBean extends BaseModel {

    private int sort;
    private boolean is_mianpei;
    private String money;
    private boolean is_on;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isIs_mianpei() {
        return is_mianpei;
    }

    public void setIs_mianpei(boolean is_mianpei) {
        this.is_mianpei = is_mianpei;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isIs_on() {
        return is_on;
    }

    public void setIs_on(boolean is_on) {
        this.is_on = is_on;
    }
}
