/*
 * Brand list model. Each BrandListBean holds the id, name, image address and initial letter as
 * strings.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 品牌列表（car/toSelectBrand）
 */
public class CarBrandBean extends BaseModel {

    /**
     * Only a getter is given, so the list is filled when the response is parsed.
     */
    private List<BrandListBean> brandList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    /**
     * brand_img 是完整图片地址，lname 是首字母
     */
    public static class BrandListBean extends BaseModel {

        /**
         * Kept as a String even though it is an id, so comparisons must use equals, not ==.
         */
        private String brand_id;
        private String brand_name;
        private String brand_img;
        private String lname;

        public String getBrand_id() {
            return brand_id;
        }

        /**
         * Setters let a list entry be built or changed locally as well as parsed.
         */
        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }
    }
}
