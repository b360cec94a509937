/*
 * Groups an order's state and car details into two nested objects, plus a top-level insuranceDesc
 * string, all as plain fields with no conversion. Callers reach nested data through getStateMap
 * and getCarInfoMap, which return null until set, so reads that go deeper need a null check first.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class OrderDetailBean extends BaseModel {

    private StateMapBean stateMap;
    private CarInfoMapBean carInfoMap;
    private String insuranceDesc;

    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    public void setInsuranceDesc(String insuranceDesc) {
        this.insuranceDesc = insuranceDesc;
    }

    public StateMapBean getStateMap() {
        return stateMap;
    }

    public void setStateMap(StateMapBean stateMap) {
        this.stateMap = stateMap;
    }

    public CarInfoMapBean getCarInfoMap() {
        return carInfoMap;
    }

    public void setCarInfoMap(CarInfoMapBean carInfoMap) {
        this.carInfoMap = carInfoMap;
    }

    /**
     * state is an int that reads 0 when never set, and desc holds its text separately; nothing
     * here keeps the two consistent with each other.
     */
    public static class StateMapBean extends BaseModel {

        private int state;
        private String desc;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Every amount and identifier is stored as a String and returned unchanged, so firstPay, rent
     * or end_pay must be parsed before any arithmetic. A null value passes straight through the
     * getter.
     */
    public static class CarInfoMapBean extends BaseModel {

        /**
         * Named with an underscore, while its neighbours firstPay, carNo and carName use camel
         * case; each getter and setter keeps the matching spelling.
         */
        private String end_pay;
        private String rent;
        private String timelimit;
        private String firstPay;
        private String carNo;
        private String carName;

        private String color;
        private String vin;


        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getEnd_pay() {
            return end_pay;
        }

        public void setEnd_pay(String end_pay) {
            this.end_pay = end_pay;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(String timelimit) {
            this.timelimit = timelimit;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
