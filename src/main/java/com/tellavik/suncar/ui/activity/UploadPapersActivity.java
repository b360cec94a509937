/*
 * Collects photos of up to five documents for an application and uploads the ones present,
 * together with an apply id, in a single request. Each slot keeps its image as a local JPEG in its
 * own File field; a slot counts as filled for upload only when that field is non-null and the file
 * exists on disk. On start, images already named in the applicant data passed by intent are shown
 * via Glide and also downloaded on background threads into fresh local files, so they are sent
 * again on commit. Tapping an empty slot opens a camera/gallery dialog whose results come back
 * through onActivityResult. Tapping a filled slot opens a photo viewer, and the slot's close icon
 * clears it. The close icon's visibility is the shared flag that onClick reads to decide whether a
 * slot is empty.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStepOnePutBean;
import com.tellavik.suncar.model.GetApplyInfoBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.ScreenUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.SystemUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文件上传模块
 */

public class UploadPapersActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvDriverProblem)
    TextView tvDriverProblem;
    @BindView(R.id.tvHouseProblem)
    TextView tvHouseProblem;
    @BindView(R.id.tvBankProblem)
    TextView tvBankProblem;

    @BindView(R.id.ivDriverMain)
    ImageView ivDriverMain;
    @BindView(R.id.ivDriverFlap)
    ImageView ivDriverFlap;
    @BindView(R.id.ivMarry)
    ImageView ivMarry;
    @BindView(R.id.ivBank)
    ImageView ivBank;
    @BindView(R.id.ivHouse)
    ImageView ivHouse;

    @BindView(R.id.ivCloseDriverMain)
    ImageView ivCloseDriverMain;
    @BindView(R.id.ivCloseDriverFlap)
    ImageView ivCloseDriverFlap;
    @BindView(R.id.ivCloseMarry)
    ImageView ivCloseMarry;
    @BindView(R.id.ivCloseBank)
    ImageView ivCloseBank;
    @BindView(R.id.ivCloseHouse)
    ImageView ivCloseHouse;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDriverMain)
    TextView tvDriverMain;
    @BindView(R.id.tvDriverFlap)
    TextView tvDriverFlap;
    @BindView(R.id.tvMarry)
    TextView tvMarry;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvHouse)
    TextView tvHouse;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.llDriverMain)
    LinearLayout llDriverMain;
    @BindView(R.id.llDriverFlap)
    LinearLayout llDriverFlap;
    @BindView(R.id.llMarry)
    LinearLayout llMarry;
    @BindView(R.id.llBank)
    LinearLayout llBank;
    @BindView(R.id.llHouse)
    LinearLayout llHouse;

    /**
     * The pick-photo dialog shown most recently; it is assigned in showPickPhotoDialog and
     * dismissed by the tvCancel case in onClick, so it is non-null whenever that cancel button can
     * be clicked.
     */
    private Dialog mDialog;

    /**
     * Camera captures use request codes 1 to 5 and gallery picks use 11 to 15, one of each per
     * slot; onActivityResult tells both the source and the slot apart by these values alone, so
     * all ten must stay distinct.
     */
    private final int DRIVER_MAIN = 1;
    private final int DRIVER_MAIN_SELECTED = 11;
    private final int DRIVER_FLAP = 2;
    private final int DRIVER_FLAP_SELECTED = 12;
    private final int MARRY = 3;
    private final int MARRY_SELECTED = 13;
    private final int BANK = 4;
    private final int BANK_SELECTED = 14;
    private final int HOUSE = 5;
    private final int HOUSE_SELECTED = 15;
    /**
     * Current image file of each slot. It is replaced by a new timestamped File on every capture,
     * pick or download, and after a clear it may still point at a deleted file, which is why every
     * reader also checks exists().
     */
    private File driverMainFile;
    private File driverFlapFile;
    private File marryFile;
    private File bankFile;
    private File houseFile;

    /**
     * Rebuilt from scratch on each commit; it holds only the slot files that exist at that moment,
     * in the fixed order of the five slots.
     */
    private List<File> mImgList = new ArrayList<>();
    /**
     * Overwritten in initData with the intent extra, so it becomes null when APPLY_DATA is absent,
     * and no preloading then happens.
     */
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();
    /**
     * Sent as the only form parameter of the upload; commitOtherInfo refuses to upload while it is
     * empty.
     */
    private String applyId = "";
    /**
     * Prefix of server image URLs; initData appends the stored phone and a slash to form baseUrl,
     * and each stored image name is appended to that.
     */
    private String imgUrl = ServerUrlConfig.host("http://www.carsite.example/small/");
    private String baseUrl = "";

    /**
     * Intent extra keys read in initData: the id as a String and the applicant data as a
     * Serializable.
     */
    public static final String APPLY_ID = "apply_id";
    public static final String APPLY_DATA = "apply_data";

    /**
     * Every step after super.onCreate touches the bound views, and setListener runs last so no
     * click is handled before initData has set up the slots.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("证件上传");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    /**
     * For each of the five slots whose stored image name is non-empty, builds the URL baseUrl plus
     * name, shows it, hides the hint text, shows the close icon and starts a download into a new
     * local file. For example, phone p and name a.jpg give imgUrl + "p/a.jpg". The whole preload
     * is skipped unless the user is logged in, applyData is non-null and the stored phone is
     * non-empty.
     */
    @Override
    public void initData() {
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        applyId = getIntent().getStringExtra(APPLY_ID);
        if (App.getInstance().isLogin() && applyData != null) {
            String phone = SpUtils.getString(App.getInstance(), "user_phone", null);
            // baseUrl is built before the phone is checked, but it is only used inside the
            // non-empty phone branch below.
            baseUrl = imgUrl + phone + "/";
            String imageUrl;
            if (!TextUtils.isEmpty(phone)) {
                if (!TextUtils.isEmpty(applyData.getDriver_card_major())) {
                    imageUrl = baseUrl + applyData.getDriver_card_major();
                    GlideUtils.loadImage(this, ivDriverMain, imageUrl);
                    tvDriverMain.setVisibility(View.GONE);
                    ivCloseDriverMain.setVisibility(View.VISIBLE);
                    // Any earlier file for the slot is removed before the field is pointed at a
                    // new timestamped file, so stale copies do not pile up in the cache.
                    if (driverMainFile != null && driverMainFile.exists()) {
                        driverMainFile.delete();
                    }
                    driverMainFile = createFile("driver_card_major");
                    // The file is written later by a background thread, so it may not exist yet if
                    // the user commits or taps the tile before the download ends; in that case the
                    // slot is left out or the viewer does not open.
                    downloadAndSaveImg(driverMainFile, imageUrl);
                } else {
                    // With no stored image, the close icon is hidden so that a tap on the tile
                    // opens the picker instead of the viewer.
                    ivCloseDriverMain.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applyData.getDriver_card_minor())) {
                    imageUrl = baseUrl + applyData.getDriver_card_minor();
                    GlideUtils.loadImage(this, ivDriverFlap, imageUrl);
                    tvDriverFlap.setVisibility(View.GONE);
                    ivCloseDriverFlap.setVisibility(View.VISIBLE);
                    if (driverFlapFile != null && driverFlapFile.exists()) {
                        driverFlapFile.delete();
                    }
                    driverFlapFile = createFile("driver_card_minor");
                    downloadAndSaveImg(driverFlapFile, imageUrl);
                } else {
                    ivCloseDriverFlap.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applyData.getMarriage_card())) {
                    imageUrl = baseUrl + applyData.getMarriage_card();
                    GlideUtils.loadImage(this, ivMarry, imageUrl);
                    tvMarry.setVisibility(View.GONE);
                    ivCloseMarry.setVisibility(View.VISIBLE);
                    if (marryFile != null && marryFile.exists()) {
                        marryFile.delete();
                    }
                    marryFile = createFile("marriage_card");
                    downloadAndSaveImg(marryFile, imageUrl);
                } else {
                    ivCloseMarry.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applyData.getAccount_statement())) {
                    imageUrl = baseUrl + applyData.getAccount_statement();
                    GlideUtils.loadImage(this, ivBank, imageUrl);
                    tvBank.setVisibility(View.GONE);
                    ivCloseBank.setVisibility(View.VISIBLE);
                    if (bankFile != null && bankFile.exists()) {
                        bankFile.delete();
                    }
                    bankFile = createFile("account_statement");
                    downloadAndSaveImg(bankFile, imageUrl);
                } else {
                    ivCloseBank.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applyData.getHouse_certificate())) {
                    imageUrl = baseUrl + applyData.getHouse_certificate();
                    GlideUtils.loadImage(this, ivHouse, imageUrl);
                    tvHouse.setVisibility(View.GONE);
                    ivCloseHouse.setVisibility(View.VISIBLE);
                    if (houseFile != null && houseFile.exists()) {
                        houseFile.delete();
                    }
                    houseFile = createFile("house_certificate");
                    downloadAndSaveImg(houseFile, imageUrl);
                } else {
                    ivCloseHouse.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 下载图片并保存到指定文件
     */
    private void downloadAndSaveImg(final File file, final String url) {
        // The download runs on its own thread because getBitmap blocks on the network, which
        // Android does not allow on the main thread. The image is decoded and then re-encoded as
        // JPEG at quality 100, so the saved file is a JPEG whatever format the server sent. Each
        // call starts an independent thread, so initData may run up to five downloads at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null bitmap means either the request failed or the response could not be
                // decoded; both end in the failure toast below.
                Bitmap bmp = getBitmap(url);
                if (bmp != null) {
                    OutputStream os;
                    try {
                        os = new FileOutputStream(file);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                        os.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A toast needs the main thread; shown from this download thread it would crash.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(UploadPapersActivity.this, "图片加载失败，请检查网络");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Opens an HttpURLConnection to the URL, decodes the response body with BitmapFactory and
     * returns the bitmap. It returns null when an IOException occurs or when the body cannot be
     * decoded as an image. It blocks until the whole body is read, so callers must run it off the
     * main thread, as downloadAndSaveImg does.
     */
    public Bitmap getBitmap(String imgUrl) {
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imgUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1, closes both
     * streams and returns all bytes read; an empty stream gives an empty array.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        //创建的内存输出流对象
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        //设置字节数组大小
        byte[] buffer = new byte[1024];
        int len = -1;
        //判断字节是否可读
        while ((len = inStream.read(buffer)) != -1) {
            //写入内存里面的 输出流
            outSteam.write(buffer, 0, len);
        }
        //关闭输入流和输出流
        outSteam.close();
        inStream.close();
        //获取流里面的东西
        return outSteam.toByteArray();
    }
    /**
     * All clicks on these views are routed to the single onClick switch below; the dialog's cancel
     * button is registered separately each time showPickPhotoDialog builds the dialog.
     */
    private void setListener() {
        ivLeft.setOnClickListener(this);
        tvDriverProblem.setOnClickListener(this);
        tvBankProblem.setOnClickListener(this);
        tvHouseProblem.setOnClickListener(this);

        llDriverMain.setOnClickListener(this);
        llDriverFlap.setOnClickListener(this);
        llMarry.setOnClickListener(this);
        llBank.setOnClickListener(this);
        llHouse.setOnClickListener(this);

        btnCommit.setOnClickListener(this);
        ivCloseDriverMain.setOnClickListener(this);
        ivCloseDriverFlap.setOnClickListener(this);
        ivCloseMarry.setOnClickListener(this);
        ivCloseBank.setOnClickListener(this);
        ivCloseHouse.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_papers;
    }

    /**
     * Dispatches by view id. Each slot tile opens the picker when its close icon is gone and the
     * viewer otherwise; each close icon clears its slot; the three problem links show help
     * dialogs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                commitOtherInfo();
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llDriverMain:
                // A gone close icon marks the slot as empty; the two request codes passed here
                // decide which slot a camera or gallery result later fills.
                if (ivCloseDriverMain.getVisibility() == View.GONE) {
                    showPickPhotoDialog(DRIVER_MAIN, DRIVER_MAIN_SELECTED);
                } else {
                    // The viewer receives the file as a file URI string, with index 0 as the
                    // picture to show first; nothing happens if the file is not on disk yet.
                    if (driverMainFile != null && driverMainFile.exists()) {
                        ActivityRouter.showPhotoActivity(getActivity(), new String[]{driverMainFile.toURI().toString()}, 0);
                    }

                }
                break;
            case R.id.llDriverFlap:
                if (ivCloseDriverFlap.getVisibility() == View.GONE) {
                    showPickPhotoDialog(DRIVER_FLAP, DRIVER_FLAP_SELECTED);
                } else {
                    if (driverFlapFile != null && driverFlapFile.exists()) {
                        ActivityRouter.showPhotoActivity(getActivity(), new String[]{driverFlapFile.toURI().toString()}, 0);
                    }
                }
                break;
            case R.id.llMarry:
                if (ivCloseMarry.getVisibility() == View.GONE) {
                    showPickPhotoDialog(MARRY, MARRY_SELECTED);
                } else {
                    if (marryFile != null && marryFile.exists()) {
                        ActivityRouter.showPhotoActivity(getActivity(), new String[]{marryFile.toURI().toString()}, 0);
                    }
                }
                break;
            case R.id.llBank:
                if (ivCloseBank.getVisibility() == View.GONE) {
                    showPickPhotoDialog(BANK, BANK_SELECTED);
                } else {
                    if (bankFile != null && bankFile.exists()) {
                        ActivityRouter.showPhotoActivity(getActivity(), new String[]{bankFile.toURI().toString()}, 0);
                    }
                }
                break;
            case R.id.llHouse:
                if (ivCloseHouse.getVisibility() == View.GONE) {
                    showPickPhotoDialog(HOUSE, HOUSE_SELECTED);
                } else {
                    if (houseFile != null && houseFile.exists()) {
                        ActivityRouter.showPhotoActivity(getActivity(), new String[]{houseFile.toURI().toString()}, 0);
                    }
                }
                break;
            // Clearing restores the placeholder image and hint text, hides the close icon and
            // deletes the file, so the next commit skips this slot and the next tap opens the
            // picker again.
            case R.id.ivCloseDriverMain:
                tvDriverMain.setVisibility(View.VISIBLE);
                ivDriverMain.setImageResource(R.drawable.icon_id_info_photo);
                ivCloseDriverMain.setVisibility(View.GONE);
                if (driverMainFile != null && driverMainFile.exists()) {
                    driverMainFile.delete();
                }
                break;
            case R.id.ivCloseDriverFlap:
                tvDriverFlap.setVisibility(View.VISIBLE);
                ivDriverFlap.setImageResource(R.drawable.icon_id_info_photo);
                ivCloseDriverFlap.setVisibility(View.GONE);
                if (driverFlapFile != null && driverFlapFile.exists()) {
                    driverFlapFile.delete();
                }
                break;
            case R.id.ivCloseMarry:
                tvMarry.setVisibility(View.VISIBLE);
                ivMarry.setImageResource(R.drawable.icon_id_info_photo);
                ivCloseMarry.setVisibility(View.GONE);
                if (marryFile != null && marryFile.exists()) {
                    marryFile.delete();
                }
                break;
            case R.id.ivCloseBank:
                tvBank.setVisibility(View.VISIBLE);
                ivBank.setImageResource(R.drawable.icon_id_info_photo);
                ivCloseBank.setVisibility(View.GONE);
                if (bankFile != null && bankFile.exists()) {
                    bankFile.delete();
                }
                break;
            case R.id.ivCloseHouse:
                tvHouse.setVisibility(View.VISIBLE);
                ivHouse.setImageResource(R.drawable.icon_id_info_photo);
                ivCloseHouse.setVisibility(View.GONE);
                if (houseFile != null && houseFile.exists()) {
                    houseFile.delete();
                }
                break;
            // This id belongs to the picker dialog's layout, not the activity's own layout; it
            // reaches this switch through the listener set in showPickPhotoDialog.
            case R.id.tvCancel:
                mDialog.dismiss();
                break;
            // Each help link inflates its own layout into the shared dialog builder below.
            case R.id.tvDriverProblem:
                showProblemDialog(R.layout.dialog_driver_problem);//驾驶证问题
                break;
            case R.id.tvBankProblem:
                showProblemDialog(R.layout.dialog_bank_problem);
                break;
            case R.id.tvHouseProblem:
                showProblemDialog(R.layout.dialog_house_problem);
                break;
        }
    }

    /**
     * Gathers the slot files that exist, then checks the apply id, then requires at least one file
     * before posting. The progress dialog shown before the request is closed in onCompleted or
     * onError. The screen finishes only when the response code is "0000", the data is non-empty
     * and the parsed state equals 1; any other code or state shows the server message.
     */
    private void commitOtherInfo() {
        mImgList.clear();
        if (driverMainFile != null && driverMainFile.exists()) {
            mImgList.add(driverMainFile);
        }
        if (driverFlapFile != null && driverFlapFile.exists()) {
            mImgList.add(driverFlapFile);
        }
        if (marryFile != null && marryFile.exists()) {
            mImgList.add(marryFile);
        }
        if (bankFile != null && bankFile.exists()) {
            mImgList.add(bankFile);
        }
        if (houseFile != null && houseFile.exists()) {
            mImgList.add(houseFile);
        }
        // The id check comes after the list is rebuilt, so an empty id aborts the upload even when
        // images are present.
        if (TextUtils.isEmpty(applyId)) {
            showMsg("网络错误，请检查网络设置");
            return;
        }
        if (mImgList != null && mImgList.size() > 0) {
            String json = new BaseForm().addParam("applyId", applyId).toJson();

            AppProgressDialog.show(this, "上传中...");
            ManagerHttp.uploadOtherInfo(json, mImgList, new OnHttpRequestListener() {
                @Override
                public void onStart(int tag, boolean isCache) {

                }

                @Override
                public void onNext(Object result, int tag, boolean isCache) {
                    // With code "0000" but empty data, neither a message nor finish happens, and
                    // the screen stays as it is.
                    NetworkBean bean = UtilsHttp.dealHttpData(result);
                    if (bean.getCode().equals("0000")) {
                        if (bean.getData() != null && bean.getData().length() > 0) {
                            // The response data is parsed as JSON into ApplyStepOnePutBean, and
                            // only its state field is read here.
                            ApplyStepOnePutBean data = GsonUtils.fromJson(bean.getData(), ApplyStepOnePutBean.class);
                            if (data.getState() == 1) {
                                finish();
                            } else {
                                showMsg(bean.getMsg());
                            }
                        }
                    } else {
                        showMsg(bean.getMsg());
                    }
                }

                @Override
                public void onCompleted(int tag, boolean isCache) {
                    AppProgressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e, int tag, boolean isCache) {
                    // The progress dialog is dismissed here as well as in onCompleted, so it
                    // closes whichever of the two the request ends with.
                    showMsg("网络错误");
                    AppProgressDialog.dismiss();
                    e.printStackTrace();
                }
            });
        } else {
            showMsg("请上传至少一张图片");
        }

    }

    //显示提示信息
    private void showProblemDialog(int resId) {
        // Builds a full-width dialog centred on screen from the given layout; tapping outside or
        // on its ivClose view closes it. Every layout passed in must contain a view with id
        // ivClose, because its click listener is set without a null check. The layout params are
        // read after setContentView, because the view is inflated with no parent and gets its
        // params only once it is added to the dialog.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(resId, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        ImageView closeImg = contentView.findViewById(R.id.ivClose);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //显示照相或选择的dialog
    private void showPickPhotoDialog(final int requestCode, final int selectCode) {
        // Builds the bottom sheet with three actions and stores it in mDialog for the cancel case
        // in onClick. Camera: requestCode picks the slot whose file is replaced by a new one, and
        // the camera writes straight into it through a FileProvider URI. Gallery: selectCode is
        // passed on to pickPhoto. Either action dismisses the sheet.
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_id_img, null);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();
        TextView photoTV = contentView.findViewById(R.id.tvPhoto);
        TextView selectTV = contentView.findViewById(R.id.tvSelect);
        TextView cancelTV = contentView.findViewById(R.id.tvCancel);
        cancelTV.setOnClickListener(this);
        photoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app can handle image capture, and then the
                // user only sees a message instead of a failed activity start.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    if (requestCode == DRIVER_MAIN) {
                        // The old file is deleted and a new File object is created; nothing exists
                        // on disk until the camera writes to the URI, which is why commit and the
                        // viewer check exists().
                        if (driverMainFile != null && driverMainFile.exists()) {
                            driverMainFile.delete();
                        }
                        driverMainFile = createFile("driver_card_major");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(UploadPapersActivity.this,
                                        SystemUtils.getAppProcessFileProviderName(UploadPapersActivity.this),
                                        driverMainFile));

                    } else if (requestCode == DRIVER_FLAP) {
                        if (driverFlapFile != null && driverFlapFile.exists()) {
                            driverFlapFile.delete();
                        }
                        driverFlapFile = createFile("driver_card_minor");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(UploadPapersActivity.this,
                                        SystemUtils.getAppProcessFileProviderName(UploadPapersActivity.this),
                                        driverFlapFile));

                    } else if (requestCode == MARRY) {
                        if (marryFile != null && marryFile.exists()) {
                            marryFile.delete();
                        }
                        marryFile = createFile("marriage_card");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(UploadPapersActivity.this,
                                        SystemUtils.getAppProcessFileProviderName(UploadPapersActivity.this),
                                        marryFile));

                    } else if (requestCode == BANK) {
                        if (bankFile != null && bankFile.exists()) {
                            bankFile.delete();
                        }
                        bankFile = createFile("account_statement");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(UploadPapersActivity.this,
                                        SystemUtils.getAppProcessFileProviderName(UploadPapersActivity.this),
                                        bankFile));

                    } else if (requestCode == HOUSE) {
                        if (houseFile != null && houseFile.exists()) {
                            houseFile.delete();
                        }
                        houseFile = createFile("house_certificate");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(UploadPapersActivity.this,
                                        SystemUtils.getAppProcessFileProviderName(UploadPapersActivity.this),
                                        houseFile));

                    }
                    // Runs only when requestCode matched a slot above; otherwise the intent has no
                    // output URI and its result matches no branch in onActivityResult.
                    startActivityForResult(intent, requestCode);
                } else {
                    showMsg("请检查相机相关设备");
                }
                // The sheet is dismissed after either branch, including when no camera app was
                // found.
                mDialog.dismiss();
            }
        });
        selectTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto(selectCode);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Opens a chooser for images, and the chosen URI comes back in the result intent's data under
     * the given request code, 11 to 15.
     */
    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker or camera, returns at once and
     * leaves every slot as it was. Gallery codes read the URI from data, copy the image into a new
     * slot file and show it, or report a read failure when the copy produced no file. Camera codes
     * never read data, since the image was already written to the slot file given as EXTRA_OUTPUT.
     * All previews are loaded at 150 by 105 dp.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == DRIVER_MAIN_SELECTED) {
            // If the URI is null, the slot keeps its previous File field, so the exists check
            // below tests whatever file was there before.
            Uri imgUri = data.getData();
            if (imgUri != null) {
                driverMainFile = createFile("driver_card_major");
                // The copy goes through a filesystem path; when getFilePath returns null or the
                // copy fails, the new file is never created and the read-failure message is shown.
                copyFile(getFilePath(imgUri), driverMainFile.getAbsolutePath());
            }
            if (driverMainFile != null && driverMainFile.exists()) {
                Glide.with(this)
                        .load(driverMainFile)
                        .placeholder(R.drawable.suncar_default_image)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivDriverMain);
                tvDriverMain.setVisibility(View.GONE);
                ivCloseDriverMain.setVisibility(View.VISIBLE);
            } else {
                showMsg("图片读取失败");
            }
        }
        if (requestCode == DRIVER_FLAP_SELECTED) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                driverFlapFile = createFile("driver_card_minor");
                copyFile(getFilePath(imgUri), driverFlapFile.getAbsolutePath());
            }
            if (driverFlapFile != null && driverFlapFile.exists()) {
                Glide.with(this)
                        .load(driverFlapFile)
                        .placeholder(R.drawable.suncar_default_image)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivDriverFlap);
                tvDriverFlap.setVisibility(View.GONE);
                ivCloseDriverFlap.setVisibility(View.VISIBLE);
            } else {
                showMsg("图片读取失败");
            }
        }
        if (requestCode == MARRY_SELECTED) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                marryFile = createFile("marriage_card");
                copyFile(getFilePath(imgUri), marryFile.getAbsolutePath());
            }
            if (marryFile != null && marryFile.exists()) {
                Glide.with(this)
                        .load(marryFile)
                        .placeholder(R.drawable.suncar_default_image)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivMarry);
                tvMarry.setVisibility(View.GONE);
                ivCloseMarry.setVisibility(View.VISIBLE);
            } else {
                showMsg("图片读取失败");
            }
        }
        if (requestCode == BANK_SELECTED) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                bankFile = createFile("account_statement");
                copyFile(getFilePath(imgUri), bankFile.getAbsolutePath());
            }
            if (bankFile != null && bankFile.exists()) {
                Glide.with(this)
                        .load(bankFile)
                        .placeholder(R.drawable.suncar_default_image)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivBank);
                tvBank.setVisibility(View.GONE);
                ivCloseBank.setVisibility(View.VISIBLE);
            } else {
                showMsg("图片读取失败");
            }
        }
        if (requestCode == HOUSE_SELECTED) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                houseFile = createFile("house_certificate");
                copyFile(getFilePath(imgUri), houseFile.getAbsolutePath());
            }
            if (houseFile != null && houseFile.exists()) {
                Glide.with(this)
                        .load(houseFile)
                        .placeholder(R.drawable.suncar_default_image)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivHouse);
                tvHouse.setVisibility(View.GONE);
                ivCloseHouse.setVisibility(View.VISIBLE);
            } else {
                showMsg("图片读取失败");
            }
        }

        // Only a null check is made here, because the camera has just written to this file; Glide
        // shows whatever is at that path.
        if (requestCode == DRIVER_MAIN) {
            if (driverMainFile != null) {
                Glide.with(this).load(driverMainFile)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivDriverMain);
                tvDriverMain.setVisibility(View.GONE);
                ivCloseDriverMain.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == DRIVER_FLAP) {
            if (driverFlapFile != null) {
                Glide.with(this).load(driverFlapFile)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivDriverFlap);
                tvDriverFlap.setVisibility(View.GONE);
                ivCloseDriverFlap.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == MARRY) {
            if (marryFile != null) {
                Glide.with(this).load(marryFile)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivMarry);
                tvMarry.setVisibility(View.GONE);
                ivCloseMarry.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == BANK) {
            if (bankFile != null) {
                Glide.with(this).load(bankFile)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivBank);
                tvBank.setVisibility(View.GONE);
                ivCloseBank.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == HOUSE) {
            if (houseFile != null) {
                Glide.with(this).load(houseFile)
                        .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                        .into(ivHouse);
                tvHouse.setVisibility(View.GONE);
                ivCloseHouse.setVisibility(View.VISIBLE);
            }
        }
    }

    //创建带时间戳的图片文件，放在本应用的外部缓存目录，外部存储不可用时放在缓存目录
    private File createFile(String fileName) {
        // Only builds a File object and does not create the file on disk. The current time in
        // milliseconds is appended to the prefix, so "driver_card_major" at millis 123 gives
        // "driver_card_major123.jpg". Two calls with the same prefix in the same millisecond would
        // therefore return the same path.
        File imgFile;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String capturePhotoTimeMillis = String.valueOf(new Date().getTime());
            imgFile = new File(getExternalCacheDir(), fileName + capturePhotoTimeMillis + ".jpg");
        } else {
            File cacheDir = getCacheDir();
            String capturePhotoTimeMillis = String.valueOf(new Date().getTime());
            imgFile = new File(cacheDir, fileName + capturePhotoTimeMillis + ".jpg");
        }
        return imgFile;
    }

    /**
     * Copies the bytes of oldPath to newPath in 1024-byte chunks and returns quietly on a null
     * source. Both streams are opened by try-with-resources and closed on every path. If the
     * source cannot be opened, the target is never created, so callers detect failure by checking
     * whether the target exists. Other I/O errors are only printed.
     */
    public static void copyFile(String oldPath, String newPath) {
        if (oldPath == null) {
            return;
        }
        File oldFile = new File(oldPath);
        File file = new File(newPath);
        try (InputStream inStream = new FileInputStream(oldFile);
             FileOutputStream fs = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int byteRead;
            while ((byteRead = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a picked image URI into a filesystem path. For content URIs it queries the media DATA
     * column and takes the first row. For file URIs it takes the URI path. It returns null for
     * other schemes, for a query with no rows, and when the query throws. The cursor is closed in
     * finally on every path.
     */
    private String getFilePath(Uri imgUri) {
        String imgPath = null;
        if ("content".equalsIgnoreCase(imgUri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(imgUri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    imgPath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(imgUri.getScheme())) {
            imgPath = imgUri.getPath();
        }
        return imgPath;
    }

}
