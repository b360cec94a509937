/*
 * Shows a single instruction image with a matching title, chosen by the integer "type" extra.
 * Tapping the back arrow in the title bar closes the screen.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 单张图片说明页（type 1：额度评估须知）
 */
public class CommonInstructionActivity extends BaseActivity {
    public static final String TYPE = "type";
    public static final int LIMIT_NOTICE = 1;//额度评估须知

    @BindView(R.id.content)
    ImageView mContent;
    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_left_arrow);
        // A missing extra reads as 0, which matches no case, so the title and image stay as the
        // layout defines them; only LIMIT_NOTICE (1) sets both.
        switch (getIntent().getIntExtra(TYPE, 0)) {
            case LIMIT_NOTICE:
                mTvTitle.setText("额度评估须知");
                mContent.setImageResource(R.drawable.img_limit_notice);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_instruction;
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        finish();
    }
}
