/*
 * Shows the settings screen with the app version, cache size and a clear action, a login or logout
 * button, and links to the about, feedback, rating and two protocol screens. Login state is read
 * from SpUtils on every onResume. It drives both the button label in initView and the button's
 * action in onClick. Clicks from every listed view arrive in the single onClick switch. Cache
 * clearing runs on a ClearCacheTask: onPreExecute opens a progress dialog, doInBackground deletes
 * the cache folders, and onPostExecute waits one second through handler before closing the dialog
 * and refreshing the size label.
 */
package com.tellavik.suncar.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.widget.AppCustomDialog;
import com.tellavik.suncar.utils.DataCleanManager;
import com.tellavik.suncar.utils.DialogUtil;
import com.tellavik.suncar.utils.SpUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_cache)
    RelativeLayout rl_cache;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_about)
    TextView tv_about;
    @BindView(R.id.rl_check_version)
    RelativeLayout rl_check_version;
    @BindView(R.id.btn_login_out)
    Button btn_login_out;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Both stay null until onResume reads them. The user counts as logged out only when both are
     * null or empty, and initView and onClick check this the same way.
     */
    private String userPhone;
    private String userState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached once per instance here, while texts are refreshed in onResume.
        // initEvent dereferences the bound view fields, so they must already be set when
        // super.onCreate returns.
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, not only at creation, so coming back from the login screen updates
        // the button label without recreating the activity.
        userPhone = SpUtils.getString(App.getInstance(), "user_phone", null);
        userState = SpUtils.getString(App.getInstance(), "user_state", null);
        initView();
    }

    private void initView() {
        tvTitle.setText("设置");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        // If the package lookup throws, the label falls back to the fixed text v1.0. With a
        // versionName of 2.3 the label reads v2.3.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tv_version.setText("v" + versionName);
        }catch (Exception e){
            tv_version.setText("v1.0");
        }

        // onClick compares this same formatted text with "0 B" to decide whether to clear.
        tv_cache.setText(DataCleanManager.getCacheSize());

        //判断是否已登录了
        if (TextUtils.isEmpty(userPhone) && TextUtils.isEmpty(userState)) {
            btn_login_out.setText("登录");
        } else {
            btn_login_out.setText("退出登录");
        }

        tv_content.setText("");
        // The string has 15 characters. 《隐私政策》 occupies indices 0 to 5 (span end 6), the separator
        // sits at 6, and 《用户服务协议》 occupies 7 to 14 (span end 15). Any change to the text means
        // recomputing both ranges.
        SpannableString spanString = new SpannableString("《隐私政策》|《用户服务协议》");
        MyClickableSpan privacyPolicySpan = new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                ActivityRouter.showProtocolActivity(SettingActivity.this, CommonProtocolActivity.SECRET);//隐私政策
            }
        };
        spanString.setSpan(privacyPolicySpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyClickableSpan userProtocolSpan = new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                ActivityRouter.showProtocolActivity(SettingActivity.this, CommonProtocolActivity.USER_PROTOCOL);//用户服务协议
            }
        };
        spanString.setSpan(userProtocolSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());// 如果想响应点击事件的话一定要设置这个，否则点击无效
        tv_content.setHighlightColor(Color.TRANSPARENT);// 文本点击时的反色颜色设置为透明色
        tv_content.setText(spanString);
    }

    /**
     * tv_feedback has no bound field, so it is fetched here by id. Every view listed routes its
     * clicks to onClick below.
     */
    private void initEvent() {
        ivLeft.setOnClickListener(this);
        rl_cache.setOnClickListener(this);
        tv_about.setOnClickListener(this);
        rl_check_version.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
        findViewById(R.id.tv_feedback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_login_out:
                //判断是否已登录了
                if (TextUtils.isEmpty(userPhone) && TextUtils.isEmpty(userState)) {
                    ActivityRouter.showLoginActivity(SettingActivity.this);
                } else {//退出登录
                    getApp().logout();
                    finish();
                }
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.rl_cache:
                // Compared by exact text, so only a size rendered exactly as "0 B" skips the clear
                // and shows the already-cleared message.
                if (DataCleanManager.getCacheSize().equals("0 B")){
                    showMsg("刚刚已经清理过喽~");
                }else {
                    clearCache();
                }
                break;
            case R.id.rl_check_version: //检测更新
                // No request is made; the message is fixed.
                showMsg("您当前已是最新版本");
                break;
            case R.id.tv_about: //关于我们
                // The page address is BASE_URL followed by user/toAboutus?ad=1, opened in the web
                // activity under the title 关于我们.
                String url = ServerUrlConfig.BASE_URL + "user/toAboutus?ad=1";
                ActivityRouter.showNormalWebActivity(SettingActivity.this, url, "关于我们");
                break;
            case R.id.tv_feedback: //意见反馈
                ActivityRouter.showMineFeedBackActivity(SettingActivity.this);
                break;
            case R.id.tv_grade: //去评分
                // The market scheme only resolves when a store app handles it; if nothing does,
                // startActivity throws ActivityNotFoundException and the user is told so.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showMsg("您的手机没有安装应用市场");
                }
                break;
        }
    }

    /**
     * Created with the activity on the UI thread, so runnables posted to it run on the main
     * looper. dialog is shared between onPreExecute, which sets it, and the delayed runnable,
     * which dismisses it.
     */
    Handler handler = new Handler();
    AppCustomDialog dialog;

    /**
     * A previous task that is not yet cancelled is cancelled with interruption before a new one
     * starts, so clearCacheTask refers to the latest task.
     */
    private void clearCache() {
        if (clearCacheTask != null && !clearCacheTask.isCancelled()) {
            clearCacheTask.cancel(true);
        }
        clearCacheTask = new ClearCacheTask();
        clearCacheTask.execute();
    }

    ClearCacheTask clearCacheTask;

    class ClearCacheTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = DialogUtil.showProgressDialog(SettingActivity.this, "正在清理缓存");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // 清除外部缓存和内部缓存
                if (App.getInstance().getExternalCacheDir() != null) {
                    DataCleanManager.deleteFolderFile(App.getInstance().getExternalCacheDir().getAbsolutePath(), false);
                }
                DataCleanManager.deleteFolderFile(App.getInstance().getCacheDir().getAbsolutePath(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The one-second delay keeps the dialog visible even when deletion finishes at once.
            // The size label is recomputed only after deletion has ended.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.dismiss(dialog);
                    tv_cache.setText(DataCleanManager.getCacheSize());
                    showMsg("清理完成");
                }
            }, 1000);
        }
    }

    /**
     * 自定义span类继承ClickableSpan，处理点击事件
     */
    public class MyClickableSpan extends ClickableSpan {
        /**
         * Does nothing here; each span built in initView overrides it with its own destination.
         */
        @Override
        public void onClick(@NonNull View v) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Every span drawn with this paint gets this fixed color and no underline, replacing
            // ClickableSpan's default link style.
            ds.setColor(Color.parseColor("#FFFF8D41")); //设置文字颜色
            ds.setUnderlineText(false); //不显示下划线
        }
    }
}
