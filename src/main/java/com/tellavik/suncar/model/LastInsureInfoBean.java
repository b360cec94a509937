/*
 * Holds two start/end pairs of strings, another string and a day count as plain fields, with no
 * parsing or checks between them. The start and end values are kept exactly as set, so any format
 * or ordering rule must be enforced by the code that reads them.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class LastInsureInfoBean extends BaseModel {

    private String shangyexian_start;
    private String isurance;
    /**
     * An int, so it reads 0 when never set; nothing here derives it from the start and end
     * strings.
     */
    private int days;
    private String jiaoqiangxian_end;
    private String jiaoqiangxian_start;
    private String shangyexian_end;

    public String getShangyexian_start() {
        return shangyexian_start;
    }

    public void setShangyexian_start(String shangyexian_start) {
        this.shangyexian_start = shangyexian_start;
    }

    public String getIsurance() {
        return isurance;
    }

    public void setIsurance(String isurance) {
        this.isurance = isurance;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getJiaoqiangxian_end() {
        return jiaoqiangxian_end;
    }

    public void setJiaoqiangxian_end(String jiaoqiangxian_end) {
        this.jiaoqiangxian_end = jiaoqiangxian_end;
    }

    public String getJiaoqiangxian_start() {
        return jiaoqiangxian_start;
    }

    public void setJiaoqiangxian_start(String jiaoqiangxian_start) {
        this.jiaoqiangxian_start = jiaoqiangxian_start;
    }

    public String getShangyexian_end() {
        return shangyexian_end;
    }

    public void setShangyexian_end(String shangyexian_end) {
        this.shangyexian_end = shangyexian_end;
    }
}
