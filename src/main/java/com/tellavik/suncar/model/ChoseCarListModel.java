/*
 * Holds a list of Car entries, each with ids, name, firstpay, rent, timelimit, price_guide,
 * func_name and an image url. Car is an inner class, so each Car belongs to an enclosing
 * ChoseCarListModel. Only getUrl does more than return its field.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class ChoseCarListModel extends BaseModel {

    private List<Car> cars;

    public List<Car> getCars() {
        return cars;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }

    /**
     * Being non-static lets Car call toNormalImgUrl through the enclosing model.
     */
    public class Car {
        private int car_id;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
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

        /**
         * Returns url passed through toNormalImgUrl instead of the raw field, so getUrl may differ
         * from what setUrl stored; copying a Car with setUrl(getUrl()) applies the conversion a
         * second time on the next read.
         */
        public String getUrl() {

            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * These fields sit below the accessors but are ordinary ints and strings; the ints read 0
         * until set.
         */
        private int func_id;
        private String car_name;
        private int firstpay;
        private int rent;
        private String url;

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        private int timelimit;

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        private int price_guide;

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        private int func_name;
    }
}
