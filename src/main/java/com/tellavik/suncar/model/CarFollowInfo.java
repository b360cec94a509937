/*
 * Holds one followed car's summary: name, image url, content text, pay and term values as strings,
 * and car type, plan and car ids as ints. Each value sits behind a plain getter and setter.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class CarFollowInfo extends BaseModel {
    private String car_name;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * content stays null until setContent runs; nothing here builds it from the other fields.
     */
    private String content;

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * firstpay, end_pay, timelimit and rent are kept as strings, so they are returned exactly as
     * set and any arithmetic needs parsing first.
     */
    private String firstpay;
    private String end_pay;
    private String timelimit;
    private String rent;
    /**
     * carType, func_id and car_id are ints and read 0 until set.
     */
    private int carType;

    public String getFirstpay() {
        return firstpay;
    }

    public void setFirstpay(String firstpay) {
        this.firstpay = firstpay;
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

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    private int func_id;

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    private int car_id;
}
