/*
 * Holds one payment scheme for a car: monthly rent, down payment, final payment and term, all as
 * int, plus a text form of the final payment.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class SchemeInfo extends BaseModel {

    private int func_id;
    private int car_id;
    /**
     * The amounts here are int, while OrderModel holds the same fields as strings.
     */
    private int rent;          //月租
    private int firstpay;      //首付
    private int end_pay;       //尾款
    /**
     * Set independently of end_pay; neither setter updates the other, so the two can disagree if
     * only one is set.
     */
    private String end_pay_str;
    private int timelimit;     //租赁期限


    public String getEnd_pay_str() {
        return end_pay_str;
    }

    public void setEnd_pay_str(String end_pay_str) {
        this.end_pay_str = end_pay_str;
    }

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

    public int getEnd_pay() {
        return end_pay;
    }

    public void setEnd_pay(int end_pay) {
        this.end_pay = end_pay;
    }
}
