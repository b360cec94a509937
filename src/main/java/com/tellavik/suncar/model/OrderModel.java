/*
 * Holds one order as plain fields behind getter and setter pairs, covering the car, dealer,
 * location, contact and payment terms. Most values are kept as strings, including the money
 * amounts firstpay, rent, end_pay and pay_percent. Only approve_status and price_guide are int,
 * and create_time is long. The one getter that derives anything is getUrl, which prepends
 * ServerUrlConfig.IMG_URL to the stored value on every read, so the stored url and the returned
 * url differ.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.base.BaseModel;

public class OrderModel extends BaseModel {

    /**
     * Kept as an int, unlike the string flags such as isdelete, is_phone and is_sync below, so a
     * value that is never set reads as 0.
     */
    private int approve_status;
    private String id;
    private String content;
    /**
     * A long, so it defaults to 0 when never set; this class applies no unit or formatting to it.
     */
    private long create_time;
    private String carType;
    private String channel;
    private String city;
    private String cityid;
    private String isdelete;
    private String prov;
    private String provid;
    private String telephone;
    private String is_phone;
    private String dealer_id;
    private String func_id;
    private String is_sync;
    private String user_focus;
    private String end_pay;

    /**
     * Stored exactly as passed to setUrl; the image server prefix is added only by getUrl, never
     * here.
     */
    private String url;

    /**
     * The only money value held as an int; the other amounts in this class are strings and are
     * never parsed here.
     */
    private int price_guide;

    private String timelimit;
    private String car_name;
    /**
     * A string here, while SelectCarListBean.selectCarBean keeps the same field as an int.
     */
    private String pay_percent;
    private String dealer_name;
    private String firstpay;
    private String rent;
    private String dealer_address;
    private String dealer_phone;
    /**
     * A string here, whereas the other car models in this package hold car_id as an int, so
     * matching them needs a conversion.
     */
    private String car_id;

    public int getApprove_status() {
        return approve_status;
    }

    public void setApprove_status(int approve_status) {
        this.approve_status = approve_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getIs_phone() {
        return is_phone;
    }

    public void setIs_phone(String is_phone) {
        this.is_phone = is_phone;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getFunc_id() {
        return func_id;
    }

    public void setFunc_id(String func_id) {
        this.func_id = func_id;
    }

    public String getIs_sync() {
        return is_sync;
    }

    public void setIs_sync(String is_sync) {
        this.is_sync = is_sync;
    }

    public String getUser_focus() {
        return user_focus;
    }

    public void setUser_focus(String user_focus) {
        this.user_focus = user_focus;
    }

    public int getPrice_guide() {
        return price_guide;
    }

    public void setPrice_guide(int price_guide) {
        this.price_guide = price_guide;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPay_percent() {
        return pay_percent;
    }

    public void setPay_percent(String pay_percent) {
        this.pay_percent = pay_percent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    /**
     * Builds the address by string concatenation on each call. A url of "a.jpg" comes back as
     * IMG_URL followed by "a.jpg", and a url that was never set comes back as IMG_URL followed by
     * "null".
     */
    public String getUrl() {
        return ServerUrlConfig.IMG_URL + url;
    }

    /**
     * Takes the value without the prefix; passing getUrl's result back in would make getUrl return
     * the prefix twice.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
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

    public String getDealer_address() {
        return dealer_address;
    }

    public void setDealer_address(String dealer_address) {
        this.dealer_address = dealer_address;
    }

    public String getDealer_phone() {
        return dealer_phone;
    }

    public void setDealer_phone(String dealer_phone) {
        this.dealer_phone = dealer_phone;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
}
