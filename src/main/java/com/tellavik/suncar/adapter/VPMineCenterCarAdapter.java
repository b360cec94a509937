package com.tellavik.suncar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.fragment.MineCenterCarInfoFragment;

public class VPMineCenterCarAdapter extends FragmentPagerAdapter {

    private MineCenterBean mineCenterBean = new MineCenterBean();

    public VPMineCenterCarAdapter(FragmentManager fm, MineCenterBean mineCenterBean) {
        super(fm);
        this.mineCenterBean = mineCenterBean;
    }

    @Override
    public Fragment getItem(int position) {
        return MineCenterCarInfoFragment.newInstance(position, mineCenterBean);
    }

    @Override
    public int getCount() {
        return mineCenterBean.getBusinessList().size();
    }


}
