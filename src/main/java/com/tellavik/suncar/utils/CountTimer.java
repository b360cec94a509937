/*
 * Runs a countdown on a TextView used as a resend button. Each tick disables the view and shows
 * the remaining whole seconds followed by a fixed Chinese suffix. onFinish restores the end text
 * and enables the view again. Text colors change only when non-zero colors were given.
 */
package com.tellavik.suncar.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tellavik.suncar.R;

/**
 * 验证码倒计时
 */

public class CountTimer extends CountDownTimer {
    /**
     * 61000 ms rather than 60000, because CountDownTimer fires the first tick right after start().
     * With 60999 ms left, that tick shows 60 instead of 59.
     */
    public static final int TIME_COUNT = 61000;
    private TextView btn;
    private int endStrRid;
    private int normalColor;
    private int timingColor;

    public CountTimer(long millisInFuture, long countDownInterval, TextView btn, int endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public CountTimer(TextView btn, int endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    /**
     * Uses R.string.txt_getMsgCode_validate as the text shown once the countdown ends.
     */
    public CountTimer(TextView btn) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = R.string.txt_getMsgCode_validate;
    }

    /**
     * Delegates to this(btn) so the default end text applies. The other constructors leave both
     * colors at 0, which means the current text color is never changed.
     */
    public CountTimer(TextView btn, int normalColor, int timingColor) {
        this(btn);
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }

    @Override
    public void onFinish() {
        if (normalColor != 0) {
            btn.setTextColor(normalColor);
        }
        btn.setText(endStrRid);
        btn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timingColor != 0) {
            btn.setTextColor(timingColor);
        }
        btn.setEnabled(false);
        // Integer division floors the value: 45600 ms remaining shows 45.
        btn.setText(millisUntilFinished / 1000 + "秒后再试");
    }

}
