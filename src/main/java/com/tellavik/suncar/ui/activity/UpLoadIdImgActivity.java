/*
 * Collects a name, an ID number and front and back ID photos, then uploads them for the
 * application given by the intent. A photo comes from the camera, which writes straight into a new
 * file, or from the gallery, whose image is copied into a new file. For an existing application it
 * can also come from the server, downloaded in the background into a new file. frontFile and
 * reverseFile hold the current file for each side. The visibility of each close icon marks whether
 * that side has a photo: tapping the side opens the picker when the icon is hidden and the photo
 * viewer when it is shown.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.EditText;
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
import com.tellavik.suncar.utils.UtilsRegexp;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 身份信息：姓名、身份证号和身份证正反面照片
 */
public class UpLoadIdImgActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdNumber)
    EditText etIdNumber;
    @BindView(R.id.llIdFront)
    LinearLayout llIdFront;
    @BindView(R.id.llIdReverse)
    LinearLayout llIdReverse;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.ivFront)
    ImageView ivFront;
    @BindView(R.id.ivReverse)
    ImageView ivReverse;
    @BindView(R.id.tvFront)
    TextView tvFront;
    @BindView(R.id.tvReverse)
    TextView tvReverse;
    @BindView(R.id.ivCloseFront)
    ImageView ivCloseFront;
    @BindView(R.id.ivCloseReverse)
    ImageView ivCloseReverse;

    /**
     * Holds the most recently shown picker sheet. Its Cancel button is routed to the tvCancel case
     * of onClick, which dismisses it.
     */
    private Dialog mDialog;

    /**
     * These are the request codes: 1 and 2 for the camera, 11 and 12 for the gallery.
     * onActivityResult tells side and source apart by them alone, so all four must stay distinct.
     */
    private final int FRONT = 1;
    private final int FRONT_SELECTED = 11;
    private final int REVERSE = 2;
    private final int REVERSE_SELECTED = 12;
    // 文件名（去掉扩展名）就是上传时的表单名，服务端按 id_front / id_back 前缀区分正反面
    private static final String FRONT_NAME = "id_front";
    private static final String REVERSE_NAME = "id_back";
    /**
     * Each field is null until a photo is taken, picked or loaded. A camera file is assigned
     * before the camera runs, so the field can point at a file that was never written; commit and
     * the viewer therefore also check exists().
     */
    private File frontFile;
    private File reverseFile;

    private GetApplyInfoBean.ApplicantMapBean applyData;
    /**
     * Replaced by the intent extra in initData. Commit refuses to send while it is empty.
     */
    private String applyId = "";
    /**
     * This is the base for previously uploaded photos. The full address is this base, the stored
     * phone number, a slash, and the file name from the application data, e.g. base + phone + "/"
     * + getId_front().
     */
    private String imgUrl = ServerUrlConfig.host("http://www.carsite.example/small/");

    public static final String APPLY_ID = "apply_id";
    public static final String APPLY_DATA = "apply_data";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_id_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("身份信息");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        // A missing extra leaves applyId null. TextUtils.isEmpty treats null as empty, so commit
        // still refuses.
        applyId = getIntent().getStringExtra(APPLY_ID);
        // Fields are prefilled only when logged in and application data was passed. Without a
        // stored phone number the text fields are filled but no photos are loaded, because the
        // photo address needs the phone.
        if (App.getInstance().isLogin() && applyData != null) {
            etName.setText(applyData.getUsername());
            etIdNumber.setText(applyData.getUser_idCard());
            String phone = SpUtils.getString(App.getInstance(), "user_phone", null);
            if (!TextUtils.isEmpty(phone)) {
                frontFile = loadSavedImg(imgUrl + phone + "/", applyData.getId_front(), FRONT_NAME, ivFront, tvFront, ivCloseFront);
                reverseFile = loadSavedImg(imgUrl + phone + "/", applyData.getId_back(), REVERSE_NAME, ivReverse, tvReverse, ivCloseReverse);
            }
        }
    }

    /**
     * 显示已上传的照片，并下载到本地文件以便再次提交
     */
    private File loadSavedImg(String baseUrl, String img, String fileName, ImageView iv, TextView tv, ImageView ivClose) {
        // An empty stored name returns null, so that side stays in the empty state.
        if (TextUtils.isEmpty(img)) {
            return null;
        }
        final String url = baseUrl + img;
        // Glide shows the image from the address while a thread copies the same address into a
        // local file, because the upload needs a File. The file is returned at once, before the
        // download finishes.
        GlideUtils.loadImage(this, iv, url);
        tv.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);
        final File file = createFile(fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    copyStream(new URL(url).openStream(), file);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The message is posted to the UI thread because the download thread cannot
                    // show it directly.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMsg("图片加载失败，请检查网络");
                        }
                    });
                }
            }
        }).start();
        return file;
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        llIdFront.setOnClickListener(this);
        llIdReverse.setOnClickListener(this);
        ivCloseFront.setOnClickListener(this);
        ivCloseReverse.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnCommit:
                commitIdInfo();
                break;
            case R.id.llIdFront:
                // A hidden close icon means the side has no photo yet, so the picker opens;
                // otherwise the existing file opens full screen.
                if (ivCloseFront.getVisibility() == View.GONE) {
                    showPickPhotoDialog(FRONT, FRONT_SELECTED);
                } else if (frontFile != null && frontFile.exists()) {
                    // The viewer receives the file's URI string as a one-element array, starting
                    // at index 0.
                    ActivityRouter.showPhotoActivity(getActivity(), new String[]{frontFile.toURI().toString()}, 0);
                }
                break;
            case R.id.llIdReverse:
                if (ivCloseReverse.getVisibility() == View.GONE) {
                    showPickPhotoDialog(REVERSE, REVERSE_SELECTED);
                } else if (reverseFile != null && reverseFile.exists()) {
                    ActivityRouter.showPhotoActivity(getActivity(), new String[]{reverseFile.toURI().toString()}, 0);
                }
                break;
            case R.id.ivCloseFront:
                // clearImg deletes the file but leaves the field pointing at it. The failed
                // exists() check then makes commit treat the side as empty.
                clearImg(frontFile, ivFront, tvFront, ivCloseFront);
                break;
            case R.id.ivCloseReverse:
                clearImg(reverseFile, ivReverse, tvReverse, ivCloseReverse);
                break;
            // tvCancel belongs to the picker sheet's layout; it reaches this case because
            // showPickPhotoDialog registers this activity as its listener.
            case R.id.tvCancel:
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Checks run in order (applyId, name, ID number, both photos), and the first failure shows its
     * message and stops.
     */
    private void commitIdInfo() {
        String name = etName.getText().toString().trim();
        String idNumber = etIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(applyId)) {
            showMsg("网络错误，请检查网络设置");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入姓名");
            return;
        }
        if (!UtilsRegexp.validateIdCard(idNumber)) {
            showMsg("请输入正确的身份证号");
            return;
        }
        if (frontFile == null || !frontFile.exists() || reverseFile == null || !reverseFile.exists()) {
            showMsg("请上传身份证正反面照片");
            return;
        }
        // The front file is added first, then the back.
        List<File> imgList = new ArrayList<>();
        imgList.add(frontFile);
        imgList.add(reverseFile);
        String json = new BaseForm()
                .addParam("applyId", applyId)
                .addParam("username", name)
                .addParam("user_idCard", idNumber)
                .toJson();

        // The progress dialog is shown here, since onStart is empty. onCompleted or onError closes
        // it.
        AppProgressDialog.show(this, "上传中...");
        ManagerHttp.uploadIdInfo(json, imgList, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(result);
                // Success needs both code "0000" and data state 1, after which the screen
                // finishes. Another state shows the server message. "0000" with empty data does
                // nothing and leaves the screen open.
                if (bean.getCode().equals("0000")) {
                    if (bean.getData() != null && bean.getData().length() > 0) {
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
                showMsg("网络错误");
                AppProgressDialog.dismiss();
                e.printStackTrace();
            }
        });
    }

    //显示照相或选择的dialog
    private void showPickPhotoDialog(final int requestCode, final int selectCode) {
        // A new sheet is built on each tap and replaces mDialog.
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_id_img, null);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        // The layout params are read after setContentView, which attaches the view to the dialog
        // window; the width is then set to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();
        contentView.findViewById(R.id.tvCancel).setOnClickListener(this);
        contentView.findViewById(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app can handle image capture, and that case
                // only shows a message.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // A new timestamped file is made for each capture and stored in the field
                    // before the camera opens. onActivityResult for codes 1 and 2 relies on that
                    // field, because the result carries no image data when EXTRA_OUTPUT is given.
                    File file = createFile(requestCode == FRONT ? FRONT_NAME : REVERSE_NAME);
                    if (requestCode == FRONT) {
                        frontFile = file;
                    } else {
                        reverseFile = file;
                    }
                    // The camera app gets a FileProvider content URI for the file rather than a
                    // file path.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(UpLoadIdImgActivity.this,
                            SystemUtils.getAppProcessFileProviderName(UpLoadIdImgActivity.this), file));
                    startActivityForResult(intent, requestCode);
                } else {
                    showMsg("请检查相机相关设备");
                }
                mDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tvSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The gallery result comes back under selectCode (11 or 12), so onActivityResult
                // knows to copy it.
                startActivityForResult(intent, selectCode);
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel nothing changes. After a cancelled capture the field still points at the
        // unwritten camera file.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A picked image arrives as a content URI, so it is copied into a new local file. On a
        // copy failure the method returns and the field keeps its old file.
        if ((requestCode == FRONT_SELECTED || requestCode == REVERSE_SELECTED) && data != null && data.getData() != null) {
            File file = createFile(requestCode == FRONT_SELECTED ? FRONT_NAME : REVERSE_NAME);
            try {
                copyStream(getContentResolver().openInputStream(data.getData()), file);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (requestCode == FRONT_SELECTED) {
                frontFile = file;
            } else {
                reverseFile = file;
            }
        }
        // Camera codes (1, 2) and gallery codes (11, 12) both end here. Example: code 12 sets
        // reverseFile above, then matches the second check and shows the back photo.
        if ((requestCode == FRONT || requestCode == FRONT_SELECTED) && frontFile != null) {
            showImg(frontFile, ivFront, tvFront, ivCloseFront);
        }
        if ((requestCode == REVERSE || requestCode == REVERSE_SELECTED) && reverseFile != null) {
            showImg(reverseFile, ivReverse, tvReverse, ivCloseReverse);
        }
    }

    private void showImg(File file, ImageView iv, TextView tv, ImageView ivClose) {
        // The image is decoded at 150 by 105 dp converted to pixels, with a placeholder shown
        // while it loads.
        Glide.with(this).load(file)
                .placeholder(R.drawable.suncar_default_image)
                .override(ScreenUtils.dp2px(this, 150), ScreenUtils.dp2px(this, 105))
                .into(iv);
        tv.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);
    }

    private void clearImg(File file, ImageView iv, TextView tv, ImageView ivClose) {
        // This restores the empty state that onClick reads: hint visible, close icon hidden,
        // default picture shown.
        tv.setVisibility(View.VISIBLE);
        iv.setImageResource(R.drawable.icon_id_info_photo);
        ivClose.setVisibility(View.GONE);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    //创建带时间戳的图片文件，外部存储不可用时放在缓存目录
    private File createFile(String fileName) {
        // The millisecond timestamp gives each capture or pick its own name, e.g. "id_front" +
        // millis + ".jpg".
        String name = fileName + new Date().getTime() + ".jpg";
        // The file goes in the external storage root when it is mounted, otherwise in the app's
        // cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new File(Environment.getExternalStorageDirectory(), name);
        }
        return new File(getCacheDir(), name);
    }

    private static void copyStream(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int len;
            // The input is copied in 1024-byte chunks until read returns -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Both streams are closed in finally, so they are closed even when the copy fails.
            out.close();
            in.close();
        }
    }
}
