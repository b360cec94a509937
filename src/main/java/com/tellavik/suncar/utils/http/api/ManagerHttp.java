/*
 * Static wrappers for the app's network requests. Each method that takes a request string
 * Base64-encodes it with Base64.encodeUTF8, gets the matching call from App.mApiManager and hands
 * it to UtilsHttp.toSubscribe along with an integer id, the caller's listener, a boolean flag and
 * an optional key. The id constants tag each request, so one OnHttpRequestListener serving several
 * requests can tell which result is which. Five methods (dealer list, dealer provinces and cities,
 * car detail, home page, car brands) first build an MD5 key and call UtilsHttp.loadOkHttpCache
 * with it before subscribing with the same key. The class keeps no state of its own, and
 * App.mApiManager must be non-null before any method runs.
 */
package com.tellavik.suncar.utils.http.api;

import com.tellavik.suncar.App;
import com.tellavik.suncar.http.base.Base64;
import com.tellavik.suncar.utils.Md5Utils;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * To add a request, give it a new id constant and a wrapper in the same pattern, backed by a
 * matching App.mApiManager method.
 */
public class ManagerHttp {

    /**
     * Request ids run from 0 to 45 with no gaps or repeats. Each wrapper passes exactly one of
     * them to toSubscribe, and to loadOkHttpCache when it caches. A reused value would make two
     * requests look the same to a shared listener.
     */
    public static final int ID_GET_DEALER_LIST = 0;
    public static final int ID_GET_DEALER_PRO_AND_CITY = 1;
    public static final int ID_CAR_DETAIL = 2;
    public static final int ID_HOME_PAGE = 3;
    public static final int ID_GET_LOGIN_CODE = 4;
    public static final int ID_MY_ORDER = 5;
    public static final int ID_DO_LOGIN = 6;
    public static final int ID_TO_COMPARE_CODE = 7;
    public static final int ID_TO_APPLY_INSTANCE = 8;
    public static final int ID_GET_MY_STATE = 9;
    public static final int ID_MORE_REL_PIC = 10;
    public static final int ID_SELECT_CAR = 11;
    public static final int ID_SELECT_CAR_BRAND = 12;
    public static final int ID_ORDER_TO_STORE = 13;
    public static final int ID_CHANGE_RENT = 14;
    public static final int ID_GET_MORE_FUNC = 15;
    public static final int ID_REL_PIC = 16;
    public static final int ID_TO_SAVE_SESAME_LETTER = 17;
    public static final int ID_PAY_INFO = 18;
    public static final int ID_CHECK_PAY = 19;
    public static final int ID_CANCEL_ORDER = 20;
    public static final int ID_PAY_STATUS = 21;
    public static final int ID_FOCUS_CAR_INFO = 22;
    public static final int ID_CANCEL_FOCUS = 23;
    public static final int ID_FOCUS_LIST = 24;
    public static final int ID_IS_HAVE_ACTION = 25;
    public static final int ID_MINE_CENTER_INFO = 26;
    public static final int ID_USER_ILLEGAL_INFO = 27;
    public static final int ID_MY_INSURE_INFO = 28;
    public static final int ID_LAST_INSURE_INFO = 29;
    public static final int ID_SELECT_INSURE_FUNC = 30;
    public static final int ID_INSURE_ORDER_LIST = 31;
    public static final int ID_INSURE_DETAIL = 32;
    public static final int ID_ALL_PROVINCE = 33;
    public static final int ID_ALL_CITY = 34;
    /**
     * getApplyInfoData uses this id. It is the read that pairs with the step submits tagged by the
     * next four ids.
     */
    public static final int ID_APPLY_ONE_STEP_GET = 35;
    public static final int ID_APPLY_ONE_STEP_PUT = 36;
    public static final int ID_APPLY_TWO_STEP_PUT = 37;
    public static final int ID_APPLY_THREE_STEP_PUT = 38;
    public static final int ID_APPLY_FOUR_STEP_PUT = 39;
    /**
     * The two upload ids are also passed to filesToMultipartBodyParts when the file parts are
     * built, not only to toSubscribe.
     */
    public static final int ID_UPLOAD_ID_INFO = 40;
    public static final int ID_UPLOAD_OTHER_INFO = 41;
    public static final int ID_SAVE_DEALER_SELECT = 42;
    public static final int ID_COMMIT_APPLY_INFO = 43;
    public static final int ID_GET_ORDER_DETAIL = 44;
    /**
     * This is the highest id in use, so a new constant would take 46.
     */
    public static final int ID_MY_CENTER_ORDER_INFO = 45;

