/*
 * Carries the endpoint URLs as a BaseModel with one nested Urls object of String fields, each
 * exposed through a plain getter and setter. APIConstant.setSpAPIConstant reads these getters and
 * stores each value under its own key, so other callers of APIConstant see a Urls value only
 * through that stored copy. A model whose urls is null cannot be passed there without a
 * NullPointerException.
 */
package com.tellavik.suncar.constant;

import com.tellavik.suncar.model.base.BaseModel;

public class APIConstantModel extends BaseModel {

    /**
     * Null until setUrls is called or the object is otherwise filled; APIConstant.setSpAPIConstant
     * dereferences it without a check.
     */
    private Urls urls;


    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    /**
     * An inner, not static, class: code that constructs one needs an enclosing APIConstantModel
     * instance, as in model.new Urls(), and each Urls keeps a reference to that instance.
     */
    public class Urls {

        /**
         * Each getter is named get plus the capitalised field name, which yields doubled names
         * such as getGetIndexParam for fields that already start with get.
         */
        private String getIndexParam;
        private String getJiaMeng;
        private String getLongCar;
        private String getCarByFunc;
        private String getCarByBudget;
        private String getChooseCar;
        private String getCarDetail;
        private String getAllFuncs;
        private String getFuncByCondition;
        private String getAllDgCars;
        /**
         * applyYZDG, applyLontRent, applyQYHZ and applyZCJM feed the four car_..._apply keys in
         * APIConstant in that order, while the two getAll fields among them feed
         * key_car_rent_long_car and key_car_join_car.
         */
        private String applyYZDG;
        private String getAllLongCarsAndCities;
        private String applyLontRent;
        private String applyQYHZ;
        private String getAllCities;
        private String applyZCJM;
        /**
         * Stored as key_apply_for_msg and key_login respectively.
         */
        private String applyForLoginCode;
        private String applyDoLogin;
        private String applyLoginOut;
        private String getMyOrders;
        private String getMyApplys;
        private String toAddQues;
        private String problemsUrl;
        private String checkAndroidV;
        private String downAndoridApk;
        /**
         * The v2 detail URL and the three find...ByCarId URLs are stored as
         * key_car_details_info_v2, key_find_first_pay_bycarid, key_find_end_pay_bycarid and
         * key_find_rent_bycarid.
         */
        private String getCarDetail_v2;
        private String findFirstPayByCarId;
        private String findEndPayByCarId;
        private String findRentByCarId;
        /**
         * Capitalised, unlike the other fields, so its accessors are getMyCoupons and
         * setMyCoupons; setSpAPIConstant stores it as key_mycoupons.
         */
        private String MyCoupons;
        private String appIcon;
        /**
         * Stored as key_car_intro and read back through APIConstant.key_car_intro.
         */
        private String itemIntro;


        /**
         * Returned as is, with no default, so a field that was never set stays null here.
         */
        public String getItemIntro() {
            return itemIntro;
        }

        public void setItemIntro(String itemIntro) {
            this.itemIntro = itemIntro;
        }

        /**
         * Backs key_car_details_info_v2, separate from getGetCarDetail, which backs
         * key_car_details_info.
         */
        public String getGetCarDetail_v2() {
            return getCarDetail_v2;
        }

        public void setGetCarDetail_v2(String getCarDetail_v2) {
            this.getCarDetail_v2 = getCarDetail_v2;
        }

        public String getFindFirstPayByCarId() {
            return findFirstPayByCarId;
        }

        public void setFindFirstPayByCarId(String findFirstPayByCarId) {
            this.findFirstPayByCarId = findFirstPayByCarId;
        }

        public String getFindEndPayByCarId() {
            return findEndPayByCarId;
        }

        public void setFindEndPayByCarId(String findEndPayByCarId) {
            this.findEndPayByCarId = findEndPayByCarId;
        }

        public String getFindRentByCarId() {
            return findRentByCarId;
        }

