/*
 * Province list model: one list of ProvListBean entries, each with an id, a name, an initial
 * letter and an iscity flag.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 省份列表（user/getProv）
 */
public class AllProvinceBean extends BaseModel {

    private List<ProvListBean> provList;

    public List<ProvListBean> getProvList() {
        return provList;
    }

    /**
     * iscity 为 0 时还要选城市，否则是直辖市；lname 是首字母
     */
    public static class ProvListBean extends BaseModel {

        /**
         * The id is an int, unlike the string ids in most other models.
         */
        private int catalogid;
        private String catalogname;
        private String lname;
        /**
         * An int flag, not a boolean: only 0 is described as needing a city choice.
         */
        private int iscity;

        public int getCatalogid() {
            return catalogid;
        }

        public String getCatalogname() {
            return catalogname;
        }

        public String getLname() {
            return lname;
        }

        public int getIscity() {
            return iscity;
        }
    }
}
