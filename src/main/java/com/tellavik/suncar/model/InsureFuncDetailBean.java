/*
 * Detail of a bought insurance: the company, the total price and its items. Each item is a name
 * and price pair.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 已购保险详情
 */
public class InsureFuncDetailBean extends BaseModel {

    private String insuranceCompany;
    /**
     * A string as sent, so any sum or comparison needs parsing first.
     */
    private String totalPrice;
    private List<OrderDetailListBean> orderDetailList;

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * 险种及其价格
     */
    public static class OrderDetailListBean extends BaseModel {

        /**
         * Both item fields are strings, so prices are shown as sent, not formatted.
         */
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
