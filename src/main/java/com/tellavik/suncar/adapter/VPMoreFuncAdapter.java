/*
 * Serves one MoreFuncFragment per title, each built from that title plus the car id and time limit
 * shared by all pages, and turns each title, read as a number, into a down-payment tab label.
 */
package com.tellavik.suncar.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellavik.suncar.ui.fragment.MoreFuncFragment;

import java.util.List;

public class VPMoreFuncAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private String carId;
    private String timeLimit;

    public VPMoreFuncAdapter(FragmentManager fm, List<String> titles, String carId, String timeLimit) {
        super(fm);
        this.titles = titles;
        this.carId = carId;
        this.timeLimit = timeLimit;
    }

    @Override
    public Fragment getItem(int position) {
        return MoreFuncFragment.newInstance(titles.get(position), carId, timeLimit);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must parse as numbers or parseDouble throws. Below 10000 the raw text is shown in
        // 元. From 10000 up, a multiple of 100 is shown in 万, so "12000" gives 首付1.2万 and "10000"
        // gives 首付1.0万, while a value such as "12345" falls back to 首付12345元.
        double first_pay = Double.parseDouble(titles.get(position));
        if (first_pay < 10000) {
            return "首付" + titles.get(position) + "元";
        } else if (first_pay % 100 == 0) {
            return "首付" + (first_pay / 10000) + "万";
        } else {
            return "首付" + titles.get(position) + "元";
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
