/*
 * Holds the reply to a scheme lookup: an is_exist flag plus one Func carrying the scheme's ids,
 * city, down payment, rent and term. There is no logic here. Each getter returns the stored value
 * and each setter replaces it, so unset ints read 0 and unset references read null.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 申请方案
 *
 */

public class ApplyForSchemeModel extends BaseModel {

    private int is_exist ;  //0不存在 1存在

    private Func func ;

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public Func getFunc() {
        return func;
    }

    public void setFunc(Func func) {
        this.func = func;
    }

    /**
     * Func is an inner class, not a static one, so building one by hand needs an enclosing
     * instance, as in model.new Func(). The nested beans in CarDetailBean are static and need no
     * enclosing instance.
     */
    public class Func{

        private String buyCarCityName;
        private int func_id ;
        private int car_id ;
        private int buyCarCityId ;
        private int firstpay ;
        /**
         * Stored as an int code, not as text; buyCarCityName is the only String field in Func.
         */
        private int func_name ;
        private int rent ;
        private int timelimit ;

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getBuyCarCityId() {
            return buyCarCityId;
        }

        public void setBuyCarCityId(int buyCarCityId) {
            this.buyCarCityId = buyCarCityId;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public String getBuyCarCityName() {
            return buyCarCityName;
        }

        public void setBuyCarCityName(String buyCarCityName) {
            this.buyCarCityName = buyCarCityName;
        }
    }

}
