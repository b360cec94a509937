/*
 * Static helpers that open the app's screens, mostly by building an explicit Intent, putting
 * extras under fixed string keys and starting it from the caller's Activity, Fragment or Context.
 * Most helpers name the application object as the package context, and only its package name is
 * taken from it; the caller still starts the intent, so the new screen joins the caller's task.
 * The extra keys written here must match what each target screen reads. Callers of the for-result
 * helpers must check the same request code in their result callback. A few helpers also check
 * login, finish the caller or reuse an already open screen.
 */
package com.tellavik.suncar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.model.GetApplyInfoBean;
import com.tellavik.suncar.model.InsureQuoteDetailBean;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.model.ProvinceModel;
import com.tellavik.suncar.model.ToPayInfo;
import com.tellavik.suncar.ui.activity.AboutActivity;
import com.tellavik.suncar.ui.activity.AddInsureActivity;
import com.tellavik.suncar.ui.activity.AllCityListActivity;
import com.tellavik.suncar.ui.activity.AllProvinceListActivity;
import com.tellavik.suncar.ui.activity.ApplyCommitSuccessActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepFourActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepOneActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepThreeActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepTwoActivity;
import com.tellavik.suncar.ui.activity.ApplyOrderDetailActivity;
import com.tellavik.suncar.ui.activity.BigRelPicActivity;
import com.tellavik.suncar.ui.activity.CancelOrderActivity;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.CarFollowActivity;
import com.tellavik.suncar.ui.activity.CarParamsActivity;
import com.tellavik.suncar.ui.activity.CitySelectActivity;
import com.tellavik.suncar.ui.activity.CommonInstructionActivity;
import com.tellavik.suncar.ui.activity.CommonProtocolActivity;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.FeedBackActivity;
import com.tellavik.suncar.ui.activity.InsureDetailActivity;
import com.tellavik.suncar.ui.activity.InsureQuotePriceActivity;
import com.tellavik.suncar.ui.activity.InviteFriendActivity;
import com.tellavik.suncar.ui.activity.LoginActivity;
import com.tellavik.suncar.ui.activity.LowInsureActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MoreSelectFuncActivity;
import com.tellavik.suncar.ui.activity.MyApplyOrderActivity;
import com.tellavik.suncar.ui.activity.MyDiscountTicketActivity;
import com.tellavik.suncar.ui.activity.MyInsureActivity;
import com.tellavik.suncar.ui.activity.MyInsureOrderActivity;
import com.tellavik.suncar.ui.activity.MyLimitApplyResultActivity;
import com.tellavik.suncar.ui.activity.MyLimitEditActivity;
import com.tellavik.suncar.ui.activity.MyLoveCarActivity;
import com.tellavik.suncar.ui.activity.MyOrderActivity;
import com.tellavik.suncar.ui.activity.NoBuyCarActivity;
import com.tellavik.suncar.ui.activity.NormalSelectItemActivity;
import com.tellavik.suncar.ui.activity.OrderCommitSuccessActivity;
import com.tellavik.suncar.ui.activity.PayResultActivity;
import com.tellavik.suncar.ui.activity.PayTypeActivity;
import com.tellavik.suncar.ui.activity.PhotoActivity;
import com.tellavik.suncar.ui.activity.RoadAssistActivity;
import com.tellavik.suncar.ui.activity.SelectCarBrandActivity;
import com.tellavik.suncar.ui.activity.SelectCarFilterActivity;
import com.tellavik.suncar.ui.activity.SelectDealerActivity;
import com.tellavik.suncar.ui.activity.SelectInsureFuncActivity;
import com.tellavik.suncar.ui.activity.SettingActivity;
import com.tellavik.suncar.ui.activity.StoreCityListActivity;
import com.tellavik.suncar.ui.activity.StoreMapActivity;
import com.tellavik.suncar.ui.activity.ToPayActivity;
import com.tellavik.suncar.ui.activity.UpLoadIdImgActivity;
import com.tellavik.suncar.ui.activity.UploadPapersActivity;
import com.tellavik.suncar.ui.activity.ViolationInquiryActivity;
import com.tellavik.suncar.ui.activity.WelcomeActivity;
import com.tellavik.suncar.utils.SpUtils;

