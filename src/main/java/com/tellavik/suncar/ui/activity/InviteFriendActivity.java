/*
 * Shows an invite screen whose share button passes the share helper a title, share text, the app
 * icon and a page address. The back arrow closes the screen.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnovik.umeng.util.ShareUtil;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 邀请好友：把应用首页分享给好友
 */
public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnShare)
    Button btnShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(R.string.parts_my_invite);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        ivLeft.setOnClickListener(this);
        // Both clickable views route through onClick, which tells them apart by view id.
        btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnShare:
                // The page address is ServerUrlConfig.BASE followed by a fixed path, so it follows
                // whatever server base is configured. The title and text come from string
                // resources.
                ShareUtil.getInstance().share(this, getString(R.string.invite_friend_title),
                        getString(R.string.share_content_suncar), APIConstant.appIcon(),
                        ServerUrlConfig.BASE + "tellavik/m/index.htm");
                break;
        }
    }
}
