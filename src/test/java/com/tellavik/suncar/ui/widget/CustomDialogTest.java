/*
 * Shows dialogs through the app's dialog helper in a Robolectric activity and clicks their
 * buttons, fetching each dialog from ShadowDialog as the latest one shown. The first test records
 * the helper's listener calls in a list and checks their order. The second records the button
 * codes that a DialogInterface.OnClickListener receives. A new dialog is shown before each further
 * click, since a click is expected to close the dialog.
 */
package com.tellavik.suncar.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.utils.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CustomDialog as DialogUtil uses it: its buttons report BUTTON_POSITIVE / BUTTON_NEGATIVE, which
 * DialogUtil turns into its listener's calls; a null cancel text leaves one button; a custom
 * layout (the "call us" dialog) gets its own buttons wired the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> calls = new ArrayList<>();
    private final DialogUtil.DialogListener listener = new DialogUtil.DialogListener() {
        @Override
        public void setPositiveButtonOnClick() {
            calls.add("ok");
        }

        @Override
        public void setNegativeButtonOnClick() {
            calls.add("quit");
        }
    };

    @Test
    public void messageDialogButtonsReachTheListener() {
        // setup() takes the activity through create, start and resume so that it can host a shown
        // dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil.showMessageDialog(activity, "确定删除吗？", "删除", "取消", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No title is passed in, so this text is expected to be the helper's default title.
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnNegative).performClick();
        assertFalse(dialog.isShowing());

        // A new dialog is needed, because the cancel click closed the first one.
        DialogUtil.showMessageDialog(activity, "确定删除吗？", "删除", "取消", listener);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Cancel on the first dialog and confirm on the second give this order.
        assertEquals(Arrays.asList("quit", "ok"), calls);

        DialogUtil.showMessageDialog(activity, "提示", "已提交", listener);
        dialog = ShadowDialog.getLatestDialog();
        // Without a cancel text, the negative button is expected to be gone and the positive one
        // to carry the helper's default label.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnNegative).getVisibility());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.btnPositive)).getText().toString());
    }

    @Test
    public void customLayoutButtonsAreWired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> which = new ArrayList<>();
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                which.add(i);
                // Closes the dialog whose button was clicked, so the first dialog's isShowing
                // check at the end holds at least because of this call.
                dialog.dismiss();
            }
        };
        DialogUtil.showAlertDialog(activity, "呼叫", "取消", onClick, R.layout.dialog_call_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("呼叫", ((TextView) dialog.findViewById(R.id.btnPositive)).getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();
        DialogUtil.showAlertDialog(activity, "呼叫", "取消", onClick, R.layout.dialog_call_us);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        // BUTTON_POSITIVE and BUTTON_NEGATIVE are Android's -1 and -2, one from each dialog, in
        // click order.
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), which);
        assertFalse(dialog.isShowing());
    }
}
