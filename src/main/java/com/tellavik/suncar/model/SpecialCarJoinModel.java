/*
 * Bundles an is_show int with three car lists from one response: scheme cars, long-term rental
 * cars and pay-all cars. Each list element is a non-static inner class, so it exists only within a
 * SpecialCarJoinModel instance. Its image getters pass the stored value through toNormalImgUrl,
 * which the outer class inherits from BaseModel. Setters store values as given, so normalisation
 * happens on each read rather than once.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class SpecialCarJoinModel extends BaseModel {

    /**
     * Held as an int and not consulted by any getter here; the lists are returned whatever its
     * value.
     */
    private int is_show;
    private List<LongCar> longCarList;
    private List<Car> carList;
    private List<PayAll> payAllList;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<LongCar> getLongCarList() {
        return longCarList;
    }

    public void setLongCarList(List<LongCar> longCarList) {
        this.longCarList = longCarList;
    }

    public List<Car> getCarList() {
        return carList;
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }

    /**
     * Returns the stored list itself, or null if setPayAllList was never called.
     */
    public List<PayAll> getPayAllList() {
        return payAllList;
    }

    public void setPayAllList(List<PayAll> payAllList) {
        this.payAllList = payAllList;
    }

    /**
     * The inner classes here reach toNormalImgUrl through the enclosing instance, since they
     * extend nothing themselves.
     */
    public class Car {
        private int func_id;
        private int car_id;
        private String car_name;
        /**
         * An int here, while OrderModel keeps timelimit as a string.
         */
        private int timelimit;
        private int price_guide;
        private int rent;
        private String brand_img;
        private String url;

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

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        /**
         * Normalised the same way as url, so both image fields return addresses in the form
         * toNormalImgUrl produces.
         */
        public String getBrand_img() {
            return toNormalImgUrl(brand_img);
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Has the same fields and behaviour as RentLongModel.LongCar but is a separate type, so an
     * instance of one cannot be used where the other is expected.
     */
    public class LongCar {
        private int car_id;
        private String car_name;
        private int brand_id;
        private int rent;
        private int market_rent;
        private String url;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getMarket_rent() {
            return market_rent;
        }

        public void setMarket_rent(int market_rent) {
            this.market_rent = market_rent;
        }

        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Has the fields of LongCar plus price_guide.
     */
    public class PayAll {
        private int car_id;
        private String car_name;
        private int brand_id;
        private int rent;
        /**
         * A String here, while Car.price_guide is an int; code reading both lists must handle the
         * two types.
         */
        private String price_guide;
        private int market_rent;
        private String url;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(String price_guide) {
            this.price_guide = price_guide;
        }

        public int getMarket_rent() {
            return market_rent;
        }

        public void setMarket_rent(int market_rent) {
            this.market_rent = market_rent;
        }

        /**
         * Reads through toNormalImgUrl on every call; a url that was never set is passed to it as
         * null.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
