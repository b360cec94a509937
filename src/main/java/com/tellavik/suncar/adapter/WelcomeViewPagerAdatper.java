/*
 * Holds three full-screen welcome images as ViewPager pages, building their ImageViews once in the
 * constructor and adding or removing the same cached view as pages come and go. The page at index
 * 2 gets a click handler that sets welcome_state to false, opens the main activity and finishes
 * the host activity.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeViewPagerAdatper extends PagerAdapter {
    private int[] imgs = {R.drawable.welcome_1, R.drawable.welcome_2,
    R.drawable.welcome_3};
    private List<ImageView> imgViews = new ArrayList<>();
    private Context context;

    /**
     * The context is kept for the click handler, where it is cast to Activity, so it must be an
     * Activity or the click throws ClassCastException.
     */
    public WelcomeViewPagerAdatper(Context context) {
        this.context = context;
        for (int i = 0;i<imgs.length;i++){
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imgs[i]);
            imgViews.add(imageView);
        }
    }
    @Override
    public int getCount() {
        return imgViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imgViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Index 2 is the last of the three images; it is hard-coded and does not follow
        // imgs.length if images are added or removed.
        if (position == 2){
            imgViews.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpUtils.putBoolean(context,"welcome_state",false);
                    ActivityRouter.showMainActivity(context);
                    ((Activity) context).finish();
                }
            });
        }
        ((ViewPager) container).addView(imgViews.get(position));
        return imgViews.get(position);
    }

}
