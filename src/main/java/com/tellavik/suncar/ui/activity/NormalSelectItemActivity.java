/*
 * Shows a list of string choices passed in the intent, reports the one tapped through EventBus,
 * then closes. onCreate reads the string array, title and optional type from the intent, sets the
 * toolbar text, and inflates one row per array entry into ll_type. Each row carries its index as a
 * tag, so the click handler can map the row back to data. A null type posts NormalSelectEvent; any
 * non-null type posts NormalSelectOtherEvent.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.event.NormalSelectEvent;
import com.tellavik.suncar.event.NormalSelectOtherEvent;
import com.tellavik.suncar.ui.base.BaseActivity;

import de.greenrobot.event.EventBus;

/**
 *选择下拉项
 */
public class NormalSelectItemActivity extends BaseActivity  {
    public static final String FROME_DATA = "frome_data";
    public static final String FROME_TITLE = "key_title";
    public static final String KEY_SELECT_TYPE = "key_select_type";
    public static final int RESULT_TYPES_CODE = 22222;
    private String[] data = null;
    private String title = null;
    private String type = null;//区别不同界面的跳回

    @BindView(R.id.ll_type)
    LinearLayout ll_type;

    private LayoutInflater mInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getExtras().getStringArray(FROME_DATA);
        title = getIntent().getStringExtra(FROME_TITLE);
        type = getIntent().getStringExtra(KEY_SELECT_TYPE);
        toolbar_title.setText(title);

        mInflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        initView();
    }



    private void initView() {
        // Clears earlier rows so a repeated call does not duplicate entries.
        ll_type.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            View view = mInflater.inflate(R.layout.adapter_ll_company_item, null);
            TextView name = view.findViewById(R.id.tv_company_name);
            RelativeLayout row= view.findViewById(R.id.rl_company_name);
            // The tag is an Integer index into data, and the handler casts it back; for example,
            // tapping the third row posts data[2].
            row.setTag(i);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only null versus non-null matters here; the value of type itself is never
                    // read.
                    if(type==null) {
                        EventBus.getDefault().post(new NormalSelectEvent(data[(int) v.getTag()]));
                    }else{
                        EventBus.getDefault().post(new NormalSelectOtherEvent(data[(int) v.getTag()]));
                    }
                    finish();
                }
            });
            name.setText(data[i]);
            ll_type.addView(view);
        }
    }


}
