/*
 * Collects a name, an ID number and, for users who are not logged in, a phone number and an SMS
 * code, then submits them for a limit assessment. Edits to the fields and the agreement toggle
 * both re-run isEmpty to enable or disable btnApply. getCode checks the phone, requests a code,
 * stores the returned secretCode and starts the countdown on tvGetCode, and apply sends the form
 * together with that secretCode. A successful apply may save a token and phone, then opens either
 * a web authorization page or the completion page. EventBus events close the screen or forward a
 * signed result to the server.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.event.EventAliSignType;
import com.tellavik.suncar.event.EventUserPhoneType;
import com.tellavik.suncar.event.FinishEvent;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.CountTimer;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.UtilsRegexp;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 额度评估
 */
public class MyLimitEditActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdNumber)
    EditText etIdNumber;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivAgree)
    ImageView ivAgree;
    @BindView(R.id.tvLookBook)
    TextView tvLookBook;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.loginLayout)
    View loginLayout;

    /**
     * Countdown tied to tvGetCode. It is created at the end of onCreate, started by a successful
     * getCode and cancelled in onDestroy.
     */
    private CountTimer mCountDownTimer;
    /**
     * Value returned by the code request in getCode and sent back as returnCode by apply. It stays
     * null until a code request succeeds and its data parses.
     */
    private String secretCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_limit_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before setListener, so its onClick(ivAgree) call toggles the box directly
        // instead of waiting for a tap.
        initView();
        initData();
        setListener();
        mCountDownTimer = new CountTimer(tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any countdown started by getCode, so it does not keep updating tvGetCode after the
        // screen is gone.
        mCountDownTimer.cancel();
    }

    /**
     * greenrobot EventBus calls this on the main thread when a FinishEvent is posted to a bus this
     * activity is registered with. It only closes the screen.
     */
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    /**
     * 芝麻信用授权结果：评估网页的返回链接带着 params 和 sign，交给服务器保存授权并评估
     */
    public void onEventMainThread(EventAliSignType event) {
        // The params and sign values from the event are passed through unchanged as the request
        // body.
        String reqStr = new BaseForm()
                .addParam("params", event.getParams())
                .addParam("sign", event.getSign())
                .toJson();
        ManagerHttp.toSaveSesameLetter(reqStr, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                // The server's message is shown whatever result code it carries, and nothing else
                // on this screen changes.
                showMsg(UtilsHttp.dealHttpData(data).getMsg());
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    private void initView(){
        tvTitle.setText("额度评估");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        // One shared watcher sits on all four fields, so any edit re-checks the whole form.
        etName.addTextChangedListener(mTextWatcher);
        etPhone.addTextChangedListener(mTextWatcher);
        etIdNumber.addTextChangedListener(mTextWatcher);
        etCode.addTextChangedListener(mTextWatcher);
        // ivAgree starts unselected, so this first toggle ticks it. Because the fields are still
        // blank, isEmpty stays true and btnApply starts disabled.
        onClick(ivAgree);
        // Logged-in users skip the code and phone entry, and apply takes the phone saved under
        // user_phone instead.
        if(App.getInstance().isLogin()){
            loginLayout.setVisibility(View.GONE);
        }else{
            loginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is loaded here, so the form starts blank.
     */
    @Override
    public void initData() {

    }

    private void setListener(){
        ivLeft.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        tvLookBook.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    /**
     * Returns true if the agreement is unticked or any required field is blank after trimming. Name
     * and ID number are always required; code and phone are required only when not logged in. The
     * text watcher and the agreement toggle use the result to enable btnApply.
     */
    private boolean isEmpty(){
        //判断是否同意须知
        if(!ivAgree.isSelected())
            return true;
        //判断姓名是否为空
        if(TextUtils.isEmpty(etName.getText().toString().trim()))
            return true;
        //判断身份证号是否为空
        if(TextUtils.isEmpty(etIdNumber.getText().toString().trim()))
            return true;
        if(!App.getInstance().isLogin()) {
            //判断验证码是否为空
            if (TextUtils.isEmpty(etCode.getText().toString().trim()))
                return true;
            //判断手机号是否为空
            if (TextUtils.isEmpty(etPhone.getText().toString().trim()))
                return true;
        }
        return false;
    }

    /**
     * 获取验证码
     */
    private void getCode(){
        // The phone is trimmed before both the blank check and the format check, so surrounding
        // spaces neither count as input nor fail the format check.
        final String mobile = etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(mobile) ){
            showMsg("请先输入手机号");
            return;
        }

        if(!UtilsRegexp.isMobile(mobile)){
            showMsg("请输入正确的手机号");
            return;
        }

        String  param = new BaseForm()
                .addParam("phone",mobile)
                .toJson();
        // The dialog is dismissed in onCompleted after a response and in onError after a failure.
        AppProgressDialog.show(getActivity(),"获取验证码中...");//显示加载框
        ManagerHttp.getLoginCode(param,new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object data, int tag, boolean isCache) {

                NetworkBean bean = UtilsHttp.dealHttpData(data);
                // Only code "0000" counts as success. Any other code shows the server message and
                // leaves the countdown and secretCode untouched.
                if(bean.getCode().equals("0000")) {

                    mCountDownTimer.start();
                    // If the data is not JSON or has no secretCode, the exception is only logged.
                    // secretCode then keeps its previous value, while the countdown still runs and
                    // the sent message is still shown.
                    try {
                        JSONObject json = new JSONObject(bean.getData());
                        secretCode = json.getString("secretCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showMsg("验证码已发送请稍候");
                }else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    /**
     * 申请评估
     */
    private void apply(){
        // When logged in, the phone comes from storage and etPhone is ignored. Otherwise it is the
        // trimmed etPhone text. The same value is saved and posted later if a token comes back.
        final String phone = App.getInstance().isLogin() ? SpUtils.getString(App.getInstance(),
                "user_phone", "") : etPhone.getText().toString().trim();
        // code is sent in every case, including when logged in; returnCode is whatever getCode
        // last stored.
        String reqStr = new BaseForm()
                .addParam("name",etName.getText().toString().trim())
                .addParam("cnIdNumber",etIdNumber.getText().toString().trim())
                .addParam("returnCode",secretCode)
                .addParam("phone",phone)
                .addParam("code",etCode.getText().toString().trim())
                + "";
        AppProgressDialog.show(getActivity(),"验证中...");//显示加载框
        ManagerHttp.toApplyInstance(reqStr,new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                // The message is shown for every response, success or not.
                showMsg(bean.getMsg());
                if(bean.getCode().equals("0000")){
                    ApplyStateModel model = GsonUtils.fromJson(bean.getData(),ApplyStateModel.class);
                    //存入token,登录状态持久化
                    if(!TextUtils.isEmpty(model.getToken())) {
                        String state = model.getToken();
                        SpUtils.putString(App.getInstance(), "user_state", state);
                        SpUtils.putString(App.getInstance(), "user_phone", phone);
                        EventBus.getDefault().post(new EventUserPhoneType(phone));
                    }
                    // A non-empty aliUrl opens the web page titled 额度评估. Otherwise the parsed
                    // model goes straight to the completion screen.
                    if(!TextUtils.isEmpty(model.getAliUrl())){
                        //  跳转到阿里认证界面
                        ActivityRouter.showNormalWebActivity(MyLimitEditActivity.this,model.getAliUrl(),"额度评估");
                    }else{
                        ActivityRouter.showMyLimitApplyCompleteActivity(MyLimitEditActivity.this,model);
                    }
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each view registered in setListener has a case here. Any other id falls to default and
        // does nothing.
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnApply:
                apply();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.ivAgree:
                // Toggles the consent; initView's call ticks it, and an unticked one holds btnApply.
                ivAgree.setSelected(!ivAgree.isSelected());
                ivAgree.setImageResource(ivAgree.isSelected() ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);
                // Ticking the box again re-enables btnApply only if every required field is
                // already filled.
                btnApply.setEnabled(!isEmpty());
                break;
            case R.id.tvLookBook:
                //查看须知
                ActivityRouter.showOneImageActivity(this,CommonInstructionActivity.LIMIT_NOTICE);
                break;
            default:
                break;
        }
    }

    /**
     * Only onTextChanged acts, and it enables btnApply exactly when isEmpty is false. For example,
     * with name and ID filled, the box ticked and the user logged in, the button is enabled. If
     * the user is not logged in and etCode is blank, it is disabled.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!isEmpty()){
                btnApply.setEnabled(true);
            }else{
                btnApply.setEnabled(false);
            }

        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };



}
