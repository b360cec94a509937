/*
 * Drives an SMS-code login: the get-code tap validates the phone number and requests a code, and
 * the login tap sends the typed code back with the values saved from that request. A successful
 * code request starts the countdown on the get-code view and records the phone number and the
 * server's secretCode in PHONE and RETURN_CODE, which the login button requires to be set. A
 * successful login stores the token and phone in shared preferences, posts the phone on the
 * EventBus and closes the screen. Text watchers on both inputs keep the login button enabled only
 * while both hold text.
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
import butterknife.OnClick;

import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.event.EventUserPhoneType;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.CountTimer;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.StringUtil;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvGetCode)
    TextView rebind_sms_btn;
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.etPhone)
    EditText et_phone;
    @BindView(R.id.etCode)
    EditText et_verify;
    /**
     * Set only after a successful code request, so login uses the number the code was sent to,
     * even if the phone field was edited afterwards.
     */
    private String PHONE = null;
    /**
     * Holds the secretCode returned with the SMS code and sends it back as returnCode at login;
     * null until a response parses.
     */
    private String RETURN_CODE = null;
    private CountTimer mCountDownTimer;//倒计时处理

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEvent();
        // Wraps the get-code view; it is started only after a successful code request and
        // cancelled in onDestroy.
        mCountDownTimer = new CountTimer(rebind_sms_btn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer drives the view once the activity is gone.
        mCountDownTimer.cancel();
    }

    /**
     * Both watchers run check() after every edit, so the login button tracks the current contents
     * of both fields.
     */
    private void initEvent() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        final String mPhone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            showMsg("手机号码不能为空");
            return;
        }
        // Empty input is rejected before this format check, so each case gets its own message.
        if (!StringUtil.checkMobile(mPhone)) {
            showMsg("手机号码不合法，请重新输入");
            return;
        }
        BaseForm form = new BaseForm()
                .addParam("phone", mPhone);
        String json = form.toJson();
        AppProgressDialog.show(getActivity(), "获取验证码中...");

        ManagerHttp.getLoginCode(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                // The progress dialog is dismissed both here and in onError, so it closes whether
                // the request finishes or fails.
                AppProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object response, int tag, boolean isCache) {
                NetworkBean data = UtilsHttp.dealHttpData(response);
                // Only the code "0000" counts as success; any other code shows the server's
                // message and leaves PHONE and RETURN_CODE unchanged.
                if (data.getCode().equals("0000")) {
                    // The countdown starts before parsing, so it runs even if the secretCode
                    // cannot be read.
                    mCountDownTimer.start();
                    try {
                        JSONObject jsonObject = new JSONObject(data.getData());
                        RETURN_CODE = jsonObject.getString("secretCode");//对返回数据的处理
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PHONE = mPhone;
                    showMsg("验证码已发送请稍候");
                } else {
                    showMsg(data.getMsg());
                }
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
     * 登陆
     */
    private void login(final String code) {
        BaseForm form = new BaseForm();
        // The form is turned into text by string concatenation here, not by toJson() as in
        // sendCode.
        String param = form.addParam("code", code)
                .addParam("returnCode", RETURN_CODE)
                .addParam("phone", PHONE)
                + "";
        AppProgressDialog.show(getActivity(), "登录中...");

        ManagerHttp.doLogin(param, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object response, int tag, boolean isCache) {
                NetworkBean data = UtilsHttp.dealHttpData(response);
                if (data.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.getData());
                        // A missing "M-TOKEN" key throws JSONException and lands in the catch
                        // below with the same expired-login message.
                        String token = (String) jsonObject.get("M-TOKEN");
                        if (token != null) {
                            // The token is saved under "user_state" before the phone event is
                            // posted; the phone is then saved under "user_phone" and the screen
                            // closes.
                            SpUtils.putString(App.getInstance(), "user_state", token);//对返回的token值处理
                            showMsg("登录成功");
                            EventBus.getDefault().post(new EventUserPhoneType(PHONE));
                            SpUtils.putString(App.getInstance(), "user_phone", PHONE);
                            finish();
                        } else {
                            showMsg("登录过期，请重新登录");
                            return;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMsg("登录过期，请重新登录");
                    }
                } else {
                    showMsg(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    @OnClick({R.id.tvGetCode, R.id.btn_apply, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode://获取验证码
                sendCode();
                break;
            case R.id.btn_apply://登陆
                final String code = et_verify.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMsg("请输入验证码");
                    return;
                }
                // PHONE is null until a code request has succeeded in this activity instance.
                if (PHONE == null) {
                    showMsg("手机号码有误，请重新获取验证码");
                    return;
                }
                // Guards against a response whose secretCode could not be parsed, or a code that
                // was never requested.
                if (RETURN_CODE == null) {
                    showMsg("验证码已过期，请重新获取");
                    return;
                }
                login(code);
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    //验证输入框
    private void check() {
        // Both values are trimmed, so a field holding only spaces counts as empty and keeps the
        // button disabled.
        String code = et_verify.getText().toString().trim();
        String phoneNumber = et_phone.getText().toString().trim();
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phoneNumber)) {
            btn_apply.setEnabled(true);
        } else {
            btn_apply.setEnabled(false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the closing animation to every finish, including the back arrow and a successful
        // login.
        overridePendingTransition(R.anim.activity_close_alpha, R.anim.activity_close);
    }

}
