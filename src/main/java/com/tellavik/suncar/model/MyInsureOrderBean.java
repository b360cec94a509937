/*
 * Insurance order list. Each entry holds the fields that RVMyInsureOrderAdapter displays and the
 * three keys it uses to open the detail screen.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 保险订单列表（user/insuranceOrderList）
 */
public class MyInsureOrderBean extends BaseModel {

    /**
     * Only a getter is given; the adapter reads this same list by position.
     */
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * 一条保险订单；baojiaCode、baojiaId、rateInfo 用于打开保险详情
     */
    public static class OrderListBean extends BaseModel {

        /**
         * baojiaCode, baojiaId and rateInfo are passed unchanged to
         * ActivityRouter.showInsureDetailActivity.
         */
        private String baojiaCode;
        private String baojiaId;
        private String rateInfo;
        private String insuranceCompany;
        /**
         * Shown with "元" appended, so a null price shows as "null元".
         */
        private String totalPrice;
        private String createTime;
        private String state;

        public String getBaojiaCode() {
            return baojiaCode;
        }

        public String getBaojiaId() {
            return baojiaId;
        }

        public String getRateInfo() {
            return rateInfo;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }
    }
}
