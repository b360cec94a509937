/*
 * Wraps a list of long-term rental cars, each a plain record whose image address is normalised
 * when read.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class RentLongModel extends BaseModel {

    /**
     * Null until setLongCarList is called; the getter hands back this same list object, so changes
     * made to it show through.
     */
    private List<LongCar> longCarList;

    public List<LongCar> getLongCarList() {
        return longCarList;
    }

    public void setLongCarList(List<LongCar> longCarList) {
        this.longCarList = longCarList;
    }

    /**
     * A non-static inner class, so each LongCar must be created with an enclosing RentLongModel
     * instance.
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

        /**
         * toNormalImgUrl is not declared in LongCar, which extends nothing, so this calls the
         * method the enclosing RentLongModel inherits from BaseModel, passing the stored url.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }
}
