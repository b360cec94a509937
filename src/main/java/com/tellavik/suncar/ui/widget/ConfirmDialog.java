/*
 * Builder variant that always removes the cancel button and returns a ConfirmDialog, and otherwise
 * reuses CustomDialog.Builder's setup.
 */
package com.tellavik.suncar.ui.widget;

import android.app.Activity;

/**
 * 只有一个确定按钮的提示框。
 */
public class ConfirmDialog extends CustomDialog {

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    public static class Builder extends CustomDialog.Builder {

        public Builder(Activity activity) {
            super(activity);
        }

        @Override
        public ConfirmDialog create() {
            // Null text makes setUp hide btnNegative, overriding any earlier setNegativeButton
            // call on this builder.
            setNegativeButton(null, null);
            // The cast requires the builder's context to be an Activity.
            return setUp(new ConfirmDialog((Activity) context));
        }
    }
}