    /**
     * 经销商列表
     */
    public static void getDealerList(String map, OnHttpRequestListener listener) {
        // The key is the MD5 of the id followed by the raw request string, not the Base64-encoded
        // one. With map "abc" it is Md5Utils.encode("0abc"). Equal map strings give equal keys, so
        // a caller must build map the same way each time for the keys to match.
        String key = Md5Utils.encode(ID_GET_DEALER_LIST+map);
        // loadOkHttpCache gets the same key, id and listener as the request that follows, and it
        // is called first. Anything it reports to the listener therefore also arrives under
        // ID_GET_DEALER_LIST.
        UtilsHttp.loadOkHttpCache(key, ID_GET_DEALER_LIST, listener);
        // The cached wrappers pass true and the key here. Most uncached wrappers pass false and
        // null.
        UtilsHttp.toSubscribe(App.mApiManager.getDealerList(Base64.encodeUTF8(map)), ID_GET_DEALER_LIST, listener, true, key);
    }

    /**
     * 经销商列表省市查询
     */
    public static void getDealerProAndCity(OnHttpRequestListener listener) {
        // With no request data, the key is just the MD5 of "1", so every caller of this method
        // shares one key.
        String key = Md5Utils.encode(ID_GET_DEALER_PRO_AND_CITY+"");
        UtilsHttp.loadOkHttpCache(key, ID_GET_DEALER_PRO_AND_CITY, listener);
        // An empty string goes to the API method as is, without Base64 encoding, unlike the
        // wrappers that take a map.
        UtilsHttp.toSubscribe(App.mApiManager.getDealerProAndCity(""), ID_GET_DEALER_PRO_AND_CITY, listener, true, key);
    }

    /**
     * 车辆详情
     */
    public static void getCarDetailData(String map, OnHttpRequestListener listener) {
        // Each car detail request string gets its own key. For example, map "abc" gives
        // Md5Utils.encode("2abc").
        String key = Md5Utils.encode(ID_CAR_DETAIL+map);
        UtilsHttp.loadOkHttpCache(key, ID_CAR_DETAIL, listener);
        UtilsHttp.toSubscribe(App.mApiManager.getCarDetailData(Base64.encodeUTF8(map)), ID_CAR_DETAIL, listener, true, key);
    }

    /**
     * 更多资料 照片数据
     */
    public static void getCarDetailMoreRelPic(String map, OnHttpRequestListener listener) {
        // This wrapper passes true like the cached ones, but with a null key and no
        // loadOkHttpCache call before it.
        UtilsHttp.toSubscribe(App.mApiManager.getCarDetailMoreRelPic(Base64.encodeUTF8(map)), ID_MORE_REL_PIC, listener, true, null);
    }

    /**
     * 首页数据
     */
    public static void getHomePageData(OnHttpRequestListener listener) {
        // The home page key is the MD5 of "3" alone, because the request has no parameters.
        String key = Md5Utils.encode(ID_HOME_PAGE+"");
        UtilsHttp.loadOkHttpCache(key, ID_HOME_PAGE, listener);
        // The API method takes no argument, so there is nothing to encode.
        UtilsHttp.toSubscribe(App.mApiManager.getHomePageData(), ID_HOME_PAGE, listener, true, key);
    }

    /**
     * 登录注册 验证码
     */
    public static void getLoginCode(String map, OnHttpRequestListener listener) {
        // The flag is false and the key null, as in every wrapper that follows except
        // getSelectCarBrandList and getSelectCarList. The result reaches the listener under
        // ID_GET_LOGIN_CODE.
        UtilsHttp.toSubscribe(App.mApiManager.getLoginCode(Base64.encodeUTF8(map)), ID_GET_LOGIN_CODE, listener, false, null);
    }

    /**
     * 登录
     */
    public static void doLogin(String map, OnHttpRequestListener listener) {
        // The API method behind doLogin is requestLogin, and its responses are tagged ID_DO_LOGIN.
        UtilsHttp.toSubscribe(App.mApiManager.requestLogin(Base64.encodeUTF8(map)), ID_DO_LOGIN, listener, false, null);
    }

