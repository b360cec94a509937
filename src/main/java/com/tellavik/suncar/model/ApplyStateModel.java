package com.tellavik.suncar.model;

import com.google.gson.annotations.SerializedName;
import com.tellavik.suncar.model.base.BaseModel;

/**
 * 申请状态
 *
 */

public class ApplyStateModel extends BaseModel {

    private String aliUrl;
    private int state;
    private double moneyCount;
    /**
     * The key "M-TOKEN" is not a legal Java name, so the annotation maps it onto token. The field
     * can be renamed freely, but changing the string breaks the mapping.
     */
    @SerializedName("M-TOKEN")
    private String token;

    public ApplyStateModel() {
    }

    /**
     * Sets only state and amount. aliUrl and token stay null.
     */
    public ApplyStateModel(int state, double moneyCount) {
        this.state = state;
        this.moneyCount = moneyCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAliUrl() {
        return aliUrl;
    }

    public void setAliUrl(String aliUrl) {
        this.aliUrl = aliUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }
}
