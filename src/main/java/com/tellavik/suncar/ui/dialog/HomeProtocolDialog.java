/*
 * Shows a blocking privacy-consent dialog whose text carries two orange, underline-free links that
 * open the privacy policy and the user agreement pages. Agreeing stores a flag in shared
 * preferences and closes the dialog. Declining, or pressing back twice within two seconds,
 * finishes the host activity. Neither back nor an outside tap can dismiss it.
 */
package com.tellavik.suncar.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.CommonProtocolActivity;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.ToastUtils;

/**
 * 首页隐私协议
 */
public class HomeProtocolDialog extends Dialog {

    /**
     * Host activity used to open the protocol pages, save the agreement flag and finish; set only
     * by the single-argument constructor.
     */
    private Activity mContext;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    public HomeProtocolDialog(@NonNull Activity context) {
        this(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public HomeProtocolDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        setCancelable(false);//外部不能按返回键取消
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        TextView tvContent = findViewById(R.id.tv_content);

        String content = "感谢您信任并使用阳光车市APP及相关服务。\n我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，根据有关的法律法规、政策要求及业务实际情况，我们更新了《隐私政策》以及《用户服务协议》 ，方便您更详细地了解我们如何收集、使用、保护您的个人信息。";
        SpannableString spannableString = new SpannableString(content);
        //设置点击事件
        MyClickableSpan privacyPolicySpan = new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityRouter.showProtocolActivity(mContext, CommonProtocolActivity.SECRET);// 跳转隐私政策
            }
        };

        // Offsets are character indices into content, end exclusive: the 《 of 《隐私政策》 sits at 81
        // and its six characters end at 87; after the two characters 以及, 《用户服务协议》 runs from 89 to
        // 97. Editing the text means recomputing both ranges.
        spannableString.setSpan(privacyPolicySpan, 81, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 需要点击的区域：《隐私政策》
        MyClickableSpan userProtocolSpan = new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityRouter.showProtocolActivity(mContext, CommonProtocolActivity.USER_PROTOCOL);// 跳转用户服务协议
            }
        };

        spannableString.setSpan(userProtocolSpan, 89, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 需要点击的区域：《用户服务协议》
        // LinkMovementMethod is what routes taps to the spans' onClick; without it the links
        // render but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT); //避免点击时出现灰色背景
        tvContent.setText(spannableString);

        // 点击同意可记录
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            SpUtils.putBoolean(mContext, "agree_home_protocol", true);
            dismiss();
        });
        // 点击不同意退出APP
        findViewById(R.id.btn_not_agree).setOnClickListener(v -> mContext.finish());
    }

    @Override
    public void onBackPressed() {
        // Because the dialog is not cancelable, the base call does not close it, so only the
        // timing check below acts.
        super.onBackPressed();

        // Example: a press at 10000 ms after one at 9000 ms is within 2000 ms and finishes the
        // activity; a press at 12500 ms would only show the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showLongToast(mContext, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            mContext.finish();
        }
    }

    // 设置点击事件
    public class MyClickableSpan extends ClickableSpan {
        /**
         * 如果想更改文字的样式,则用updateDrawState()方法来设置
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //设置文字的颜色
            ds.setColor(Color.parseColor("#FFFF8D41"));
            //去除超链接的下划线
            ds.setUnderlineText(false);
        }

        /**
         * Does nothing here; each span built in init overrides it with its own target page.
         */
        @Override
        public void onClick(@NonNull View widget) {

        }
    }

}
