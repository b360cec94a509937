/*
 * Builds and shows the app's dialogs, one call per dialog. There is a non-cancelable progress
 * dialog, message and confirm dialogs made through the CustomDialog and ConfirmDialog builders,
 * and an image card inflated into an AlertDialog. Clicks go to the caller's DialogListener or
 * OnClickListener, and the wrappers that take a DialogListener dismiss the dialog after the
 * callback. The showMessageDialog overloads all funnel into the six-argument showAlertDialog,
 * which prints and swallows any exception raised while building or showing.
 */
package com.tellavik.suncar.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.widget.AppCustomDialog;
import com.tellavik.suncar.ui.widget.ConfirmDialog;
import com.tellavik.suncar.ui.widget.CustomDialog;

/**
 * 弹出框工具类.
 */
public class DialogUtil {
    /**
     * progress dialog 加载数据
     */
    public static AppCustomDialog showProgressDialog(Activity activity, String msg) {
        // setCancelable(false) means the back key cannot close this dialog, so the caller must
        // keep the returned instance and pass it to dismiss.
        AppCustomDialog progressDialog = new AppCustomDialog(activity);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setDialogText(msg);
        }
        return progressDialog;
    }

    /**
     * Same as the Activity overload but accepts any Context.
     */
    public static AppCustomDialog showProgressDialog(Context activity, String msg) {
        AppCustomDialog progressDialog = new AppCustomDialog(activity);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setDialogText(msg);
        }
        return progressDialog;
    }

    /**
     * dismiss
     */
    public static void dismiss(Dialog dialog) {
        try {
            // Does nothing for a null dialog or one that is not showing. The catch logs and
            // absorbs anything dismiss throws, so callers can call this unconditionally.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessageDialog(Activity activity, String title, String content,
                                         final DialogListener mDialogListener) {
        // Passes null as the cancel text and the caller's title after content, because
        // showAlertDialog lists content before title. Only a positive click reaches the listener,
        // and every click dismisses the dialog.
        showAlertDialog(activity, "确认", null, content, title, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // mDialogListener must be non-null, since it is called without a check when the
                // user clicks.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mDialogListener.setPositiveButtonOnClick();
                }
                dialog.dismiss();
            }
        });
    }

    public static void showMessageDialog(Activity activity, String title, String content, String okStr, String quitStr,
                                         final DialogListener mDialogListener) {
        showAlertDialog(activity, okStr, quitStr, content, title, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button other than the positive one goes to setNegativeButtonOnClick.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mDialogListener.setPositiveButtonOnClick();
                } else {
                    mDialogListener.setNegativeButtonOnClick();
                }
                dialog.dismiss();
            }
        });
    }

    public static void showMessageDialog(Activity activity, String content, String okStr, String quitStr,
                                         final DialogListener mDialogListener) {
        // Same as the overload above, but with a fixed title string instead of a caller-supplied
        // one.
        showAlertDialog(activity, okStr, quitStr, content, "温馨提示", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mDialogListener.setPositiveButtonOnClick();
                } else {
                    mDialogListener.setNegativeButtonOnClick();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The returned dialog is already showing. The back key can cancel it, but a touch outside
     * cannot.
     */
    public static ConfirmDialog showConfirmDialog(final Activity mContext, String title, String message, String btnText, DialogInterface.OnClickListener onClickListener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText, onClickListener);
        final ConfirmDialog confirmDialog = builder.create();
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        return confirmDialog;
    }

    public static void showAlertDialog(Context mContext, String content, String title,
                                       DialogInterface.OnClickListener onClickListener) {
        // Fills in fixed confirm and cancel labels. One listener receives both buttons and must
        // tell them apart by its which argument.
        showAlertDialog(mContext, "确定", "取消", content, title, onClickListener);
    }

    public static void showAlertDialog(final Context mContext, String okString, String quitString, String content,
                                       String title, DialogInterface.OnClickListener onClickListener) {
        try {
            CustomDialog.Builder builer = new CustomDialog.Builder(mContext);
            builer.setMessage(content);
            builer.setTitle(title);
            // The same listener is attached to both buttons, so the which value is the only way a
            // handler can tell the clicks apart.
            builer.setPositiveButton(okString, onClickListener);
            builer.setNegativeButton(quitString, onClickListener);
            CustomDialog customDialog = builer.create();
            customDialog.setCancelable(true);
            // Together with setCancelable(true), the back key closes the dialog but a tap outside
            // it does not.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取自定义布局
     */
    public static void showAlertDialog(final Context mContext, String okString, String quitString, String content,
                                       DialogInterface.OnClickListener onClickListener, int layoutId) {
        try {
            CustomDialog.Builder builer = new CustomDialog.Builder(mContext);

            // Replaces the builder's default layout with the caller's layoutId before the buttons
            // and message are set.
            builer.setDialogLayout(layoutId);
            builer.setPositiveButton(okString, onClickListener);
            builer.setMessage(content);
            builer.setNegativeButton(quitString, onClickListener);

            CustomDialog customDialog = builer.create();
            customDialog.setCancelable(true);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAlertDialog(final Context mContext, String okString, String quitString,
                                       DialogInterface.OnClickListener onClickListener, int layoutId) {
        // Passes an empty string as the message, so the dialog uses only the custom layout and the
        // two button labels.
        showAlertDialog(mContext, okString, quitString, "", onClickListener, layoutId);
    }

    public static void showImgDialog(final Context context, String url, String title, String content, String cancel, String ensure, final DialogListener mDialogListener) {
        // Wrapping the context applies R.style.AlertDialog to the dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialog)).create();
        // Inflates with a null parent, so any layout parameters on the layout's root element are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout, null);
        ImageView x = view.findViewById(R.id.ivX);
        ImageView iviHeadImg = view.findViewById(R.id.ivHeadImg);
        TextView tvPersionName = view.findViewById(R.id.tvPersonName);
        TextView tvCompanyName = view.findViewById(R.id.tvCompanyName);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvOk = view.findViewById(R.id.tvOk);

        GlideUtils.loadImage(context, iviHeadImg, url, R.drawable.icon_mine);
        tvPersionName.setText(title);
        tvCompanyName.setText(content);
        tvCancel.setText(cancel);
        tvOk.setText(ensure);

        // The close icon dismisses the dialog without calling either listener method.
        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogListener.setNegativeButtonOnClick();
                alertDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogListener.setPositiveButtonOnClick();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The content view is replaced after show(), once AlertDialog has installed its own
        // layout, so the inflated view is what appears.
        alertDialog.setContentView(view);
        // Not cancelable, so the back key does nothing. Only the close icon, cancel and ok close
        // the dialog.
        alertDialog.setCancelable(false);
    }

    /**
     * Callback used by showMessageDialog and showImgDialog. The first showMessageDialog overload
     * only ever calls setPositiveButtonOnClick.
     */
    public interface DialogListener {
        public void setPositiveButtonOnClick();

        public void setNegativeButtonOnClick();
    }

    public interface DialogItemsListener {
        public void setItemOnClick(int position);

        public void setNegativeButtonOnClick();
    }

}
