/*
 * Keeps the app's endpoint URLs: a few fixed base addresses as constants, and the rest cached
 * through SpUtils under key_ names. setSpAPIConstant copies each URL from an APIConstantModel into
 * its key, the static getters read those keys back with null as the default, and isAPIAddress
 * tells whether the home page key holds a value. A getter therefore returns null until
 * setSpAPIConstant has run with a non-null model.
 */
package com.tellavik.suncar.constant;

import com.tellavik.suncar.App;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.utils.SpUtils;

public class APIConstant {
    /**
     * Each fixed address is passed through ServerUrlConfig.host, which decides the value actually
     * used.
     */
    public static final String ROOT = ServerUrlConfig.host("https://192.168.1.80:8081/tellavik/app/");

    public static final String RELATIVE_IMG_URL_UPLOAD = ServerUrlConfig.host("http://img.autoimages.example/");
    public static final String RELATIVE_IMG_URL_NO_UPLOAD = ServerUrlConfig.host("http://www.autoshop.example/admin/img/");




    /**
     * 获取API地址
     */
    public static final String GET_ROOT_ADDRESS = ServerUrlConfig.host("https://192.168.1.80:8081/tellavik/app/index/getAllUrls");

    /**
     * Each getter below reads one key written by setSpAPIConstant and returns null if it was never
     * stored; the key is the method name with a key_ prefix, except key_car_intro, whose method
     * already carries the full key name.
     */
    public static String home_page() {//首页信息接口
        return SpUtils.getString(App.getInstance(), "key_home_page", null);
    }

    /**
     * Filled from getGetJiaMeng.
     */
    public static String rent_to_join() {//租转加盟接口
        return SpUtils.getString(App.getInstance(), "key_rent_to_join", null);
    }

    public static String rent_to_long() {//租转长租
        return SpUtils.getString(App.getInstance(), "key_rent_to_long", null);
    }

    /**
     * Filled from getGetCarByFunc.
     */
    public static String chose_car_scheme() {//换车 - 按方案选车
        return SpUtils.getString(App.getInstance(), "key_chose_car_scheme", null);
    }

    public static String chose_car_budget() {//换车 - 按预算选车
        return SpUtils.getString(App.getInstance(), "key_chose_car_budget", null);
    }

    /**
     * Filled from getGetChooseCar.
     */
    public static String chose_car_screen_out() {//换车 - 按条件筛选
        return SpUtils.getString(App.getInstance(), "key_chose_car_screen_out", null);
    }

    public static String car_details_info() {//首页-车型详情-方案信息
        return SpUtils.getString(App.getInstance(), "key_car_details_info", null);
    }

    public static String car_details_allfuncs() {//首页-车型详情-可用方案
        return SpUtils.getString(App.getInstance(), "key_car_details_allfuncs", null);
    }

    /**
     * Filled from getGetFuncByCondition.
     */
    public static String car_apply_funcs() {//申请-可用方案
        return SpUtils.getString(App.getInstance(), "key_car_apply_funcs", null);
    }

    /**
     * Filled from getGetAllDgCars; the getter names here differ from the Urls field names, so
     * setSpAPIConstant is the place to look up which URL each key holds.
     */
    public static String car_rent_buy_car() {//个人版-立即购买
        return SpUtils.getString(App.getInstance(), "key_car_rent_buy_car", null);
    }

    public static String car_rent_buy_car_apply() {//个人版-立即购买-申请一站式代购
        return SpUtils.getString(App.getInstance(), "key_car_rent_buy_car_apply", null);
    }

    public static String car_rent_long_car() {//个人版-我要长租
        return SpUtils.getString(App.getInstance(), "key_car_rent_long_car", null);
    }

    /**
     * Filled from getApplyLontRent.
     */
    public static String car_rent_long_car_apply() {//个人版-我要长租-我要长租
        return SpUtils.getString(App.getInstance(), "key_car_rent_long_car_apply", null);
    }

