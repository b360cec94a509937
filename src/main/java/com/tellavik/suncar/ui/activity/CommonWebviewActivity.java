/*
 * Hosts a WebView that loads the URL and title passed as intent extras, exposes a JavaScript
 * bridge named call, and intercepts navigation to open native screens. SampleWebViewClient checks
 * each URL the page tries to open. Some patterns open MainActivity tabs, the car detail screen or
 * the limit screen; one posts a payment-sign event on EventBus; tel: links start a view intent;
 * all others load in place. The WebChromeClient drives the progress bar and sends file-upload
 * requests to an image picker, whose result comes back in onActivityResult. The isFinish flag, set
 * during navigation, decides whether back closes the screen or steps back through web history.
 */
package com.tellavik.suncar.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.event.EventAliSignType;
import com.tellavik.suncar.event.FinishEvent;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.LogUtil;
import com.tellavik.suncar.utils.ScreenUtils;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

public class CommonWebviewActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.ll_web)
    LinearLayout ll_web;
    String url;
    String title;

    public static final String TITLE = "title";
    public static final String URL = "url";

    /**
     * Set when certain URLs are reached and never reset; once true, back posts a FinishEvent and
     * closes instead of going back through web history.
     */
    private boolean isFinish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        url = intent.getStringExtra(URL);
        title = intent.getStringExtra(TITLE);


        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_left_arrow);
        mTitle.setText(title);

        // Limits the title to 150 dp, converted to pixels for this screen's density.
        mTitle.setMaxWidth(ScreenUtils.dp2px(this,150));

        webview.requestFocus();
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条不占有空间
        webview.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        webview.setHorizontalScrollbarOverlay(true);
        // Page scripts reach JsInteration's @JavascriptInterface methods through a global object
        // named call, for example call.callPhone(number).
        webview.addJavascriptInterface(new JsInteration(), "call");
        webview.removeJavascriptInterface("searchBoxJavaBredge_");

        webview.setWebViewClient(new SampleWebViewClient());
        webview.setWebChromeClient(webClient);
        // Settings are applied before loadUrl, so the first page already runs with JavaScript and
        // DOM storage turned on.
        initSetting();

        webview.loadUrl(url);
    }

    private void initSetting() {
        WebSettings settings = webview.getSettings();

        settings.setAllowFileAccess(true);//允许访问文件
        settings.setSupportZoom(true);//支持缩放，默认为true。
        settings.setBuiltInZoomControls(false);//设置内置的缩放控件
        settings.setJavaScriptEnabled(true);//webview使用js
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//此方法用于设置webview的排版方式
        settings.setAppCacheEnabled(true);

        settings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath()); // 设置缓存路径

        settings.setDomStorageEnabled(true); // 设置 DOM storage API 是否可用
        settings.setDatabaseEnabled(true); // 启用或禁用数据库访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, a secure page may not load insecure subresources; the setting does
            // not exist on earlier versions, hence the check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

    }

    /**
     * Only calls super, so an intent delivered to a running instance leaves the loaded URL and
     * title unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
       webBack();
    }

    private class SampleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i("CommonWebviewActivity","url=  "+url);
            // myMoneyCountNew also contains myMoneyCount, so a payment URL sets isFinish before
            // the next check posts its event.
            if (url.contains("myMoneyCount")) {
                isFinish = true;
            }
            //支付宝
            if(url.contains("myMoneyCountNew")){
                // Example: with ...params=a1&sign=xyz, the text after params= is split at &sign=,
                // giving params "a1" and sign "xyz". If either marker is missing, an index here
                // goes out of range. This branch does not return, so the later checks still run.
                String strings = url.split("params=")[1];
                String[] split = strings.split("&sign=");
                String params = split[0];
                String sign = split[1];
                LogUtil.i("CommonWebviewActivity","sign=  "+sign+"  params= "+params);
                EventBus.getDefault().post(new EventAliSignType( params, sign));
            }
            // Any URL with this marker also contains toCarSelect, which the next check catches;
            // both open MainActivity at index 1.
            if (url.contains("toCarSelectNotOnlyBrandId")) {
                ActivityRouter.showMainActivityWithIndex(CommonWebviewActivity.this,1);
                return true;
            }
            if (url.contains("toCarSelect")) {
                ActivityRouter.showMainActivityWithIndex(CommonWebviewActivity.this,1);
                return true;
            }

            //跳转到首页
           if ((url.contains("tellavik") || url.contains("kaixinche"))&& url.contains("/m/index.htm")){
                ActivityRouter.showMainActivityWithIndex(CommonWebviewActivity.this,0);
                return true;
            }

            //跳转限行测试页面
            if((url.contains("tellavik")||url.contains("kaixinche"))&&(url.contains("m/toApply_1"))){
                ActivityRouter.showMyLimitEditActivity(CommonWebviewActivity.this);
                return  true;
            }
            //跳转车辆详情页面
            if((url.contains("tellavik")||url.contains("kaixinche"))&&(url.contains("details")&&url.contains("cityName"))){
                // 形如 .../details/{carId}/{funcId}.htm?cityName={城市名}
                try {
                // Example: .../details/12/34.htm?cityName=Foo splits to "/12/34.htm?cityName=Foo".
                // Splitting on "/" gives "", "12" and "34.htm?cityName=Foo". Splitting the last
                // part on the regex .htm gives "34" and "?cityName=Foo", and splitting that on "="
                // leaves "Foo". So carId is 12, funcId is 34 and the city is Foo.
                String[] urlArray = url.split("details");
                if(urlArray.length>1){
                    String str1 = urlArray[1];
                    String[] stringArray = str1.split("/");

                        String[] strings = stringArray[2].split(".htm");
                        String[] split = strings[1].split("=");
                        String str_carId = stringArray[1];
                        String str_funcId = strings[0];
                        String str_city = URLDecoder.decode(split[1], "UTF-8");
                        // A non-numeric id throws NumberFormatException, which the catch below
                        // swallows; the method still returns true, so nothing loads and no screen
                        // opens.
                        ActivityRouter.showCarDetailNewActivity(CommonWebviewActivity.this,Integer.valueOf(str_carId),Integer.valueOf(str_funcId),str_city);
                        LogUtil.i("CommonWebviewActivity", "carId=  "+str_carId+"  funcId= "+str_funcId+"  cityName=  "+str_city);
                }


                } catch (Exception e) {

                    e.printStackTrace();
                }
                return  true;
            }


            if (url.startsWith("tel:")) {
                // An ACTION_VIEW intent for a tel: URI hands the number to whatever app handles
                // phone links, and the page does not navigate.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                CommonWebviewActivity.this.startActivity(intent);
                return true;
            } else {
                if(url.contains("map.baidu.com/mobile"))
                {
                    // Reaching that map page sets isFinish, so the next back press finishes the
                    // activity instead of going back through history.
                    isFinish = true;
                }

                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * The WebView calls these methods on its own background thread, not on the UI thread.
     */
    private class JsInteration {
        @JavascriptInterface
        public void toSelectCar() {
            // Sets MainActivity's static isShowChoseCar flag before closing this screen.
            MainActivity.isShowChoseCar = true;
            finish();
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            // Passes the number to getPremission, which this activity inherits.
            getPremission(phone);
        }

        //短期
        @JavascriptInterface
        public void toApplyRentToBuy(String cityId, String cityId2, String carId, String functionId){

        }

        //长期
        @JavascriptInterface
        public void toApplyRentToLong(String cityId, String  functionId) {
        }

        //长期入驻
        @JavascriptInterface
        public void toApplyRentToJoin() {
        }

        //长期合作
        @JavascriptInterface
        public void toApplyRentToCollaborate( ) {

        }

    }


    /**
     * Set as the chrome client in init. It reads pb_load and writes the upload callbacks, which
     * are fields bound before init runs.
     */
    WebChromeClient webClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Below 100 it is shown again only if it was INVISIBLE, so a bar
            // set to GONE after an earlier full load stays GONE while its progress still updates.
            if (newProgress == 100) {
                pb_load.setVisibility(View.GONE);
            } else {
                if (View.INVISIBLE == pb_load.getVisibility()) {
                    pb_load.setVisibility(View.VISIBLE);
                }
                pb_load.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        //The undocumented magic method override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // These three openFileChooser overloads do not override WebChromeClient methods;
            // whichever one the WebView calls stores the single-Uri callback that onActivityResult
            // completes.
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits the app to answering filePathCallback, which onActivityResult
            // does with either the picked Uri or null.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    };
    ////////////////////////////////网页上传文件////////////////////////////////////
    @BindView(R.id.pb_load)
    ProgressBar pb_load;
    /**
     * Each callback is set by a file-chooser request and set to null once it has been answered.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Request code that onActivityResult checks to recognise the image picker's result.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, FILECHOOSER_RESULTCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with this request code, the picked Uri is delivered. On RESULT_CANCELED,
        // each pending callback gets null, so the page's file input can be used again. Any other
        // result code leaves the callbacks pending.
        if (resultCode == RESULT_OK){
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null != uploadMessage) {
                    // Inside this branch resultCode is already RESULT_OK, so result is null only
                    // when no Intent came back.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (null != uploadMessageAboveL) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    // The array callback gets null, not an empty array, when no Uri was returned.
                    uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        }else if(resultCode == RESULT_CANCELED){
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }

    }
    private void webBack() {
        // With isFinish set, the FinishEvent is posted before finishing, so any subscriber hears
        // about it while this activity is still closing.
        if (isFinish) {
            EventBus.getDefault().post(new FinishEvent());
            finish();
        } else {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }
    }

    private void destroyWebView() {
        if (webview != null) {
            // Turning on zoom controls and hiding the view comes before the delayed destroy, which
            // waits out the zoom-controls timeout.
            webview.getSettings().setBuiltInZoomControls(true);
            webview.setVisibility(View.GONE);
            // 等缩放控件消失后再销毁webview
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            Timer timer = new Timer();
            TimerTask tt = new TimerTask() {

                @Override
                public void run() {
                    // The Timer thread only waits; destroy itself is posted back to the UI thread,
                    // where WebView calls belong.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webview.destroy();
                        }
                    });
                }
            };
            timer.schedule(tt, timeout);
        }
    }

    @Override
    public void onBackPressed() {
        webBack();
    }

    @Override
    protected void onDestroy() {
        // destroyWebView only schedules the destroy, so super.onDestroy runs before the WebView is
        // actually destroyed.
        destroyWebView();
        super.onDestroy();
    }
}
