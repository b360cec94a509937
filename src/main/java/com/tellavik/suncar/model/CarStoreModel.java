/*
 * Dealer list model. Each DealerListBean holds server-given strings: id, name, address, image url,
 * shop page, contact phone, province and city. It also has a float distance and an AMap
 * LatLonPoint, which are filled in locally through their setters. id and shopUrl have getters
 * only.
 */
package com.tellavik.suncar.model;

import com.amap.api.services.core.LatLonPoint;
import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 门店列表（dealer/getDealerList）
 */
public class CarStoreModel extends BaseModel {

    /**
     * Only a getter is given, so the list comes from parsing and is not replaced locally.
     */
    private List<DealerListBean> dealerList;

    public List<DealerListBean> getDealerList() {
        return dealerList;
    }

    /**
     * 门店；url 是完整图片地址，shopUrl 是门店网页（可为空），distance 是与当前位置的距离（米，本地计算）
     */
    public static class DealerListBean extends BaseModel {

        private String id;
        private String name;
        private String address;
        private String url;
        private String shopUrl;
        private String join_phone;
        private String prov_str;
        private String city_str;
        /**
         * A float in meters, 0 until setDistance is called; sorting by distance only works after
         * it is filled in.
         */
        private float distance;
        /**
         * An AMap services point for the dealer; it stays null until setLatLng is called.
         */
        private LatLonPoint latLng;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Can be empty, so check it before opening a page.
         */
        public String getShopUrl() {
            return shopUrl;
        }

        /**
         * A string, so any formatting such as spaces or dashes is kept as sent.
         */
        public String getJoin_phone() {
            return join_phone;
        }

        public void setJoin_phone(String join_phone) {
            this.join_phone = join_phone;
        }

        public String getProv_str() {
            return prov_str;
        }

        public void setProv_str(String prov_str) {
            this.prov_str = prov_str;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public LatLonPoint getLatLng() {
            return latLng;
        }

        public void setLatLng(LatLonPoint latLng) {
            this.latLng = latLng;
        }
    }
}