        public void setFindRentByCarId(String findRentByCarId) {
            this.findRentByCarId = findRentByCarId;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getCheckAndroidV() {
            return checkAndroidV;
        }

        public void setCheckAndroidV(String checkAndroidV) {
            this.checkAndroidV = checkAndroidV;
        }

        /**
         * Backs key_nromal_problem.
         */
        public String getProblemsUrl() {
            return problemsUrl;
        }

        public void setProblemsUrl(String problemsUrl) {
            this.problemsUrl = problemsUrl;
        }

        /**
         * Read first by setSpAPIConstant; the key_home_page value it feeds is the one
         * APIConstant.isAPIAddress checks.
         */
        public String getGetIndexParam() {
            return getIndexParam;
        }

        public void setGetIndexParam(String getIndexParam) {
            this.getIndexParam = getIndexParam;
        }

        public String getGetCarDetail() {
            return getCarDetail;
        }

        public void setGetCarDetail(String getCarDetail) {
            this.getCarDetail = getCarDetail;
        }

        public String getGetChooseCar() {
            return getChooseCar;
        }

        public void setGetChooseCar(String getChooseCar) {
            this.getChooseCar = getChooseCar;
        }

        public String getGetJiaMeng() {
            return getJiaMeng;
        }

        public void setGetJiaMeng(String getJiaMeng) {
            this.getJiaMeng = getJiaMeng;
        }

        public String getGetLongCar() {
            return getLongCar;
        }

        public void setGetLongCar(String getLongCar) {
            this.getLongCar = getLongCar;
        }

        public String getGetAllFuncs() {
            return getAllFuncs;
        }

        public void setGetAllFuncs(String getAllFuncs) {
            this.getAllFuncs = getAllFuncs;
        }

        public String getGetCarByBudget() {
            return getCarByBudget;
        }

        public void setGetCarByBudget(String getCarByBudget) {
            this.getCarByBudget = getCarByBudget;
        }

        public String getGetCarByFunc() {
            return getCarByFunc;
        }

        public void setGetCarByFunc(String getCarByFunc) {
            this.getCarByFunc = getCarByFunc;
        }

        public String getApplyYZDG() {
            return applyYZDG;
        }

        public void setApplyYZDG(String applyYZDG) {
            this.applyYZDG = applyYZDG;
        }

        public String getApplyQYHZ() {
            return applyQYHZ;
        }

        public void setApplyQYHZ(String applyQYHZ) {
            this.applyQYHZ = applyQYHZ;
        }

        public String getApplyZCJM() {
            return applyZCJM;
        }

        public void setApplyZCJM(String applyZCJM) {
            this.applyZCJM = applyZCJM;
        }

        public String getApplyLontRent() {
            return applyLontRent;
        }

        public void setApplyLontRent(String applyLontRent) {
            this.applyLontRent = applyLontRent;
        }

        public String getApplyForLoginCode() {
            return applyForLoginCode;
        }

        public void setApplyForLoginCode(String applyForLoginCode) {
            this.applyForLoginCode = applyForLoginCode;
        }

        public String getApplyDoLogin() {
            return applyDoLogin;
        }

        public void setApplyDoLogin(String applyDoLogin) {
            this.applyDoLogin = applyDoLogin;
        }

        public String getApplyLoginOut() {
            return applyLoginOut;
        }

        public void setApplyLoginOut(String applyLoginOut) {
            this.applyLoginOut = applyLoginOut;
        }

        public String getGetFuncByCondition() {
            return getFuncByCondition;
        }

        public void setGetFuncByCondition(String getFuncByCondition) {
            this.getFuncByCondition = getFuncByCondition;
        }

        public String getGetMyApplys() {
            return getMyApplys;
        }

        public void setGetMyApplys(String getMyApplys) {
            this.getMyApplys = getMyApplys;
        }

        public String getGetMyOrders() {
            return getMyOrders;
        }

        public void setGetMyOrders(String getMyOrders) {
            this.getMyOrders = getMyOrders;
        }

        public String getGetAllLongCarsAndCities() {
            return getAllLongCarsAndCities;
        }

        public void setGetAllLongCarsAndCities(String getAllLongCarsAndCities) {
            this.getAllLongCarsAndCities = getAllLongCarsAndCities;
        }

        /**
         * Backs key_car_rent_buy_car.
         */
        public String getGetAllDgCars() {
            return getAllDgCars;
        }

        public void setGetAllDgCars(String getAllDgCars) {
            this.getAllDgCars = getAllDgCars;
        }

        /**
         * Backs key_car_join_car.
         */
        public String getGetAllCities() {
            return getAllCities;
        }

        public void setGetAllCities(String getAllCities) {
            this.getAllCities = getAllCities;
        }

        public String getToAddQues() {
            return toAddQues;
        }

        public void setToAddQues(String toAddQues) {
            this.toAddQues = toAddQues;
        }

        public String getMyCoupons() {
            return MyCoupons;
        }

        /**
         * The parameter differs from the field only by case, so the bare assignment reaches the
         * field; naming the parameter MyCoupons would make it assign the parameter to itself.
         */
        public void setMyCoupons(String myCoupons) {
            MyCoupons = myCoupons;
        }

        public String getDownAndoridApk() {
            return downAndoridApk;
        }

        /**
         * Backs key_download_apk, read through APIConstant.download_apk.
         */
        public void setDownAndoridApk(String downAndoridApk) {
            this.downAndoridApk = downAndoridApk;
        }
    }
}
