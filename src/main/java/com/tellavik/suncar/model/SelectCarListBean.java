/*
 * Carries the result of a car filter request: a product list, a list of tag entries that each hold
 * a car id, and a base address for tag images. The nested classes are static and extend BaseModel
 * themselves, so they can be built without an outer instance. Only selectCarBean.getUrl changes a
 * value on read, by prefixing ServerUrlConfig.IMG_URL. Tag image values are returned as stored,
 * and nothing in this class combines them with tagMainUrl.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 筛选车辆
 */
public class SelectCarListBean extends BaseModel {

    /**
     * 标签基地址
     */
    private String tagMainUrl;
    /**
     * 标签车型
     */
    private List<CarTagInfo> carTagInfo;
    /**
     * 产品列表
     */
    private List<selectCarBean> selectCarList;

    public String getTagMainUrl() {
        return tagMainUrl;
    }

    public void setTagMainUrl(String tagMainUrl) {
        this.tagMainUrl = tagMainUrl;
    }

    /**
     * Null until set; callers must check before iterating, as no getter here substitutes an empty
     * list.
     */
    public List<CarTagInfo> getCarTagInfo() {
        return carTagInfo;
    }

    public void setCarTagInfo(List<CarTagInfo> carTagInfo) {
        this.carTagInfo = carTagInfo;
    }

    public List<selectCarBean> getSelectCarList() {
        return selectCarList;
    }

    public void setSelectCarList(List<selectCarBean> selectCarList) {
        this.selectCarList = selectCarList;
    }

    /**
     * A static nested class with a lowercase name, referenced as SelectCarListBean.selectCarBean.
     * Unlike the inner classes of RentLongModel, it needs no enclosing instance.
     */
    public static class selectCarBean extends BaseModel{

        private int carType;      //车辆类型 1-新车 2-二手车"
        private int func_type;     //车型类型  0-返回所有的车，1-选择新车, 2-选择二手车
        /**
         * An int here, matching PaySelectInfo and SchemeInfo, but a string in OrderModel.
         */
        private int func_id;       // 筛选方案ID
        private int car_id;         //车型ID
        private int func_name;      //车型类型
        private int pay_percent;    //其他类型数据：尾款比例
        private String car_name;     //车名
        private int price_guide;     //指导价
        private int firstpay;        //首付
        private int rent;            //月租
        private int timelimit;       //期限
        private String url;          //图片
        private String car_remark;   //车型备注
        /**
         * Only set through setHaveTag; nothing in this class derives it from carTagInfo.
         */
        private boolean isHaveTag;   //是否有tag


        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getFunc_type() {
            return func_type;
        }

        public void setFunc_type(int func_type) {
            this.func_type = func_type;
        }

        public int getPay_percent() {
            return pay_percent;
        }

        public void setPay_percent(int pay_percent) {
            this.pay_percent = pay_percent;
        }

        /**
         * The boolean accessors drop the field's is prefix, so bean tools see a property named
         * haveTag rather than isHaveTag.
         */
        public boolean isHaveTag() {
            return isHaveTag;
        }

        public void setHaveTag(boolean haveTag) {
            isHaveTag = haveTag;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        /**
         * Prepends ServerUrlConfig.IMG_URL on every read, as OrderModel.getUrl does. A url of
         * "x.png" returns IMG_URL plus "x.png", and an unset url yields IMG_URL plus "null".
         */
        public String getUrl() {
            return ServerUrlConfig.IMG_URL + url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }
    }

    /**
     * Holds a car id and a tag image value; the id is camelCase carId here, while selectCarBean
     * uses car_id.
     */
    public static class CarTagInfo extends BaseModel{

        private int carId;
        private String tagImgUrl;

        /**
         * Returns the stored value unchanged, with neither IMG_URL nor tagMainUrl added.
         */
        public String getTagImgUrl() {
            return tagImgUrl;
        }

        public void setTagImgUrl(String tagImgUrl) {
            this.tagImgUrl = tagImgUrl;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }
    }
}