import java.util.ArrayList;

/**
 * @describe 路由分发类
 */
public class ActivityRouter {

    /**
     * 主页面路由，根据配置进入不同的首页
     *
     * @param activity
     */
    public static void showMainActivity(Context activity) {
        // Reads a stored flag that defaults to true, so when no value has been saved yet the
        // welcome screen opens. Once the flag is stored as false, the main screen opens directly.
        // This method only reads the flag; nothing here writes it.
        if (SpUtils.getBoolean(activity, "welcome_state", true)) {
            //启动欢迎页面
            Intent intent = new Intent(App.getInstance(), WelcomeActivity.class);
            activity.startActivity(intent);
        } else {
            // Neither branch adds a new-task flag, so on Android the context passed in needs to be
            // an Activity for startActivity to succeed; contrast showCallPhoneActivity, which sets
            // that flag.
            Intent intent = new Intent(App.getInstance(), MainActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void showMainActivityWithIndex(Activity activity, int position) {
        // The tab position goes under key_index unchecked, so a value such as 2 is handed to
        // MainActivity as is; the caller activity serves as package context here.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("key_index", position);
        activity.startActivity(intent);
    }

    /**
     * 图片浏览页
     *
     * @param activity
     */
    public static void showPhotoActivity(Context activity, String[] images, int position) {
        // A null or empty array returns silently and opens nothing. position is not checked
        // against the array, so with 3 images a position of 5 is still sent.
        if (images == null || images.length == 0) {
            return;
        }
        Intent intent = new Intent(App.getInstance(), PhotoActivity.class);
        intent.putExtra("CURRENT_POSITION", position);
        // The image array goes into a Bundle that is merged into the intent's extras next to
        // CURRENT_POSITION.
        Bundle bundle = new Bundle();
        bundle.putStringArray("photo", images);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 登录页面
     *
     * @param activity
     */
    public static void showLoginActivity(Activity activity) {
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        activity.startActivity(intent);
        // Must follow startActivity: it applies the two animation resources to the transition that
        // was just started, in place of the default one.
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_in_alpha);
    }

    /**
     * 直接URL路由，用于跳转普通的H5页面
     *
     * @param activity
     */
    public static void showNormalWebActivity(Context activity, String url, String title) {
        Intent intent = new Intent(App.getInstance(), CommonWebviewActivity.class);
        // url and title are passed through unchanged; null values are stored as null extras, not
        // rejected.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * mime 留言
     *
     * @param activity
     */
    public static void showMineFeedBackActivity(Context activity) {
        // No extras are sent; the settings and about helpers below work the same way.
        Intent intent = new Intent(App.getInstance(), FeedBackActivity.class);
        activity.startActivity(intent);
    }

    /**
     * mine setting
     *
     * @param activity
     */
    public static void showMineSettingActivity(Context activity) {
        Intent intent = new Intent(App.getInstance(), SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * about
     *
     * @param activity
     */
    public static void showAboutActivity(Context activity) {
        Intent intent = new Intent(App.getInstance(), AboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 普通item选择页
     *
     * @param activity
     */
    public static void showNormalSelectItemActivity(Activity activity, String title, String[] data) {
        // Started for a result with the fixed request code owned by NormalSelectItemActivity, so
        // the caller's onActivityResult must compare against that constant. The options array
        // travels in a Bundle under frome_data.
        Intent intent = new Intent(App.getInstance(), NormalSelectItemActivity.class);
        intent.putExtra("key_title", title);
        Bundle bundle = new Bundle();
        bundle.putStringArray("frome_data", data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, NormalSelectItemActivity.RESULT_TYPES_CODE);
    }

    public static void showNormalSelectItemOtherActivity(Activity activity, String title, String[] data, String type) {
        Intent intent = new Intent(App.getInstance(), NormalSelectItemActivity.class);
        intent.putExtra("key_title", title);
        // The only difference from the helper above is key_select_type. Both share one request
        // code, so this string is what separates the two launches.
        intent.putExtra("key_select_type", type);
        Bundle bundle = new Bundle();
        bundle.putStringArray("frome_data", data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, NormalSelectItemActivity.RESULT_TYPES_CODE);
    }

    /**
     * 选车筛选页面
     *
     * @param fragment
     */
    public static void showSelectCarFilterActivity(Fragment fragment, int requestCode, String numMin, String numMax) {
        // numMin is stored under total_price and numMax under sale_type. Because the fragment
        // starts the intent, the result goes to this fragment's onActivityResult with the caller's
        // requestCode.
        Intent intent = new Intent(App.getInstance(), SelectCarFilterActivity.class);
        intent.putExtra("total_price", numMin);
        intent.putExtra("sale_type", numMax);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 选车页
     *
     * @param fragment
     */
    public static void showSelectCarBrandActivity(Fragment fragment, int requestCode) {
        // No extras; the picked brand returns to the fragment under requestCode.
        Intent intent = new Intent(App.getInstance(), SelectCarBrandActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 车型详情
     *
     * @param activity
     */
    public static void showCarDetailNewActivity(Activity activity, int carId, int funcId, String cityName) {
        Intent intent = new Intent(App.getInstance(), CarDetailNewActivity.class);
        // Both ids go as int extras and cityName as a string, so the receiver needs the int
        // getters for the first two.
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        intent.putExtra("city_name", cityName);
        activity.startActivity(intent);
    }

    /**
     * 进入省市区选择页面【门店】
     *
     * @param fragment
     */
    public static void showProvinceSelectActivity(Fragment fragment, int requestCode) {
        // Uses the fragment's host activity as package context, so the fragment must be attached
        // when this runs. Otherwise getActivity() returns null and building the intent fails.
        Intent intent = new Intent(fragment.getActivity(), StoreCityListActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 进入省市区选择页面
     */
    public static void showProvinceSelectActivity(Activity activity, int requestCode, String cityName) {
        Intent intent = new Intent(App.getInstance(), StoreCityListActivity.class);
        // Unlike the fragment overload, this one sends cityName under apply_id; the result returns
        // to the activity under requestCode.
        intent.putExtra("apply_id", cityName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 门店位置
     */
    public static void showStoreMapActivity(Activity activity, CarStoreModel.DealerListBean bean, String cityName) {
        Intent intent = new Intent(App.getInstance(), StoreMapActivity.class);
        // The dealer bean is an object extra, so its class must be Parcelable or Serializable for
        // a putExtra overload to accept it.
        intent.putExtra("dealer_info", bean);
        intent.putExtra("city_info", cityName);
        activity.startActivity(intent);
    }

    /**
     * 进入城市选择页面
     */
    public static void showCitySelectActivity(Activity activity, ProvinceModel provinceModel, int requestCode) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        // The province model goes under province as an object extra; the picked city comes back
        // under requestCode.
        intent.putExtra("province", provinceModel);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 进入城市选择页面
     */
    public static void showCitySelectActivity(Activity activity, ProvinceModel provinceModel, int requestCode, String cityName) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        // Same launch as the overload above, with cityName added under apply_id.
        intent.putExtra("province", provinceModel);
        intent.putExtra("apply_id", cityName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 单个图片页面
     */
    public static void showOneImageActivity(Activity activity, int type) {
        Intent intent = new Intent(App.getInstance(), CommonInstructionActivity.class);
        // type is an int selector that is passed through unchecked; showProtocolActivity uses the
        // same key.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * MyOrderActivity
     */
    public static void showMyOrderActivity(Activity activity) {
        // Neither this helper nor the one below sends extras.
        Intent intent = new Intent(App.getInstance(), MyOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * MyLimitEdit
     */
    public static void showMyLimitEditActivity(Activity activity) {
        Intent intent = new Intent(App.getInstance(), MyLimitEditActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 额度申请的结果：是否成功
     */
    public static void showMyLimitApplyCompleteActivity(Activity activity, ApplyStateModel isSuccess) {
        Intent intent = new Intent(App.getInstance(), MyLimitApplyResultActivity.class);
        // The ApplyStateModel object goes under is_success, not a boolean, so the result screen
        // must read an object extra.
        intent.putExtra("is_success", isSuccess);
        activity.startActivity(intent);
        // Only a limit edit form is finished, so Back from the result screen skips that submitted
        // form; any other caller stays on the stack. finish() runs after startActivity, so the new
        // screen is already requested.
        if (activity instanceof MyLimitEditActivity)
            activity.finish();
    }

    /**
     * CarParamsActivity
     */
    public static void showCarParamsActivity(Activity activity, CarDetailBean carDetailBean) {
        Intent intent = new Intent(App.getInstance(), CarParamsActivity.class);
        // car_detail is also the key showMoreFuncActivity uses for the same bean type.
        intent.putExtra("car_detail", carDetailBean);
        activity.startActivity(intent);
    }


    /**
     * PayTypeActivity
     */
    public static void showPayTypeActivity(Activity activity, ToPayInfo toPayInfo) {
        Intent intent = new Intent(App.getInstance(), PayTypeActivity.class);
        // to_pay_info is the shared key for ToPayInfo across the payment type, payment result and
        // cancel screens.
        intent.putExtra("to_pay_info", toPayInfo);
        activity.startActivity(intent);
    }

    /**
     * 支付结果页
     */
    public static void showPayResultActivity(Activity activity, boolean result, ToPayInfo toPayInfo) {
        Intent intent = new Intent(App.getInstance(), PayResultActivity.class);
        // The outcome goes under pay_result as a boolean, next to the same order info.
        intent.putExtra("pay_result", result);
        intent.putExtra("to_pay_info", toPayInfo);
        activity.startActivity(intent);
    }


    /**
     * 撤销订单(取消订单)
     */
    public static void showCancelOrderActivity(Activity activity, ToPayInfo toPayInfo) {
        // The caller is the package context here; this gives the same component as the application
        // object because only its package name is used.
        Intent intent = new Intent(activity, CancelOrderActivity.class);
        intent.putExtra("to_pay_info", toPayInfo);
        activity.startActivity(intent);
    }

    /**
     * 车辆追踪
     */
    public static void showCarFollowActivity(Activity activity) {
        // No extras; the caller is the package context.
        activity.startActivity(new Intent(activity, CarFollowActivity.class));
    }

    /**
     * 更多选车页面
     */
    public static void showMoreFuncActivity(Activity activity, CarDetailBean carDetailBean) {
        Intent intent = new Intent(App.getInstance(), MoreSelectFuncActivity.class);
        // Same key and bean type as showCarParamsActivity.
        intent.putExtra("car_detail", carDetailBean);
        activity.startActivity(intent);
    }

    /**
     * 查看【选择车】相关图片
     */
    public static void showBigRelPicActivity(Activity activity, int clickPosition, ArrayList<String> piclist) {
        // The clicked index and the URL list go under click_position and img_list.
        Intent intent = new Intent(App.getInstance(), BigRelPicActivity.class);
        intent.putExtra("click_position", clickPosition);
        intent.putStringArrayListExtra("img_list", piclist);
        activity.startActivity(intent);
    }


    /**
     * 查看【带类型】相关图片
     */
    public static void showBigRelPicActivity(Activity activity, ArrayList mapList) {
        Intent intent = new Intent(App.getInstance(), BigRelPicActivity.class);
        // mapList is a raw ArrayList, so putExtra resolves to the Serializable overload. Every
        // element must itself be serializable, or writing the intent fails when it is started.
        // This overload sets img_and_type instead of the two keys above, so the viewer gets one
        // set of keys or the other.
        intent.putExtra("img_and_type", mapList);
        activity.startActivity(intent);
    }


    /**
     * 待付款列表
     */
    public static void showToPayActivity(Activity activity) {
        // Login check: with no logged-in user the login page opens, with its animation, in place
        // of the to-pay list. Nothing here reopens the list after login.
        if (!App.getInstance().isLogin()) {
            showLoginActivity(activity);
            return;
        }
        Intent intent = new Intent(App.getInstance(), ToPayActivity.class);
        activity.startActivity(intent);
    }

    /**
     * MyLoveCarActivity
     */
    public static void showMyLoveCarActivity(Activity activity, MineCenterBean mineCenterBean, int currentPosition) {
        Intent intent = new Intent(App.getInstance(), MyLoveCarActivity.class);
        // The bean goes under mine_bean, the same key showLowInsureActivity uses, and the selected
        // index goes under position.
        intent.putExtra("mine_bean", mineCenterBean);
        intent.putExtra("position", currentPosition);
        activity.startActivity(intent);
    }


    /**
     * MyInsureActivity
     */
    public static void showMyInsureActivity(Activity activity, String orderId, String mprice, String vin) {
        Intent intent = new Intent(App.getInstance(), MyInsureActivity.class);
        // orderId goes under id, mprice under car_id and vin under vin. The two insurance helpers
        // below reuse these three keys.
        intent.putExtra("id", orderId);
        intent.putExtra("car_id", mprice);
        intent.putExtra("vin", vin);
        activity.startActivity(intent);
    }


    /**
     * SelectInsureFuncActivity
     */
    public static void showSelectInsureFuncActivity(Activity activity, String orderId, String mPrice, String vin) {
        Intent intent = new Intent(App.getInstance(), SelectInsureFuncActivity.class);
        // Same keys and values as the helper above, sent to the insurance function screen.
        intent.putExtra("id", orderId);
        intent.putExtra("car_id", mPrice);
        intent.putExtra("vin", vin);
        activity.startActivity(intent);
    }

    /**
     * 查看已购保险添加
     */
    public static void showAddInsureActivity(Activity activity, String orderId, String mPrice, String stage) {
        Intent intent = new Intent(App.getInstance(), AddInsureActivity.class);
        // Reuses the id, car_id and vin keys, with stage stored under vin.
        intent.putExtra("id", orderId);
        intent.putExtra("car_id", mPrice);
        intent.putExtra("vin", stage);
        activity.startActivity(intent);
    }

    /**
     * 违章查询详情页
     */
    public static void showViolationInquiryActivity(Activity activity, String imgUrl) {
        Intent intent = new Intent(App.getInstance(), ViolationInquiryActivity.class);
        // imgUrl is stored under the id key.
        intent.putExtra("id", imgUrl);
        activity.startActivity(intent);
    }

    /**
     * 道路救援详情页
     */
    public static void showRoadAssistActivity(Activity activity, MineCenterBean mineCenterBean) {
        Intent intent = new Intent(App.getInstance(), RoadAssistActivity.class);
        // The whole MineCenterBean goes under road_list.
        intent.putExtra("road_list", mineCenterBean);
        activity.startActivity(intent);
    }

    /**
     * 查看已购保险详情
     */
    public static void showInsureDetailActivity(Activity activity, String baojiaCode, String baojiaId, String rateInfo) {
        Intent intent = new Intent(App.getInstance(), InsureDetailActivity.class);
        // baojiaCode goes under vin, baojiaId under car_no and rateInfo under id.
        intent.putExtra("vin", baojiaCode);
        intent.putExtra("car_no", baojiaId);
        intent.putExtra("id", rateInfo);
        activity.startActivity(intent);
    }

    /**
     * InsureQuotePriceActivity
     * 保险报价页面
     */
    public static void showInsureQuoteActivity(Activity activity, InsureQuoteDetailBean detailBean) {
        Intent intent = new Intent(App.getInstance(), InsureQuotePriceActivity.class);
        // The quote bean is sent as one object under detail_info.
        intent.putExtra("detail_info", detailBean);
        activity.startActivity(intent);
    }

    /**
     * LowInsureActivity
     * 已购低残保险页面
     */
    public static void showLowInsureActivity(Activity activity, MineCenterBean mineCenterBean) {
        Intent intent = new Intent(App.getInstance(), LowInsureActivity.class);
        // mine_bean is the key showMyLoveCarActivity also uses for this bean.
        intent.putExtra("mine_bean", mineCenterBean);
        activity.startActivity(intent);
    }

    /**
     * 保险页面
     */
    public static void showMyInsureOrderActivity(Activity activity) {
        // No extras are sent.
        Intent intent = new Intent(App.getInstance(), MyInsureOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 车辆申请信息页面-step 1
     */
    public static void showApplyInfoStepOneActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName, String carId, String funcId) {
        // The four step helpers send identical extras: the applicant bean under apply_data,
        // cityName under apply_id, and carId and funcId as strings, not the ints
        // showCarDetailNewActivity uses. None of them finishes the caller, so each step stacks on
        // the one before it.
        Intent intent = new Intent(App.getInstance(), ApplyInfoStepOneActivity.class);
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        activity.startActivity(intent);
    }

    /**
     * 车辆申请信息页面-step 2
     */
    public static void showApplyInfoStepTwoActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName, String carId, String funcId) {
        // Same extras as step one; only the target class differs.
        Intent intent = new Intent(App.getInstance(), ApplyInfoStepTwoActivity.class);
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        activity.startActivity(intent);
    }

    /**
     * 车辆申请信息页面-step 3
     */
    public static void showApplyInfoStepThreeActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName, String carId, String funcId) {
        // Same extras as step one; only the target class differs.
        Intent intent = new Intent(App.getInstance(), ApplyInfoStepThreeActivity.class);
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        activity.startActivity(intent);
    }

    /**
     * 车辆申请信息页面-step 4
     */
    public static void showApplyInfoStepFourActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName, String carId, String funcId) {
        // Same extras as step one; only the target class differs.
        Intent intent = new Intent(App.getInstance(), ApplyInfoStepFourActivity.class);
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        activity.startActivity(intent);
    }

    /**
     * 我的买车券
     */
    public static void showDiscountTicketActivity(Activity activity) {
        // Neither this helper nor the next sends extras.
        Intent intent = new Intent(App.getInstance(), MyDiscountTicketActivity.class);
        activity.startActivity(intent);
    }

    /**
     * My Apply Order
     */
    public static void showMyApplyOrderActivity(Activity activity) {
        Intent intent = new Intent(App.getInstance(), MyApplyOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 上传身份证
     */
    public static void showUploadIdImgActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName) {
        Intent intent = new Intent(App.getInstance(), UpLoadIdImgActivity.class);
        // Sends only the applicant bean and cityName, with no car or function ids.
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        activity.startActivity(intent);
    }


    /**
     * 上传文件base
     */
    public static void showUploadPapersActivity(Activity activity, GetApplyInfoBean.ApplicantMapBean applicantMapBean, String cityName) {
        Intent intent = new Intent(App.getInstance(), UploadPapersActivity.class);
        // Same two keys as the ID upload helper above.
        intent.putExtra("apply_data", applicantMapBean);
        intent.putExtra("apply_id", cityName);
        activity.startActivity(intent);
    }


    /**
     * 车辆申信息页面
     */
    public static void showApplyInfoMainActivity(Activity activity, String cityName, String carId, String funcId) {
        Intent intent = new Intent(App.getInstance(), ApplyInfoMainActivity.class);
        // When no hub instance is in the task yet, there is none to reuse, and a new one is
        // created that reads these three extras.
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        // Step four's save goes back to the hub already open under the steps (closing them), which
        // keeps its own extras and reloads on resume.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * 车辆申信息页面
     */
    public static void showApplyInfoMainActivity(Activity activity, String cityName, String carId, String funcId, boolean isFromCarDetail) {
        Intent intent = new Intent(App.getInstance(), ApplyInfoMainActivity.class);
        intent.putExtra("apply_id", cityName);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        // This overload adds is_from_car_detail and sets no flags, so each call pushes another hub
        // onto the stack.
        intent.putExtra("is_from_car_detail", isFromCarDetail);
        activity.startActivity(intent);
    }


    /**
     * 选择全省
     */
    public static void showAllProvinceListActivity(Activity activity, int requestCode) {
        // No extras; the chosen province comes back under requestCode.
        Intent intent = new Intent(App.getInstance(), AllProvinceListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择全市
     */
    public static void showAllCityListActivity(Activity activity, int id, String name, int requestCode) {
        Intent intent = new Intent(App.getInstance(), AllCityListActivity.class);
        // The province id goes as an int and its name as a string; the chosen city comes back
        // under requestCode.
        intent.putExtra("province_id", id);
        intent.putExtra("province", name);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 选择门店
     */
    public static void showSelectDealerActivity(Activity activity, String cityName, int requestCode, String orderId) {
        Intent intent = new Intent(App.getInstance(), SelectDealerActivity.class);
        // orderId is stored under apply_id, the key the apply screens use for cityName.
        intent.putExtra("city_name", cityName);
        intent.putExtra("apply_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 提交申请成功
     */
    public static void showApplyCommitSuccessActivity(Activity activity, String orderId, String carId, String funcId, boolean isFormCarDetail) {
        Intent intent = new Intent(App.getInstance(), ApplyCommitSuccessActivity.class);
        // The ids go under their own order_id, car_id and func_id keys, and the flag under
        // is_from_car_detail as in the hub overload.
        intent.putExtra("order_id", orderId);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        intent.putExtra("is_from_car_detail", isFormCarDetail);
        activity.startActivity(intent);
        // The caller is finished after the launch, so Back from the success page does not return
        // to the screen that submitted the application.
        activity.finish();
    }

    /**
     * 邀请好友
     */
    public static void showInviteFriendActivity(Activity activity) {
        Intent intent = new Intent(App.getInstance(), InviteFriendActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 未购车
     */
    public static void showNoBuyCarActivity(Activity activity, String pageName) {
        Intent intent = new Intent(App.getInstance(), NoBuyCarActivity.class);
        // pageName is passed under page_title.
        intent.putExtra("page_title", pageName);
        activity.startActivity(intent);
    }

    /**
     * 申请订单详情页面
     */
    public static void showApplyOrderDetailActivity(Activity activity, String orderId, String carId, String funcId) {
        Intent intent = new Intent(App.getInstance(), ApplyOrderDetailActivity.class);
        // Sends order, car and function ids as strings under their own keys, without the applicant
        // bean.
        intent.putExtra("order_id", orderId);
        intent.putExtra("car_id", carId);
        intent.putExtra("func_id", funcId);
        activity.startActivity(intent);
    }

    /**
     * 提交成功
     */
    public static void showOrderCommitSuccessActivity(Activity activity, String carId, String orderId, String phone) {
        Intent intent = new Intent(App.getInstance(), OrderCommitSuccessActivity.class);
        // carId goes under car_id, orderId under apply_id and phone under func_id.
        intent.putExtra("car_id", carId);
        intent.putExtra("apply_id", orderId);
        intent.putExtra("func_id", phone);
        activity.startActivity(intent);
    }

    /**
     * 拨打电话页面
     */
    public static void showCallPhoneActivity(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number is joined as is, so "12345" becomes tel:12345, and a null phone becomes tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Setting the new-task flag lets any Context start this, not only an Activity, unlike most
        // helpers here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 网络PAGE
     */
    public static void showWebPage(Activity activity, String url) {
        // An implicit view intent lets the system pick an app for the URI's scheme, such as a
        // browser for an https link. If no app can handle it, startActivity throws
        // ActivityNotFoundException, which is not caught here and reaches the caller.
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 通用协议
     */
    public static void showProtocolActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, CommonProtocolActivity.class);
        // type is an int extra under the same key showOneImageActivity uses.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


}
