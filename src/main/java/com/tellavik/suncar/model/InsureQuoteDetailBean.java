/*
 * Quote model. It holds the total price and the list of insurance items, each with a name and a
 * price.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 保险报价（user/insurancePriceDetail）
 */
public class InsureQuoteDetailBean extends BaseModel {

    private String totalPrice;
    /**
     * RVQuotePriceItemAdapter shows this list as it is, one row per entry.
     */
    private List<InsuranceListBean> insuranceList;

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<InsuranceListBean> getInsuranceList() {
        return insuranceList;
    }

    /**
     * 险种及其报价
     */
    public static class InsuranceListBean extends BaseModel {

        private String name;
        /**
         * A string that is shown with "元" appended, so non-numeric text is shown unchanged.
         */
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
