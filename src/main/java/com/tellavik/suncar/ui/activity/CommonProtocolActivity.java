/*
 * Shows the user service agreement or the privacy policy, chosen by the int extra TYPE, by reading
 * a bundled asset text file into a TextView. onCreate first shows the back arrow, then reads the
 * extra and fills in the title and content. The back arrow's click handler finishes the activity.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommonProtocolActivity extends BaseActivity {
    public static final String TYPE = "type";
    public static final int USER_PROTOCOL = 0x110;//用户服务协议
    public static final int SECRET = 0x111;//隐私政策
    /**
     * Set from the TYPE extra in onCreate; only USER_PROTOCOL and SECRET lead to any text being
     * shown.
     */
    public int mTypeProtocol;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEvent();
            // A missing extra gives 0, which matches neither case, so the title and content stay
            // as the layout set them.
            mTypeProtocol = getIntent().getIntExtra(TYPE, 0);
            switch(mTypeProtocol){
                case USER_PROTOCOL:
                    mTitle.setText("用户服务协议");
                    // The agreement asset is decoded as GBK and the privacy asset as UTF-8.
                    // readLine drops real line breaks, so a break survives only as the
                    // two-character sequence backslash-n, and replace turns that back into a
                    // newline.
                    mContent.setText(getAssetsString("user_protocol.txt", "GBK").replace("\\n", "\n"));
                    break;
                case SECRET:
                    mTitle.setText("隐私政策");

                     mContent.setText(getAssetsString("secret.txt", "UTF-8").replace("\\n", "\n"));

                    break;
            }

    }

    private void initEvent() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_protocol;
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        finish();
    }


    /**
     * 获取asset资源目录下文件内容
     * @param fileName 文件名
     * @param code 文件编码
     * @return 文件内容，读取失败时为null
     */
    private String getAssetsString(String fileName, String code){
        StringBuilder sb = new StringBuilder();
        try {
            // The charset name is handed to InputStreamReader, so an unknown name fails with an
            // IOException subclass and takes the catch branch.
            BufferedReader read = new BufferedReader(new InputStreamReader(getAssets().open(fileName),code));
            String line ;
            while ((line = read.readLine())!=null){
                // Lines are joined with no separator, so a real newline in the asset disappears;
                // for example, lines "ab" and "cd" become "abcd".
                sb.append(line);
            }
            read.close();
            return sb.toString();
        } catch (IOException e) {

            e.printStackTrace();
            return null;
        }
    }
}
