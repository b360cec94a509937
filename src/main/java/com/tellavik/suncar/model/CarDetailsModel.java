/*
 * Carries the data for a car detail view: pay and time option arrays, a share link, photo arrays,
 * a city list, one FuncInfo plan and a list of recommended plan groups. Every member is a plain
 * field with a getter and setter, and there are no checks, defaults or derived values. City,
 * FuncInfo and SchemeTypeListInfo are inner (non-static) classes, so each instance belongs to an
 * enclosing CarDetailsModel and must be created through one.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * 汽车实体类
 */
public class CarDetailsModel extends BaseModel {

    /**
     * 首付数组
     */
    private String[] firstPayData;

    /**
     * 末付数组
     */
    private String[] endPayData;


    /**
     * 时间数组
     */
    private String[] timeData;

    /**
     * Stored as given, and null until setShareLink is called, since nothing here assigns a
     * default.
     */
    private String shareLink;

    /**
     * 汽车详细信息展示
     */
    private String carInfo;
    /**
     * 汽车展示多张图像
     */
    private String[] carShowPhoto;

    /**
     * 城市列表
     */
    private List<City> city;

    /**
     * 购车图片
     */
    private String[] buyCarPhotos;
    /**
     * 车辆方案信息
     */
    private FuncInfo funcInfo;

    /**
     * 推荐方案信息
     */
    private List<SchemeTypeListInfo> tuijianfanganList;

    /**
     * 推荐方案信息
     */
    public List<SchemeTypeListInfo> getTuijianfanganList() {
        return tuijianfanganList;
    }
    public void setTuijianfanganList(List<SchemeTypeListInfo> tuijianfanganList) {
        this.tuijianfanganList = tuijianfanganList;
    }


    /**
     * The three option arrays are independent fields, and nothing keeps timeData, firstPayData and
     * endPayData the same length, so code that reads them by a shared index must check each
     * length.
     */
    public String[] getTimeData() {
        return timeData;
    }
    public void setTimeData(String[] timeData) {
        this.timeData = timeData;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this model.
     */
    public String[] getFirstPayData() {
        return firstPayData;
    }
    public void setFirstPayData(String[] firstPayData) {
        this.firstPayData = firstPayData;
    }

    public String[] getEndPayData() {
        return endPayData;
    }
    public void setEndPayData(String[] endPayData) {
        this.endPayData = endPayData;
    }

    public String getShareLink() {
        return shareLink;
    }
    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * carShowPhoto and buyCarPhotos are separate arrays with no link between them, and either can
     * be null or empty on its own.
     */
    public String[] getCarShowPhoto() {
        return carShowPhoto;
    }

    public void setCarShowPhoto(String[] carShowPhoto) {
        this.carShowPhoto = carShowPhoto;
    }

    /**
     * Returns the stored list; each City is an inner instance that pairs an int id with a name.
     */
    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    public String[] getBuyCarPhotos() {
        return buyCarPhotos;
    }

    public void setBuyCarPhotos(String[] buyCarPhotos) {
        this.buyCarPhotos = buyCarPhotos;
    }

    /**
     * Null until set; this single FuncInfo is separate from the plans inside tuijianfanganList.
     */
    public FuncInfo getFuncInfo() {
        return funcInfo;
    }

    public void setFuncInfo(FuncInfo funcInfo) {
        this.funcInfo = funcInfo;
    }


/**
 * 保存推荐方案的数据
 */
    public class SchemeTypeListInfo {
        /**
         * func_name_desc is a text label while FuncInfo.func_name is an int, and no code here
         * links the two.
         */
        private String func_name_desc;
        private List<SchemeInfo> data_list;
        public String getFunc_name_desc() {
            return func_name_desc;
        }

        public void setFunc_name_desc(String func_name_desc) {
            this.func_name_desc = func_name_desc;
        }

        public List<SchemeInfo> getData_list() {
            return data_list;
        }

        public void setData_list(List<SchemeInfo> data_list) {
            this.data_list = data_list;
        }
    }
    /**
     * 城市信息
     */
    public class City {
        /**
         * city_id reads 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int city_id;
        private String city_name;

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * 汽车参数信息
     */
    public class FuncInfo {
        private String car_name;
        /**
         * Money and term fields in FuncInfo are ints, whereas ChangeRentBean and CarFollowInfo
         * keep rent, timelimit and end_pay as strings, so copying between them needs a conversion
         * that can fail on non-numeric text.
         */
        private int end_pay;

        public int getEnd_pay() {
            return end_pay;
        }

        public void setEnd_pay(int end_pay) {
            this.end_pay = end_pay;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        private int price_guide;
        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        /**
         * These ids are plain ints with no validation; city_id here and City.city_id share a name,
         * but nothing checks that they match.
         */
        private int func_id;
        private int city_id;
        private int car_id;
        private int func_name;
        private int timelimit;
        private int rent;
        private int firstpay;
        /**
         * car_detail and car_remark are free text and stay null until their setters run.
         */
        private String car_detail;

        private String car_remark;

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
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

        public String getCar_detail() {
            return car_detail;
        }

        public void setCar_detail(String car_detail) {
            this.car_detail = car_detail;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }


    }
}
