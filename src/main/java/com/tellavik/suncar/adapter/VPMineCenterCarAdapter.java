package com.tellavik.suncar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.fragment.MineCenterCarInfoFragment;

/**
 * A state adapter: each new adapter (MyFragment makes one per reply) makes new pages from its own
 * bean, where a FragmentPagerAdapter would re-attach the pages found by tag with their old bean.
 */
public class VPMineCenterCarAdapter extends FragmentStatePagerAdapter {

    private MineCenterBean mineCenterBean = new MineCenterBean();

    public VPMineCenterCarAdapter(FragmentManager fm, MineCenterBean mineCenterBean) {
        super(fm);
        this.mineCenterBean = mineCenterBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its position and the whole bean, not one business entry.
        return MineCenterCarInfoFragment.newInstance(position, mineCenterBean);
    }

    @Override
    public int getCount() {
        // The page count is the size of the business list.
        return mineCenterBean.getBusinessList().size();
    }


}
