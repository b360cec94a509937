/*
 * Pairs a scheme id with its monthly rent as two int fields, with no base class and no derived
 * values.
 */
package com.tellavik.suncar.model;

public class PaySelectInfo {
    private int func_id;       //方案id
    private int rent;          //每月租金

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }
}
