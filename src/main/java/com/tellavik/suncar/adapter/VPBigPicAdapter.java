/*
 * Shows a list of image URIs as ViewPager pages, one PhotoDraweeView per page. instantiateItem
 * creates a fresh view for each position, points a Fresco controller at that position's URI and
 * adds the view to the container, and destroyItem removes it again. When Fresco reports the final
 * image, its width and height go to the view's update. Because getItemPosition always answers
 * POSITION_NONE, notifyDataSetChanged makes the pager drop and rebuild every page.
 */
package com.tellavik.suncar.adapter;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tellavik.suncar.ui.widget.photodraweeview.PhotoDraweeView;

import java.util.ArrayList;
import java.util.List;

public class VPBigPicAdapter extends PagerAdapter {
    /**
     * The constructor replaces this empty list with the caller's own list, not a copy, so later
     * changes to that list show up in getCount.
     */
    private List<String> mPicList = new ArrayList<>();

    public VPBigPicAdapter(List<String> picList) {
        this.mPicList = picList;
    }

    @Override
    public int getCount() {
        return mPicList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoDraweeView mPhotoDraweeView = new PhotoDraweeView(container.getContext());
        PipelineDraweeControllerBuilder mPipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        mPipelineDraweeControllerBuilder.setUri(mPicList.get(position));
        mPipelineDraweeControllerBuilder.setOldController(mPhotoDraweeView.getController());
        mPipelineDraweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // Skips the resize when Fresco delivers no ImageInfo for the loaded image.
                if (imageInfo == null || mPhotoDraweeView == null) {
                    return;
                }
                mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        mPhotoDraweeView.setController(mPipelineDraweeControllerBuilder.build());
        // Any exception from addView is only printed, and the view is still returned as this
        // page's object.
        try {

            container.addView(mPhotoDraweeView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPhotoDraweeView;
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
