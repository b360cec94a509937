/*
 * Shows pictures full screen in a swipeable pager, in one of two modes picked by whether the
 * intent carries a list of typed picture groups. onCreate calls initData, initView and setListener
 * in that order, because initView reads the fields initData fills. With groups, a horizontal type
 * strip sits above a pager over one group's pictures, and tapping a type refills that list in
 * place and resets the top counter. Without groups, the pager shows a flat list starting at the
 * tapped picture, with a bottom counter.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.adapter.RVMoreRelPicAdapter;
import com.tellavik.suncar.adapter.VPBigPicAdapter;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.view.MultiTouchViewPager;

import java.util.ArrayList;
import java.util.List;

//放大显示图片页面
public class BigRelPicActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RVMoreRelPicAdapter.OnPicTypeClickListener {

    /**
     * Intent extra keys: the start index for the flat list, the flat list of picture paths, and
     * the serializable list of typed picture groups.
     */
    public static final String CLICK_POSITION = "click_position";
    public static final String IMG_LIST = "img_list";
    public static final String IMG_AND_TYPE = "img_and_type";
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.vpImg)
    MultiTouchViewPager vpImg;
    @BindView(R.id.tvCountTop)
    TextView tvCountTop;
    @BindView(R.id.tvCountBottom)
    TextView tvCountBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Index of the picture tapped before opening; it defaults to 0 when the extra is absent and is
     * read only in the flat-list mode.
     */
    private int clickPosition;
    private List<String> mPicList = new ArrayList<>();    //banner小图路径
    private VPBigPicAdapter vpAdapter;
    private RVMoreRelPicAdapter mTypeAdapter;
    private ArrayList<CarDetailBean.RelPicBean> mPicAndType = new ArrayList<>();    //关联图片种类
    private List<String> mTypeList = new ArrayList<>();     //种类列表
    /**
     * Full URLs of the chosen group's pictures; this one list object is handed to vpAdapter and
     * later cleared and refilled by click, never reassigned.
     */
    private List<String> mTypePicList = new ArrayList<>();      //某一种类下所有图片

    /**
     * Set by click so that the next onPageScrolled rewrites the top counter once with the new
     * group's size.
     */
    private boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        setListener();
    }

    @Override
    public void initData() {
        // These assignments replace the empty lists above, so either field can end up null when
        // its extra is missing; initView branches on mPicAndType being null.
        mPicList  = getIntent().getStringArrayListExtra(IMG_LIST);
        mPicAndType = (ArrayList<CarDetailBean.RelPicBean>) getIntent().getSerializableExtra(IMG_AND_TYPE);
        clickPosition = getIntent().getIntExtra(CLICK_POSITION, 0);
    }

    private void initView() {
        if(mPicAndType != null){    //如果有关联图片时
            tvCountBottom.setVisibility(View.GONE);
            tvCountTop.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // Must run before the counter text and the adapters, which read mTypeList and
            // mTypePicList.
            setPicAndTypeData();
            tvCountTop.setText("1/" + mTypePicList.size());
            initRVPicType();
            vpAdapter = new VPBigPicAdapter(mTypePicList);
            vpImg.setAdapter(vpAdapter);
        } else {
            tvCountTop.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvCountBottom.setVisibility(View.VISIBLE);
            // The counter is one-based: tapping the third of 5 pictures (clickPosition 2) shows
            // "3/5".
            tvCountBottom.setText((clickPosition + 1) + "/" + mPicList.size());

            VPBigPicAdapter adapter = new VPBigPicAdapter(mPicList);
            vpImg.setAdapter(adapter);
            vpImg.setCurrentItem(clickPosition);
        }
    }

    /**
     * Copies every group's type name into mTypeList for the strip, but loads only group 0's file
     * names into mTypePicList, each prefixed with ServerUrlConfig.BASE_IMG_URL; because it reads
     * index 0, mPicAndType needs at least one group.
     */
    private void setPicAndTypeData(){
        for(int i=0; i<mPicAndType.size(); i++){
            mTypeList.add(mPicAndType.get(i).getImg_type());    //父类型列表
        }

        for(int i=0; i<mPicAndType.get(0).getPic_file().size(); i++){
            mTypePicList.add(ServerUrlConfig.BASE_IMG_URL + mPicAndType.get(0).getPic_file().get(i));    //第一种类下的图片
        }
    }

    //初始化类型rv
    private void initRVPicType() {
        // Horizontal, so the type names form a single row; taps come back through click.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mTypeAdapter = new RVMoreRelPicAdapter(this, mTypeList);
        recyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnPicTypeClickListener(this);
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        vpImg.setOnPageChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_rel_pic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is registered with this listener, and it closes the page.
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(isChange){
            isChange = false;
            tvCountTop.setText((position + 1) + "/" + mTypePicList.size());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Picks the counter with the same null test as initView, so the counter written is the
        // visible one.
        if(mPicAndType != null){
            tvCountTop.setText((position + 1) + "/" + mTypePicList.size());
        } else {
            tvCountBottom.setText((position + 1) + "/" + mPicList.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void click(int position) {
        // Refills mTypePicList in place with the tapped group's files, prefixed with the base
        // image URL, then notifies the pager adapter and jumps back to the first picture.
        mTypePicList.clear();
        for(int i=0; i<mPicAndType.get(position).getPic_file().size(); i++){
            mTypePicList.add(ServerUrlConfig.BASE_IMG_URL + mPicAndType.get(position).getPic_file().get(i));    //所选种类下的图片
        }
        // The flag lets the next scroll callback rewrite the top counter with the new size; for
        // example, moving from a group of 5 to a group of 2 while on page 0 turns "1/5" into
        // "1/2".
        isChange = true;
        vpAdapter.notifyDataSetChanged();
        vpImg.setCurrentItem(0);
    }
}
