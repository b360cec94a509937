/*
 * Dialog using the CustomDialog style with content from dialog_app_custom. The text view is looked
 * up once in the constructor and reused by each setDialogText call.
 */
package com.tellavik.suncar.ui.widget;

import android.content.Context;
import android.app.Dialog;
import android.widget.TextView;

import com.tellavik.suncar.R;

/**
 * 加载中对话框：转圈加一行文字，文字可在 show() 之后用 setDialogText 改。
 */
public class AppCustomDialog extends Dialog {

    private TextView tvDialogText;

    public AppCustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_app_custom);
        tvDialogText = findViewById(R.id.tvDialogText);
    }

    public void setDialogText(String text) {
        tvDialogText.setText(text);
    }
}
