/*
 * Shows the About screen with a back arrow and the current version line, which joins a localized
 * label, " v" and the build's version name.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.BuildConfig;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 关于我们：应用名称和版本
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so it has to come first.
        super.onCreate(savedInstanceState);
        tvTitle.setText(R.string.about_us);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        ivLeft.setOnClickListener(this);
        // The version text is built from the build config at runtime, so the layout needs no
        // hard-coded version.
        tvVersion.setText(getString(R.string.current_version) + " v" + BuildConfig.VERSION_NAME);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
