/*
 * Data for the personal center. It holds two int states, a phone string and three lists: bought
 * cars, car insurance and roadside rescue numbers. Insurance entries are tied to cars through
 * matching id strings, not through list order. Each nested bean has getters only, so its values
 * come straight from parsing.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 个人中心的车辆、保险和道路救援信息（user/toUserBussiness）。所有文字字段都是 String，直接用于 setText
 */
public class MineCenterBean extends BaseModel {

    /**
     * Kept as an int; this class gives its values no meaning.
     */
    private int state;
    /**
     * A separate int from state; neither one is derived from the other here.
     */
    private int stateInsure;
    private String phone;
    /**
     * Any of the three lists can be null if the response leaves it out, so check before iterating.
     */
    private List<BusinessListBean> businessList;
    private List<InsureInfoListBean> insureInfoList;
    private List<RoadRescueBean> roadRescue;

    public int getState() {
        return state;
    }

    public int getStateInsure() {
        return stateInsure;
    }

    public String getPhone() {
        return phone;
    }

    public List<BusinessListBean> getBusinessList() {
        return businessList;
    }

    public List<InsureInfoListBean> getInsureInfoList() {
        return insureInfoList;
    }

    public List<RoadRescueBean> getRoadRescue() {
        return roadRescue;
    }

    /**
     * 已购车辆
     */
    public static class BusinessListBean extends BaseModel {

        /**
         * The key that InsureInfoListBean.id matches; compare the two with equals.
         */
        private String id;
        private String car_id;
        private String vin_no;
        private String car_no;
        private String car_type;
        private String car_series;
        private String car_color;
        private String engine_no;
        private String url;
        private String repayment_day;
        /**
         * A string even though it is a count, so it must be parsed before any arithmetic.
         */
        private String illegalCount;
        /**
         * firstpay, rent_pre, endpay and finance_timelimit are all strings; parse them before
         * doing any arithmetic.
         */
        private String firstpay;
        private String rent_pre;
        private String endpay;
        private String finance_timelimit;

        public String getId() {
            return id;
        }

        public String getCar_id() {
            return car_id;
        }

        public String getVin_no() {
            return vin_no;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getCar_type() {
            return car_type;
        }

        public String getCar_series() {
            return car_series;
        }

        public String getCar_color() {
            return car_color;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getUrl() {
            return url;
        }

        public String getRepayment_day() {
            return repayment_day;
        }

        public String getIllegalCount() {
            return illegalCount;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public String getRent_pre() {
            return rent_pre;
        }

        public String getEndpay() {
            return endpay;
        }

        public String getFinance_timelimit() {
            return finance_timelimit;
        }
    }

    /**
     * 车辆保险，id 与 BusinessListBean 的 id 对应；days 为剩余天数、"--" 或 "已过期"
     */
    public static class InsureInfoListBean extends BaseModel {

        private String id;
        /**
         * Because of the non-numeric values, Integer.parseInt throws NumberFormatException on
         * them; check for them first.
         */
        private String days;

        public String getId() {
            return id;
        }

        public String getDays() {
            return days;
        }
    }

    /**
     * 道路救援电话
     */
    public static class RoadRescueBean extends BaseModel {

        private String name;
        /**
         * Kept as a string so any separators are kept as sent.
         */
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
