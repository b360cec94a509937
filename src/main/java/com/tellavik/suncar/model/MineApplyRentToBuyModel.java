/*
 * Wraps a list of Apply records, each a flat set of ids, names, int amounts and two raw strings.
 * Only getApply_time and getUrl do work: they pass the stored value through toNormalTime or
 * toNormalImgUrl on each read, while the fields stay exactly as set.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class MineApplyRentToBuyModel extends BaseModel {

    /**
     * Null until setApplyList runs; the setter keeps the caller's list reference, so later changes
     * to that list show up here.
     */
    private List<Apply> applyList ;

    public List<Apply> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<Apply> applyList) {
        this.applyList = applyList;
    }

    /**
     * A non-static inner class that does not extend BaseModel, so its toNormalTime and
     * toNormalImgUrl calls resolve to the enclosing MineApplyRentToBuyModel, which inherits them.
     * Because of this, an Apply cannot exist without an outer instance.
     */
    public class Apply{

        private int apply_id;
        private String car_name;
        private String apply_time;
        private String url;
        private String city_name;
        private String user_name;
        private int car_id;
        private int brand_id;
        private int func_id;
        private int func_name;
        /**
         * firstpay, timelimit and rent are ints here, while MoreFuncListBean holds the same names
         * as Strings, so copying between them needs parsing.
         */
        private int firstpay;
        private int timelimit;
        private int rent;
        private String car_remark;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getApply_time() {
            // Converts on every read without storing the result. Reading a value and passing it
            // back to setApply_time therefore stores the converted form, which is converted again
            // on the next read.
            return toNormalTime(apply_time);
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getUrl() {
            // Same on-read pattern as getApply_time, using toNormalImgUrl; the url field itself
            // always keeps the value last given to setUrl.
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