    /**
     * Filled from getApplyQYHZ.
     */
    public static String car_collaborate_car_apply() {//个人版-申请企业汽车合作
        return SpUtils.getString(App.getInstance(), "key_car_collaborate_car_apply", null);
    }

    /**
     * Filled from getGetAllCities.
     */
    public static String car_join_car() {//个人版-加入汽车加盟
        return SpUtils.getString(App.getInstance(), "key_car_join_car", null);
    }

    public static String car_join_car_apply() {//个人版-加入汽车加盟-申请
        return SpUtils.getString(App.getInstance(), "key_car_join_car_apply", null);
    }

    /**
     * Filled from getApplyForLoginCode, while login below is filled from getApplyDoLogin.
     */
    public static String apply_for_msg() {//登录验证码接口
        return SpUtils.getString(App.getInstance(), "key_apply_for_msg", null);
    }

    public static String login() {//登录登录请求
        return SpUtils.getString(App.getInstance(), "key_login", null);
    }

    public static String mine_order() {//我的-订单信息
        return SpUtils.getString(App.getInstance(), "key_mine_order", null);
    }

    public static String mine_apply() {//我的-申请信息
        return SpUtils.getString(App.getInstance(), "key_mine_apply", null);
    }


    /**
     * Filled from getGetCarDetail_v2 and kept apart from car_details_info, which comes from
     * getGetCarDetail.
     */
    public static String car_details_info_v2() {//首页-车型详情-方案信息
        return SpUtils.getString(App.getInstance(), "key_car_details_info_v2", null);
    }

    public static String find_first_pay_bycarid() {//车型详情-首付金额
        return SpUtils.getString(App.getInstance(), "key_find_first_pay_bycarid", null);
    }

    public static String find_end_pay_bycarid() {//车型详情-尾款金额
        return SpUtils.getString(App.getInstance(), "key_find_end_pay_bycarid", null);
    }

    public static String find_rent_bycarid() {//车型详情-租金
        return SpUtils.getString(App.getInstance(), "key_find_rent_bycarid", null);
    }
    /**
     * Filled from getItemIntro.
     */
    public static String key_car_intro() {//车型详情-车辆配置
        return SpUtils.getString(App.getInstance(), "key_car_intro", null);
    }

    /**
     * Filled from getToAddQues.
     */
    public static String feedback() {//意见反馈
        return SpUtils.getString(App.getInstance(), "key_feedback", null);
    }

    /**
     * The key keeps the method's spelling, key_nromal_problem, and is filled from getProblemsUrl;
     * renaming only one side breaks the lookup.
     */
    public static String nromal_problem() {//常见问题
        return SpUtils.getString(App.getInstance(), "key_nromal_problem", null);
    }

    public static String download_apk() {//下载apk
        return SpUtils.getString(App.getInstance(), "key_download_apk", null);
    }

    /**
     * Filled from getCheckAndroidV, while download_apk above comes from getDownAndoridApk.
     */
    public static String check_version() {//check最新版本
        return SpUtils.getString(App.getInstance(), "key_check_version", null);
    }

    /**
     * Filled from getAppIcon.
     */
    public static String appIcon() {//appIcon
        return SpUtils.getString(App.getInstance(), "key_appIcon", null);
    }


