/*
 * A province with its name, initial letter, a list of city names and an isCity flag. All values
 * are set through the setters.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 省份及其城市；名称含“市”的是直辖市
 */
public class ProvinceModel extends BaseModel {

    private String lname;
    private String name;
    /**
     * A list of plain name strings; it stays null until setCity is called.
     */
    private List<String> city;
    /**
     * false until setIsCity is called; the getter is named getIsCity, not isCity.
     */
    private boolean isCity;

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCity() {
        return city;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public boolean getIsCity() {
        return isCity;
    }

    public void setIsCity(boolean isCity) {
        this.isCity = isCity;
    }
}
