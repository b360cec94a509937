/*
 * Wraps one list of MoreFuncListBean entries through plain getters and setters, with no conversion
 * anywhere. Every entry field is a String except end_pay, so any arithmetic on amounts or ids
 * happens outside this class after parsing.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class MoreFuncBean extends BaseModel {

    /**
     * Null until set; the setter keeps the given list reference rather than copying it.
     */
    private List<MoreFuncListBean> moreFuncList;

    public List<MoreFuncListBean> getMoreFuncList() {
        return moreFuncList;
    }

    public void setMoreFuncList(List<MoreFuncListBean> moreFuncList) {
        this.moreFuncList = moreFuncList;
    }

    /**
     * Static, so entries can be built without a MoreFuncBean instance. Ids and amounts are Strings
     * here but ints in HomePageModel.Car, so code comparing the two must convert one side first.
     */
    public static class MoreFuncListBean extends BaseModel {
        private String func_id;
        private String car_id;
        private String timelimit;
        private String firstpay;
        private String rent;
        /**
         * The only numeric field in the entry; it reads 0 when never set, which looks the same as
         * a real zero.
         */
        private int end_pay;
        private String func_name_desc;
        private String func_apply_info;

        public String getFunc_id() {
            return func_id;
        }

        public void setFunc_id(String func_id) {
            this.func_id = func_id;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(String timelimit) {
            this.timelimit = timelimit;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public int getEnd_pay() {
            return end_pay;
        }

        public void setEnd_pay(int end_pay) {
            this.end_pay = end_pay;
        }

        public String getFunc_name_desc() {
            return func_name_desc;
        }

        public void setFunc_name_desc(String func_name_desc) {
            this.func_name_desc = func_name_desc;
        }

        public String getFunc_apply_info() {
            return func_apply_info;
        }

        public void setFunc_apply_info(String func_apply_info) {
            this.func_apply_info = func_apply_info;
        }
    }
}
