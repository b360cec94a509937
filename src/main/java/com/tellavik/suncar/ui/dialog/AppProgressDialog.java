/*
 * Shows one loading spinner at a time from a single static ProgressDialog: show closes any current
 * one before building a new one, and dismiss clears the shared reference.
 */
package com.tellavik.suncar.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

public class AppProgressDialog {
    private static ProgressDialog sProgressDialog;

    public static void show(Activity context) {
        show(context, "");
    }

    public static void show(Activity context, String message) {
        if (context == null) return;

        if (context.isFinishing()) return;

        dismiss();

        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sProgressDialog.setCancelable(true);
        sProgressDialog.setCanceledOnTouchOutside(false);
        // A null or empty message falls back to the default loading text.
        if (TextUtils.isEmpty(message)) {
            sProgressDialog.setMessage("加载中...");
        } else {
            sProgressDialog.setMessage(message);
        }
        sProgressDialog.show();
    }


    public static void dismiss() {
        try {
            if (sProgressDialog != null) {
                sProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when dismiss throws, so the next show or dismiss starts from no dialog.
            sProgressDialog = null;
        }
    }
}
