/*
 * Collects feedback text and a contact phone number and sends them to the feedback endpoint. A
 * click on the apply button checks that both trimmed fields are non-empty and shows a prompt for
 * the first one that is missing. It then builds a form body and sends it through HttpUtils. A
 * response code of "0000" shows success and closes the screen; any other code, or an error, shows
 * a failure message and keeps the input so it can be sent again.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.http.HttpUtils;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 描述：意见反馈
 */

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_apply)
    Button btn_apply;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar_title is not declared here, so it comes from the BaseActivity hierarchy.
        toolbar_title.setText("意见反馈");
        initEvent();
    }

    private void initEvent() {
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // Content is checked before phone, so when both are empty only the content prompt
                // appears. Input that is only whitespace counts as empty because of trim.
                if (TextUtils.isEmpty(content)) {
                    showMsg("请输入需要反馈的问题及意见");
                } else if (TextUtils.isEmpty(phone)) {
                    showMsg("请输入您的联系方式，以便我们及时反馈，最新处理结果！");
                } else {
                    BaseForm form = new BaseForm();
                    // Adding the object that addParam returns to "" turns it into a String through
                    // toString, and that String becomes the request body.
                    String body = "" + form.addParam("content", content)
                            .addParam("phone", phone);
                    // The HttpUtils instance is not kept, so the listener below is the only place
                    // the response is handled.
                    new HttpUtils<NetworkBean>(2, APIConstant.feedback(), body, new HttpUtils.NetWorkBeanListener() {
                        @Override
                        public void onSuccess(NetworkBean networkBean) {
                            // Only the exact code "0000" counts as success; any other code leaves
                            // the form filled in for another try.
                            if (networkBean.getCode().equals("0000")) {
                                showMsg("提交成功！");
                                finish();
                            } else {
                                showMsg("提交失败！请重新提交");
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // Every error reports the same network message, and the code and msg
                            // from the callback are not shown.
                            showMsg("提交失败！请检查网络");
                        }
                    });
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
