/*
 * Holds the traffic-violation query result: summary totals and a description, plus a nested list
 * with one IllegalBean per violation. Counts and money stay as strings, so nothing here parses or
 * formats them. Both classes extend BaseModel, so an instance can be passed whole through an
 * Intent.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 违章查询结果（user/toIllegalPage）；所有字段直接用于 setText
 */
public class ViolationBean extends BaseModel {

    private String count;
    private String totalPrice;
    private String totalScore;
    private String illegalDesc;
    /**
     * One entry per violation. The getter returns this same list object, so changes made by a
     * caller show up here too.
     */
    private List<IllegalBean> illegalParams;

    public String getCount() {
        return count;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getIllegalDesc() {
        return illegalDesc;
    }

    public List<IllegalBean> getIllegalParams() {
        return illegalParams;
    }

    /**
     * 一条违章记录
     */
    public static class IllegalBean extends BaseModel {

        /**
         * The time stays as raw text; nothing in this class converts it through toNormalTime.
         */
        private String time;
        private String address;
        private String content;
        private String score;
        private String price;

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getPrice() {
            return price;
        }
    }
}