    /**
     * 缓存API地址
     */
    public static boolean setSpAPIConstant(APIConstantModel addressModel) {
        // A null model writes nothing and returns false. A non-null model must carry non-null
        // Urls, or the first getUrls() call throws NullPointerException before any key is written.
        // Each call overwrites every key listed here, so a later model replaces earlier URLs.
        if (addressModel != null) {
            SpUtils.putString(App.getInstance(), "key_home_page", addressModel.getUrls().getGetIndexParam());
            SpUtils.putString(App.getInstance(), "key_rent_to_join", addressModel.getUrls().getGetJiaMeng());
            SpUtils.putString(App.getInstance(), "key_rent_to_long", addressModel.getUrls().getGetLongCar());
            SpUtils.putString(App.getInstance(), "key_chose_car_scheme", addressModel.getUrls().getGetCarByFunc());
            SpUtils.putString(App.getInstance(), "key_chose_car_budget", addressModel.getUrls().getGetCarByBudget());
            SpUtils.putString(App.getInstance(), "key_chose_car_screen_out", addressModel.getUrls().getGetChooseCar());
            SpUtils.putString(App.getInstance(), "key_car_details_info", addressModel.getUrls().getGetCarDetail());
            SpUtils.putString(App.getInstance(), "key_car_details_allfuncs", addressModel.getUrls().getGetAllFuncs());
            SpUtils.putString(App.getInstance(), "key_car_apply_funcs", addressModel.getUrls().getGetFuncByCondition());
            SpUtils.putString(App.getInstance(), "key_car_rent_buy_car", addressModel.getUrls().getGetAllDgCars());
            SpUtils.putString(App.getInstance(), "key_car_rent_buy_car_apply", addressModel.getUrls().getApplyYZDG());
            SpUtils.putString(App.getInstance(), "key_car_rent_long_car", addressModel.getUrls().getGetAllLongCarsAndCities());
            SpUtils.putString(App.getInstance(), "key_car_rent_long_car_apply", addressModel.getUrls().getApplyLontRent());
            SpUtils.putString(App.getInstance(), "key_car_collaborate_car_apply", addressModel.getUrls().getApplyQYHZ());
            SpUtils.putString(App.getInstance(), "key_car_join_car", addressModel.getUrls().getGetAllCities());
            SpUtils.putString(App.getInstance(), "key_car_join_car_apply", addressModel.getUrls().getApplyZCJM());
            SpUtils.putString(App.getInstance(), "key_apply_for_msg", addressModel.getUrls().getApplyForLoginCode());
            SpUtils.putString(App.getInstance(), "key_login", addressModel.getUrls().getApplyDoLogin());
            SpUtils.putString(App.getInstance(), "key_mine_order", addressModel.getUrls().getGetMyOrders());
            SpUtils.putString(App.getInstance(), "key_mine_apply", addressModel.getUrls().getGetMyApplys());
            SpUtils.putString(App.getInstance(), "key_feedback", addressModel.getUrls().getToAddQues());
            SpUtils.putString(App.getInstance(), "key_nromal_problem", addressModel.getUrls().getProblemsUrl());
            SpUtils.putString(App.getInstance(), "key_download_apk", addressModel.getUrls().getDownAndoridApk());
            SpUtils.putString(App.getInstance(), "key_mycoupons", addressModel.getUrls().getMyCoupons());
            SpUtils.putString(App.getInstance(), "key_check_version", addressModel.getUrls().getCheckAndroidV());
            SpUtils.putString(App.getInstance(), "key_appIcon", addressModel.getUrls().getAppIcon());
            SpUtils.putString(App.getInstance(), "key_car_details_info_v2", addressModel.getUrls().getGetCarDetail_v2());
            SpUtils.putString(App.getInstance(), "key_find_first_pay_bycarid", addressModel.getUrls().getFindFirstPayByCarId());
            SpUtils.putString(App.getInstance(), "key_find_end_pay_bycarid", addressModel.getUrls().getFindEndPayByCarId());
            SpUtils.putString(App.getInstance(), "key_find_rent_bycarid", addressModel.getUrls().getFindRentByCarId());
            SpUtils.putString(App.getInstance(), "key_car_intro", addressModel.getUrls().getItemIntro());
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAPIAddress() {
        // Only key_home_page is checked, the first key setSpAPIConstant writes, so true means a
        // non-null home page URL is stored, whatever the other keys hold.
        if (SpUtils.getString(App.getInstance(), "key_home_page", null) != null) {
            return true;
        } else {
            return false;
        }
    }

}
