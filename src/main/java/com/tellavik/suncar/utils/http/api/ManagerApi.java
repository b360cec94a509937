/*
 * Declares the app's server endpoints as a Retrofit interface whose methods each return an RxJava
 * Observable of NetworkBean. Nearly every call is a POST that carries its JSON payload as the URL
 * query parameter "data", so the request body stays empty. The two upload calls instead send
 * "data" as a multipart part next to the file parts. Paths have no leading slash, so Retrofit
 * resolves them against the base URL of the Retrofit instance that creates this interface. No
 * request is sent until the returned Observable is subscribed.
 */
package com.tellavik.suncar.utils.http.api;

import com.tellavik.suncar.http.base.NetworkBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ManagerApi {

    /**
     * Takes no arguments, so the POST goes out with neither a query string nor a body.
     */
    @POST("index/getIndexParamNew")
    Observable<NetworkBean> getHomePageData();

    /**
     * The json argument is URL-encoded into the query string, so a large payload makes the request
     * URL longer.
     */
    @POST("detail/getCarDetailNew")
    Observable<NetworkBean> getCarDetailData(@Query("data") String json);

    @POST("detail/getPhotosNew")
    Observable<NetworkBean> getRelPicData(@Query("data") String json);

    @POST("detail/getPhotos")
    Observable<NetworkBean> getCarDetailMoreRelPic(@Query("data") String json);

    @POST("toLogin/sendMsg")
    Observable<NetworkBean> getLoginCode(@Query("data") String json);

    @POST("toLogin/doLogin")
    Observable<NetworkBean> requestLogin(@Query("data") String json);

    @POST("user/saveFocusCarInfo")
    Observable<NetworkBean> saveFocusCarInfo(@Query("data") String json);

    @POST("user/deleteFocusCarInfo")
    Observable<NetworkBean> cancelFocus(@Query("data") String json);


    @POST("detail/toGetCarFuncRentAndLimit")
    Observable<NetworkBean> getChangeRent(@Query("data") String json);//获取限版功能租金
    
    @POST("detail/toGetMoreFunc")
    Observable<NetworkBean> getMoreFunc(@Query("data") String json);
    

    @POST("user/getApplicantInfo")
    Observable<NetworkBean> getApplyInfoData(@Query("data") String json);

    @POST("user/getState")
    Observable<NetworkBean> commitApplyInfo(@Query("data") String json);

    @POST("user/orderDetail")
    Observable<NetworkBean> getInsureDetailInfo(@Query("data") String json);

    @POST("user/myPreIsuranceInfo")
    Observable<NetworkBean> getLastInsureInfo(@Query("data") String json);

    @POST("user/insuranceOrderList")
    Observable<NetworkBean> getInsureOrderListData();

    @POST("detail/toOrderDealerNew")
    Observable<NetworkBean> requestOrderToStore(@Query("data") String json); //点击门店后请求

    @POST("dealer/getDealerProAndCity")
    Observable<NetworkBean> getDealerProAndCity(@Query("data") String json);  //获取适合城市

    @POST("dealer/getDealerList")
    Observable<NetworkBean> getDealerList(@Query("data") String json);  //获取适合城市门店的列表

    @POST("user/toSaveUserDealerInfo")
    Observable<NetworkBean> saveDealerSelectResult(@Query("data") String json);  //保存选择门店的信息


    @POST("user/toIllegalPage")
    Observable<NetworkBean> getUserIllegalInfo(@Query("data") String json);  //获取用户犯罪信息


    @POST("detail/toCompareCode")
    Observable<NetworkBean> toCompareCode(@Query("data") String json);

    @POST("detail/toApplyInstance")
    Observable<NetworkBean> toApplyInstance(@Query("data") String json);





    /**
     * Sends the JSON as a part named "data" and each MultipartBody.Part from the list as a part of
     * its own, keeping the name and headers each part was built with.
     */
    @Multipart//图片上传
    @POST("user/IDCardRecognize")
    Observable<NetworkBean> uploadIdInfo(@Part("data") String json,
                                         @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("user/otherCardRecognize")
    Observable<NetworkBean> uploadOtherInfo(@Part("data") String json,
                                            @Part List<MultipartBody.Part> file);

    /**
     * Uses the same user/myFocus endpoint as getMyFocusList, so both send an identical request for
     * the same json.
     */
    @POST("user/myFocus")
    Observable<NetworkBean> getMyFocus(@Query("data") String json);

    @POST("user/toUserBussiness")
    Observable<NetworkBean> getMineCenterInfo();


    @POST("user/myPreOrder")
    Observable<NetworkBean> getMyOrderlist(@Query("data") String json);


    @POST("user/myFocus")
    Observable<NetworkBean> getMyFocusList(@Query("data") String json);


    @POST("user/myIsuranceInfo")
    Observable<NetworkBean> getMyInsureInfo(@Query("data") String json);

    @POST("user/getMyState")
    Observable<NetworkBean> getMyState(@Query("data") String json);


    @POST("user/getOrderDetail")
    Observable<NetworkBean> getOrderDetail(@Query("data") String json);


    @POST("user/myPreOrder_index")
    Observable<NetworkBean> getMyCenterOrderInfo(@Query("data") String json);

    @POST("carOrder/toGetOutTradeNoByPhone")
    Observable<NetworkBean> getPayStatus(@Query("data") String json);


    @POST("carOrder/create")
    Observable<NetworkBean> getPayInfo(@Query("data") String json);

    /**
     * The parameter is named orderId, but it is sent like every other payload, as the query
     * parameter "data".
     */
    @POST("carOrder/checkPay")
    Observable<NetworkBean> checkPay(@Query("data") String orderId);

    @POST("carOrder/refund")
    Observable<NetworkBean> cancelOrder(@Query("data") String json);


    /**
     * The province list takes no input, while getAllCityList below needs a json argument.
     */
    @POST("user/getProv")
    Observable<NetworkBean> getAllProvinceList();

    @POST("user/getCity")
    Observable<NetworkBean> getAllCityList(@Query("data") String json);

    /**
     * These four save calls each post to an endpoint of their own, so the server receives the
     * applicant data in separate requests, one per method.
     */
    @POST("user/savePlaceInfo")
    Observable<NetworkBean> putApplyOneStepData(@Query("data") String json);

    @POST("user/saveCompanyInfo")
    Observable<NetworkBean> putApplyTwoStepData(@Query("data") String json);

    @POST("user/saveRelationshipInfo")
    Observable<NetworkBean> putApplyThreeStepData(@Query("data") String json);

    @POST("user/saveImergencyUserInfo")
    Observable<NetworkBean> putApplyFourStepData(@Query("data") String json);


    @POST("car/toSelectBrand")
    Observable<NetworkBean> getSelectCarBrandList();


    @POST("user/insurancePriceDetail")
    Observable<NetworkBean> setSelectInsureFuncInfo(@Query("data") String json);


    @POST("car/toSaveSesameLetter")
    Observable<NetworkBean> toSaveSesameLetter(@Query("data") String json);


    @POST("car/queryHasOrder")
    Observable<NetworkBean> getSelectCarList(@Query("data") String json);


    /**
     * Like getHomePageData, takes no arguments and sends an empty POST.
     */
    @POST("index/checkActionIsStartOrEnd")
    Observable<NetworkBean> checkIsHaveAction();

}