    /**
     * 核对验证码
     */
    public static void toCompareCode(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.toCompareCode(Base64.encodeUTF8(map)), ID_TO_COMPARE_CODE, listener, false, null);
    }

    /**
     * 申请分期
     */
    public static void toApplyInstance(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.toApplyInstance(Base64.encodeUTF8(map)), ID_TO_APPLY_INSTANCE, listener, false, null);
    }

    /**
     * 获取个人信息 和申请状态
     */
    public static void getMyState(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getMyState(Base64.encodeUTF8(map)), ID_GET_MY_STATE, listener, false, null);
    }

    /**
     * 我的订单
     */
    public static void getMyOrderList(String map, OnHttpRequestListener listener) {
        // ID_MY_ORDER (5) tags this request. Note the API method's lowercase spelling
        // getMyOrderlist.
        UtilsHttp.toSubscribe(App.mApiManager.getMyOrderlist(Base64.encodeUTF8(map)), ID_MY_ORDER, listener, false, null);
    }

    /**
     * 个人中心 订单信息
     */
    public static void getMyCenterOrderInfo(String map, OnHttpRequestListener listener) {
        // This request has its own id, separate from ID_MY_ORDER, so a screen that loads both
        // order requests can tell their results apart.
        UtilsHttp.toSubscribe(App.mApiManager.getMyCenterOrderInfo(Base64.encodeUTF8(map)), ID_MY_CENTER_ORDER_INFO, listener, false, null);
    }

    /**
     * 选车列表
     */
    public static void getSelectCarList(String map, OnHttpRequestListener listener) {
        // This wrapper passes true with a null key, the same as getCarDetailMoreRelPic, and no
        // cache lookup comes before it.
        UtilsHttp.toSubscribe(App.mApiManager.getSelectCarList(Base64.encodeUTF8(map)), ID_SELECT_CAR, listener, true, null);
    }

    /**
     * 选车列表 品牌
     */
    public static void getSelectCarBrandList(OnHttpRequestListener listener) {
        // The brand list key is the MD5 of "12", the same for every caller.
        String key = Md5Utils.encode(ID_SELECT_CAR_BRAND+"");
        UtilsHttp.loadOkHttpCache(key, ID_SELECT_CAR_BRAND, listener);
        UtilsHttp.toSubscribe(App.mApiManager.getSelectCarBrandList(), ID_SELECT_CAR_BRAND, listener, true, key);
    }

    /**
     * 预定提交
     */
    public static void requestOrder(String map, OnHttpRequestListener listener) {
        // requestOrder calls requestOrderToStore, and the result arrives tagged ID_ORDER_TO_STORE.
        UtilsHttp.toSubscribe(App.mApiManager.requestOrderToStore(Base64.encodeUTF8(map)), ID_ORDER_TO_STORE, listener, false, null);
    }

    /**
     * 提交芝麻授权
     */
    public static void toSaveSesameLetter(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.toSaveSesameLetter(Base64.encodeUTF8(map)), ID_TO_SAVE_SESAME_LETTER, listener, false, null);
    }

    /**
     * 更改租期
     */
    public static void getChangeRent(String map, OnHttpRequestListener listener) {
        // Despite the get prefix, this sends a rent-change request string. It follows the same
        // uncached path as the other submits.
        UtilsHttp.toSubscribe(App.mApiManager.getChangeRent(Base64.encodeUTF8(map)), ID_CHANGE_RENT, listener, false, null);
    }

    /**
     * 更多功能数据
     */
    public static void getMoreFuncData(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getMoreFunc(Base64.encodeUTF8(map)), ID_GET_MORE_FUNC, listener, false, null);
    }

    /**
     * 相关照片数据
     */
    public static void getRelPicData(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getRelPicData(Base64.encodeUTF8(map)), ID_REL_PIC, listener, false, null);
    }

    /**
     * 选择支付 首付支付信息
     */
    public static void getPayInfo(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getPayInfo(Base64.encodeUTF8(map)), ID_PAY_INFO, listener, false, null);
    }

    /**
     * 查询支付结果
     */
    public static void checkPay(String map, OnHttpRequestListener listener) {
        // checkPay and getPayStatus use different ids, so a listener that issues both can tell
        // which reply it has.
        UtilsHttp.toSubscribe(App.mApiManager.checkPay(Base64.encodeUTF8(map)), ID_CHECK_PAY, listener, false, null);
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.cancelOrder(Base64.encodeUTF8(map)), ID_CANCEL_ORDER, listener, false, null);
    }

    /**
     * 查询支付状态
     */
    public static void getPayStatus(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getPayStatus(Base64.encodeUTF8(map)), ID_PAY_STATUS, listener, false, null);
    }

    /**
     * 我的关注 列表
     */
    public static void getMyFocusList(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getMyFocusList(Base64.encodeUTF8(map)), ID_FOCUS_LIST, listener, false, null);
    }

    /**
     * 关注
     */
    public static void focusCarInfo(String map, OnHttpRequestListener listener) {
        // Focusing uses saveFocusCarInfo and cancelling uses cancelFocus. Their separate ids let
        // one listener handle both toggles.
        UtilsHttp.toSubscribe(App.mApiManager.saveFocusCarInfo(Base64.encodeUTF8(map)), ID_FOCUS_CAR_INFO, listener, false, null);
    }

    /**
     * 取消关注
     */
    public static void cancelFocus(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.cancelFocus(Base64.encodeUTF8(map)), ID_CANCEL_FOCUS, listener, false, null);
    }

    /**
     * 是否有活动
     */
    public static void checkIsHaveAction(OnHttpRequestListener listener) {
        // This API method takes no arguments, so nothing is encoded.
        UtilsHttp.toSubscribe(App.mApiManager.checkIsHaveAction(), ID_IS_HAVE_ACTION, listener, false, null);
    }

    /**
     * 个人中心 信息
     */
    public static void getMineCenterInfo(OnHttpRequestListener listener) {
        // This API method also takes no arguments. Its id, ID_MINE_CENTER_INFO, differs from
        // ID_MY_CENTER_ORDER_INFO.
        UtilsHttp.toSubscribe(App.mApiManager.getMineCenterInfo(), ID_MINE_CENTER_INFO, listener, false, null);
    }

    /**
     * 租约信息 违章信息
     */
    public static void getUserIllegalInfo(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getUserIllegalInfo(Base64.encodeUTF8(map)), ID_USER_ILLEGAL_INFO, listener, false, null);
    }

    /**
     * 我的保险信息
     */
    public static void getMyInsureInfo(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getMyInsureInfo(Base64.encodeUTF8(map)), ID_MY_INSURE_INFO, listener, false, null);
    }

    /**
     * 最后一份保险 信息
     */
    public static void getLastInsureInfo(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getLastInsureInfo(Base64.encodeUTF8(map)), ID_LAST_INSURE_INFO, listener, false, null);
    }

    /**
     * 选择保险名目
     */
    public static void selectInsureFunc(String map, OnHttpRequestListener listener) {
        // selectInsureFunc sends through setSelectInsureFuncInfo and is tagged
        // ID_SELECT_INSURE_FUNC.
        UtilsHttp.toSubscribe(App.mApiManager.setSelectInsureFuncInfo(Base64.encodeUTF8(map)), ID_SELECT_INSURE_FUNC, listener, false, null);
    }

    /**
     * 保险订单列表
     */
    public static void getInsureOrderList(OnHttpRequestListener listener) {
        // The insurance order list is requested without any parameters.
        UtilsHttp.toSubscribe(App.mApiManager.getInsureOrderListData(), ID_INSURE_ORDER_LIST, listener, false, null);
    }

    /**
     * 保险订单列表 详情
     */
    public static void getInsureDetailInfo(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getInsureDetailInfo(Base64.encodeUTF8(map)), ID_INSURE_DETAIL, listener, false, null);
    }

    /**
     * 所有省信息
     */
    public static void getAllProvinceList(OnHttpRequestListener listener) {
        // The province list needs no input, while getAllCityList below takes a map.
        UtilsHttp.toSubscribe(App.mApiManager.getAllProvinceList(), ID_ALL_PROVINCE, listener, false, null);
    }

    /**
     * 所有城市信息
     */
    public static void getAllCityList(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.getAllCityList(Base64.encodeUTF8(map)), ID_ALL_CITY, listener, false, null);
    }

    /**
     * 获取申请信息
     */
    public static void getApplyInfoData(String map, OnHttpRequestListener listener) {
        // This read of the application data is tagged ID_APPLY_ONE_STEP_GET, which separates it
        // from the step-one submit tagged ID_APPLY_ONE_STEP_PUT.
        UtilsHttp.toSubscribe(App.mApiManager.getApplyInfoData(Base64.encodeUTF8(map)), ID_APPLY_ONE_STEP_GET, listener, false, null);
    }

    /**
     * 提交申请第一步信息
     */
    public static void putApplyOneStepData(String map, OnHttpRequestListener listener) {
        // The four step submits each have their own id, so one listener can drive a multi-step
        // form. Nothing here makes these calls run in order; the caller decides when each step
        // is sent.
        UtilsHttp.toSubscribe(App.mApiManager.putApplyOneStepData(Base64.encodeUTF8(map)), ID_APPLY_ONE_STEP_PUT, listener, false, null);
    }

    /**
     * 提交申请第二步信息
     */
    public static void putApplyTwoStepData(String map, OnHttpRequestListener listener) {
        // Step two is tagged ID_APPLY_TWO_STEP_PUT (37), so its reply cannot be confused with the
        // other steps.
        UtilsHttp.toSubscribe(App.mApiManager.putApplyTwoStepData(Base64.encodeUTF8(map)), ID_APPLY_TWO_STEP_PUT, listener, false, null);
    }

    /**
     * 提交申请第三步信息
     */
    public static void putApplyThreeStepData(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.putApplyThreeStepData(Base64.encodeUTF8(map)), ID_APPLY_THREE_STEP_PUT, listener, false, null);
    }

    /**
     * 提交申请第四步信息
     */
    public static void putApplyFourStepData(String map, OnHttpRequestListener listener) {
        UtilsHttp.toSubscribe(App.mApiManager.putApplyFourStepData(Base64.encodeUTF8(map)), ID_APPLY_FOUR_STEP_PUT, listener, false, null);
    }

    /**
     * 上传身份证信息
     */
    public static void uploadIdInfo(String map, List<File> files, OnHttpRequestListener listener) {
        // The files are turned into multipart parts first, with null and the id passed through to
        // filesToMultipartBodyParts. The encoded map then travels in the same API call as those
        // parts.
        List<MultipartBody.Part> partList = UtilsHttp.filesToMultipartBodyParts(files, null, ID_UPLOAD_ID_INFO);
        UtilsHttp.toSubscribe(App.mApiManager.uploadIdInfo(Base64.encodeUTF8(map), partList), ID_UPLOAD_ID_INFO, listener, false, null);
    }

    /**
     * 上传其他信息的图片
     */
    public static void uploadOtherInfo(String map, List<File> files, OnHttpRequestListener listener) {
        List<MultipartBody.Part> partList = UtilsHttp.filesToMultipartBodyParts(files, null, ID_UPLOAD_OTHER_INFO);
        // This works the same way as uploadIdInfo, but with ID_UPLOAD_OTHER_INFO for both building
        // the parts and tagging the result.
        UtilsHttp.toSubscribe(App.mApiManager.uploadOtherInfo(Base64.encodeUTF8(map), partList), ID_UPLOAD_OTHER_INFO, listener, false, null);
    }

    /**
     * 保存选中经销商结果
     */
    public static void saveDealerSelectResult(String map, OnHttpRequestListener listener) {
        // Saving the chosen dealer goes through the same uncached path, tagged
        // ID_SAVE_DEALER_SELECT.
        UtilsHttp.toSubscribe(App.mApiManager.saveDealerSelectResult(Base64.encodeUTF8(map)), ID_SAVE_DEALER_SELECT, listener, false, null);
    }

    /**
     * 提交申请
     */
    public static void commitApplyInfo(String map, OnHttpRequestListener listener) {
        // The final application commit is tagged ID_COMMIT_APPLY_INFO, separate from the four step
        // submits.
        UtilsHttp.toSubscribe(App.mApiManager.commitApplyInfo(Base64.encodeUTF8(map)), ID_COMMIT_APPLY_INFO, listener, false, null);
    }

    /**
     * 订单详情
     */
    public static void getOrderDetail(String map, OnHttpRequestListener listener) {
        // Order detail is not cached here, unlike car detail, so every call goes straight to
        // toSubscribe.
        UtilsHttp.toSubscribe(App.mApiManager.getOrderDetail(Base64.encodeUTF8(map)), ID_GET_ORDER_DETAIL, listener, false, null);
    }


}
