/*
 * Holds a list of rent options, each pairing a funcid with rent and timelimit strings, behind
 * plain getters and setters with no checks or conversion.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

public class CarDetailGetChangeRentBean extends BaseModel {


    /**
     * 修改租金
     */
    private List<ChangeRentBean> funcRentAndLimitList;

    /**
     * Returns the stored list object itself, or null if the setter was never called, so changes a
     * caller makes to it show up here.
     */
    public List<ChangeRentBean> getFuncRentAndLimitList() {
        return funcRentAndLimitList;
    }

    public void setFuncRentAndLimitList(List<ChangeRentBean> funcRentAndLimitList) {
        this.funcRentAndLimitList = funcRentAndLimitList;
    }

    /**
     * Static nested, so an entry can be built without an outer bean; funcid reads 0 until set.
     */
    public static class ChangeRentBean extends BaseModel {
        private int funcid;
        private String rent;
        private String timelimit;

        public int getFuncid() {
            return funcid;
        }

        public void setFuncid(int funcid) {
            this.funcid = funcid;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(String timelimit) {
            this.timelimit = timelimit;
        }
    }
}
