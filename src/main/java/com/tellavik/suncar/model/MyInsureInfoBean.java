/*
 * Insurance term: start date, end date and days, all as strings.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 我的保险期限（user/myIsuranceInfo）；days 为剩余天数或 "已过期"
 */
public class MyInsureInfoBean extends BaseModel {

    private String startDate;
    private String endDate;
    /**
     * Integer.parseInt on "已过期" throws, so test for that value before parsing.
     */
    private String days;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDays() {
        return days;
    }
}
