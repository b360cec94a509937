/*
 * Dialog built in steps: builder setters record the title, message, button texts, listeners and
 * layout. create inflates the layout, fills whichever of tvTitle, tvMessage, btnPositive and
 * btnNegative it contains, and sets it on a new dialog. setUp is generic so a subclass builder can
 * pass in its own dialog type and get that type back. Each create call inflates a fresh layout, so
 * one builder can produce several dialogs.
 */
package com.tellavik.suncar.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellavik.suncar.R;

/**
 * 通用提示框：标题、内容和两个按钮。确定按钮回调 BUTTON_POSITIVE，取消按钮回调 BUTTON_NEGATIVE；
 * 取消文字为 null 时不显示取消按钮。setDialogLayout 换成自定义布局，布局里的 btnPositive、
 * btnNegative 同样接上。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public static class Builder {
        protected Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Default layout, used unless setDialogLayout replaces it.
         */
        private int layoutId = R.layout.dialog_custom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setDialogLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CustomDialog create() {
            return setUp(new CustomDialog(context));
        }

        protected <T extends Dialog> T setUp(final T dialog) {
            // Inflated without a parent, so the root view's layout_ attributes are not applied.
            View layout = LayoutInflater.from(context).inflate(layoutId, null);
            TextView tvTitle = layout.findViewById(R.id.tvTitle);
            // Each view may be absent from a custom layout, so every lookup is null-checked before
            // use.
            if (tvTitle != null) {
                tvTitle.setText(title);
                // A null or empty title hides the title view rather than showing a blank line.
                tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            }
            // 自定义布局自带内容时，空内容不覆盖它
            TextView tvMessage = layout.findViewById(R.id.tvMessage);
            if (tvMessage != null && !TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
            }
            // A button missing from the layout reaches setButton as null and is skipped.
            setButton(dialog, (TextView) layout.findViewById(R.id.btnPositive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, (TextView) layout.findViewById(R.id.btnNegative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private void setButton(final Dialog dialog, TextView button, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (button == null) {
                return;
            }
            // Only null hides the button; an empty string still shows it, with no text.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, the click goes to it with the dialog and BUTTON_POSITIVE or
                    // BUTTON_NEGATIVE, and the listener must dismiss the dialog if it should
                    // close; without one, the click just dismisses.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
