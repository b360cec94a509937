/*
 * Helpers for the app's HTTP layer: building multipart upload parts that report per-file progress,
 * subscribing to request Observables, replaying cached responses and decrypting response data.
 * toSubscribe and loadOkHttpCache share App.mDiskLruCache. When caching is asked for, toSubscribe
 * writes a copy of the response bean as JSON to value 0 under cacheTag on a background thread.
 * loadOkHttpCache reads value 0 back by key and replays it to an OnHttpRequestListener with
 * isCache true. dealHttpData is a separate step that replaces a bean's data with its decrypted
 * form.
 */
package com.tellavik.suncar.utils.http.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellavik.suncar.App;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.utils.AESUtil;
import com.jakewharton.disklrucache.DiskLruCache;
import com.tellavik.suncar.utils.http.files.UploadFileRequestBody;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.listener.OnHttpUploadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.codec.binary.Base64;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UtilsHttp {


    /**
     * 拿到MediaType
     *
     * @return MediaType
     */
    public static MediaType getImageMediaType() {
        return MediaType.parse("image/jpg");
    }

    /**
     * 拿到MediaType
     *
     * @return MediaType
     */
    public static MediaType getVideoMediaType() {
        return MediaType.parse("video/mp4");
    }



    /**
     * 按自定义监听流向集合添加参数，后缀为jpg的按图片、mp4的按视频上传
     *
     * @param files 文件集合
     * @param onHttpUploadListener 上传监听
     * @param fileIndex
     * @return
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, OnHttpUploadListener onHttpUploadListener,  int fileIndex) {
        // Stays null if files itself is null, because files.size() then throws into the catch and
        // null is returned.
        List<MultipartBody.Part> parts = null;
        try {
            parts = new ArrayList<>(files.size());
            for (int i = 0; i < files.size(); i++) {
                String fileName = files.get(i).getName();
                // For "photo.jpg" this gives "jpg"; a name with no dot gives the whole name, since
                // lastIndexOf returns -1 and -1 + 1 is 0.
                String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                // Suffixes other than exactly "jpg" or "mp4" leave this null, so the body is
                // created with no content type.
                MediaType mediaType = null;
                if (TextUtils.equals(suffix, "jpg")) {
                    mediaType = getImageMediaType();
                } else if (TextUtils.equals(suffix, "mp4")) {
                    mediaType = getVideoMediaType();
                }
                RequestBody requestBody = RequestBody.create(mediaType, files.get(i));
                // Progress from this wrapper is reported with i as the file's position in the list
                // and fileIndex passed through unchanged.
                UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(requestBody, onHttpUploadListener, i, fileIndex);

                // For "photo.jpg" the form field name is "photo" and the filename is "photo.jpg".
                // A name without a dot makes substring(0, -1) throw, and the catch then returns
                // only the parts built so far.
                MultipartBody.Part part = MultipartBody.Part.createFormData(fileName.substring(0,fileName.lastIndexOf(".")), files.get(i).getName(), uploadFileRequestBody);
                parts.add(part);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return parts;
    }


    /**
     * 加载DiskLruCache缓存
     * @param idUrl
     * @param onHttpRequestListener Http
     */
    public static void  loadOkHttpCache(String ulrMethod, int idUrl, OnHttpRequestListener onHttpRequestListener){

        try {
            // Returns null when no entry exists for the key; on a miss no listener method is
            // called.
            DiskLruCache.Snapshot snapShot =   App.mDiskLruCache.get(ulrMethod);
            if (snapShot != null) {
                // Value index 0 is the one toSubscribe writes with editor.set(0, ...).
                String data = snapShot.getString(0);
                Gson gson = new Gson();
                NetworkBean bean = gson.fromJson(data, NetworkBean.class);
                    // Replays the same start, next, completed sequence as a live request, but with
                    // isCache true so the listener can tell the two apart.
                    onHttpRequestListener.onStart(idUrl,true);
                    onHttpRequestListener.onNext(bean, idUrl, true);
                    onHttpRequestListener.onCompleted(idUrl, true);
            } else {
                // 未找到对应缓存
                new Exception("DiskLruCache.Snapshot is null");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }




    public static String toJsonString(Object o){
        Gson gson = new Gson();
        return gson.toJson(o);
    }

    /**
     * 处理订阅类
     * @param observable 响应订阅方法
     * @param IDUrl   Req。里面调p用的方法id
     * @param mOnHttpRequestListener 监听
     * @param needCache 是否缓存
     * @param cacheTag 缓存的tag
     */
    public static Subscription toSubscribe(Observable observable, final int IDUrl, final  OnHttpRequestListener mOnHttpRequestListener, final  boolean needCache, final  String cacheTag){
        // Network work and unsubscription run on the io scheduler and every callback except
        // onStart runs on the Android main thread. Each callback is forwarded to the listener with
        // isCache false, tagged with IDUrl.
        return observable
                //设置Observable运行在io线程，指定Observable将要发出的事件在哪个线程执行。如果是获取数据或者读取数据，不占用UI线程资源，则指定在此线程执行
                .subscribeOn(Schedulers.io())
                //在io线程取消订阅
                .unsubscribeOn(Schedulers.io())
                //设置subscribe中的观察者运行在主线程上
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<NetworkBean>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Subscriber.onStart runs synchronously on the thread calling subscribe,
                        // before any item is emitted, not on the main thread.
                        mOnHttpRequestListener.onStart(IDUrl,false);
                    }

                    @Override
                    public void onNext(NetworkBean bean) {
                        //登出
                        if ("2222".equals(bean.getCode())){
                            App.getInstance().logout();
                            App.getInstance().showLogin();
                        }
                        else {
                            if (needCache) {
                                // A copy is cached so the stored data stays as received even if a
                                // listener later changes the bean, as dealHttpData does when it
                                // replaces data with the decrypted text.
                                final NetworkBean temp = new NetworkBean();
                                temp.setData(bean.getData());
                                temp.setUserState(bean.getUserState());
                                temp.setCode(bean.getCode());
                                temp.setMsg(bean.getMsg());
                                temp.setSystemTime(bean.getSystemTime());
                                // The disk write runs on its own thread because this callback runs
                                // on the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // One writer at a time: a second edit of the same key
                                        // while one is open gets no editor.
                                        synchronized (UtilsHttp.class) {
                                            DiskLruCache.Editor editor = null;
                                            try {
                                                editor = App.mDiskLruCache.edit(cacheTag);
                                                // Only value 0 of the entry is used; it holds the
                                                // whole bean as JSON.
                                                editor.set(0, toJsonString(temp));
                                                editor.commit();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // A failed write must not leave the entry locked.
                                                if (editor != null) {
                                                    editor.abortUnlessCommitted();
                                                }
                                            }
                                        }
                                    }
                                }).start();
                            }
                            // The listener gets the original bean at once, without waiting for the
                            // cache write to finish.
                            mOnHttpRequestListener.onNext(bean, IDUrl, false);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        mOnHttpRequestListener.onCompleted(IDUrl,false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onCompleted or onError, so the listener
                        // receives exactly one of the two.
                        mOnHttpRequestListener.onError(e,IDUrl,false);
                    }
                });
    }

    /**
     * 解密返回数据
     * @param o
     * @return
     */
    public static NetworkBean dealHttpData(Object o){
        // Stays null when o is not a NetworkBean, so callers get null rather than an exception.
        NetworkBean mNetworkBean = null;
        try {
            if(o instanceof NetworkBean) {
                mNetworkBean  = (NetworkBean) o;
                // Null or empty data is left untouched and the bean is returned as is.
                if (!TextUtils.isEmpty(mNetworkBean.getData())){
                    // data holds Base64 text of AES ciphertext: it is decoded, then decrypted with
                    // the key from AESUtil.initkey(). If either step throws, setData is never
                    // reached and the bean keeps its original data.
                    byte[] response = AESUtil.decrypt(Base64.decodeBase64(mNetworkBean.getData().getBytes()),AESUtil.initkey());
                    String toPrint = new String(response);
                    mNetworkBean.setData(toPrint);
                    LogUtils.d("解密数据",toPrint);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mNetworkBean;
    }
}
