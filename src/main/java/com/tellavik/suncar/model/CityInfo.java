/*
 * Holds the province and city strings and whether the place is a directly governed city.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 定位或选择得到的城市
 */
public class CityInfo extends BaseModel {

    /**
     * false until setDirectlyCity is called; province and city stay null until set.
     */
    private boolean directlyCity;
    private String province;
    private String city;

    public void setDirectlyCity(boolean directlyCity) {
        this.directlyCity = directlyCity;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
