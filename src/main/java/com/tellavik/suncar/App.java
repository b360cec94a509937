/*
 * Sets up process-wide state at startup: onCreate stores this instance in static fields,
 * initialises the SDKs, the disk cache and the HTTP stack, and leaves the results in static fields
 * for the rest of the app. The HTTP stack is built in three steps, initHttpClient then
 * initRetrofit then initApiManager, and the resulting ManagerApi is kept in mApiManager. Login
 * state lives in preferences under user_state: isLogin reads it, logout blanks it, and showLogin
 * opens the login screen over the activity XPRuntime reports as current.
 */
package com.tellavik.suncar;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.Session;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.base.XPRuntime;
import com.tellavik.suncar.utils.BuglyUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.api.ManagerApi;
import com.jakewharton.disklrucache.DiskLruCache;
import com.tellavik.suncar.utils.http.cache.UtilsHttpCache;
import com.tellavik.suncar.utils.http.interceptors.LoggerInterceptor;
import com.elnovik.umeng.util.ShareUtil;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Title: App<br>
 * Description: Application<br>
 */

public class App extends Application {
    /**
     * Set at the very start of onCreate; getInstance returns null before that.
     */
    private static App mInstance;
    public static Context mApplicationContext;
    /**
     * Shared Retrofit proxy for ManagerApi, null until initOkHttp has run.
     */
    public static ManagerApi mApiManager;
    //缓存
    public static DiskLruCache mDiskLruCache;
    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initOkHttp, because building the client calls
        // ServerUrlConfig.getSSLParams, which opens the certificate asset through
        // App.getInstance(); a null instance would be caught there and the client built from the
        // parameters made with null arguments.
        mInstance = this;
        mApplicationContext = this;
        Utils.init(this);
        BuglyUtils.init();
        // 初始化分享
        ShareUtil.getInstance().initShare(this);
        // 初始化fresco
        Fresco.initialize(getApplicationContext());
        // 初始化下载（ManagerDownload）
        FileDownloader.setup(this);

        // 魔窗初始化
        initMW();
        //初始化Lru 缓存管理
        mDiskLruCache = UtilsHttpCache.initDiskLruCache();
        // okhttp初始化
        initOkHttp();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public static App getInstance() {
        return mInstance;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // A missing key reads as null and a logged-out one as an empty string; TextUtils.isEmpty
        // treats both as not logged in.
        String user_state = SpUtils.getString(getInstance(), "user_state", null);
        return !TextUtils.isEmpty(user_state);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Blanks the keys instead of removing them, which isLogin still reads as logged out.
        SpUtils.putString(getInstance(), "user_state", "");
        SpUtils.putString(getInstance(), "user_phone", "");
    }

    /**
     * 显示登录
     */
    public void showLogin() {
        BaseActivity currentActivity = XPRuntime.getInstance().getCurrentActivity();
        // With no current activity the call returns quietly and no login screen appears.
        if (currentActivity == null) {
            return;
        }
        // 跳登录页
        ActivityRouter.showLoginActivity(currentActivity);
    }

    /*******************************
     * 初始化各种配置
     ********************************/

    /**
     * 魔窗初始化
     */
    private void initMW() {
        MWConfiguration config = new MWConfiguration(this);
        config.setLogEnable(true);

        // The configuration, with logging on, goes to initSDK before Session.setAutoSession is
        // called with this application.
        MagicWindowSDK.initSDK(config);
        Session.setAutoSession(this);
    }

    /**
     * 初始化okhttp
     */
    private synchronized void initOkHttp() {

        // The synchronized modifier and the null check build the stack at most once, so a second
        // call keeps the existing ManagerApi.
        if (mApiManager == null) {
            //创建OkHttpClient对象
            OkHttpClient mOkHttpClient = initHttpClient();
            // 创建Retrofit对象
            Retrofit retrofit = initRetrofit(mOkHttpClient);
            //Service
            mApiManager = initApiManager(retrofit);
        }

    }

    /**
     *  1.创建OkHttpClient对象
     * */
    private OkHttpClient initHttpClient() {
        //log日志拦截器
        LoggerInterceptor loggerInterceptor = new LoggerInterceptor("TAG");
        //创建OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)// 错误重连
                .connectTimeout(10, TimeUnit.SECONDS) //连接超时
                .readTimeout(10, TimeUnit.SECONDS) //读取超时
                .readTimeout(10, TimeUnit.SECONDS) //读取超时
                .addInterceptor(loggerInterceptor) //添加日志拦截器
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to the platform's default verifier, so host names are checked
                        // as for a plain HttpsURLConnection.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })//设置域名验证
                .sslSocketFactory(ServerUrlConfig.getSSLParams().sSLSocketFactory, ServerUrlConfig.getSSLParams().trustManager);//配置https证书;
        // The socket factory and trust manager come from two separate getSSLParams calls, each
        // reopening the certificate asset.
        return builder.build();
    }

    /**
     *  2.创建Retrofit对象
     * */
    public Retrofit initRetrofit(OkHttpClient mOkHttpClient){
        // BASE_URL ends with a slash, as Retrofit requires of a base URL, and ManagerApi paths
        // resolve against it; Gson converts bodies and the RxJava adapter lets service methods
        // return RxJava types.
        return new Retrofit.Builder()
                .client(mOkHttpClient) //设置使用okhttp网络请求
                .baseUrl(ServerUrlConfig.BASE_URL) // 设置服务器路径
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }
    /**
     * 3.创建 ManagerApi
     *
     * */
    private ManagerApi initApiManager(Retrofit retrofit ){
        return retrofit.create(ManagerApi.class);
    }

}
