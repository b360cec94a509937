/*
 * Full-screen viewer that pages through an array of image URIs from the "photo" extra, opening at
 * the index in "CURRENT_POSITION". onCreate validates the extras, installs DraweePagerAdapter and
 * jumps to the start page. It then keeps the toolbar title as a one-based "current/total" counter,
 * updated on every page change. Each page is a zoomable PhotoDraweeView loaded through a Fresco
 * controller whose listener passes the decoded image size back to the view. initToolbar and
 * initWindow give the screen a black toolbar and a translucent status bar, and finish plays the
 * exit animation that pairs with the entry one started in onCreate.
 */
package com.tellavik.suncar.ui.activity;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.view.MultiTouchViewPager;
import com.tellavik.suncar.ui.widget.photodraweeview.PhotoDraweeView;

/**
 * @description 查看大图页面，传入数组和指定显示的图片下标
 */
public class PhotoActivity extends BaseActivity {
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String PHOTO = "photo";
    /**
     * Page to open first; it holds -1 until onCreate reads the extra.
     */
    private int currentPosition = -1;
    /**
     * Image URIs shared with the adapter, which takes its page count and each page's URI from
     * here, so the array must be set before the adapter is installed.
     */
    private String[] photos = null;
    public static final String TAG = "PhotoActivity";
    @BindView(R.id.mutil_touch_view_pager)
    MultiTouchViewPager multiTouchViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate; finish() plays the matching exit animation.
        showSliderActivityInAnim();
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // With no extras at all the bundle is null, so the resulting NullPointerException is
        // caught and the activity closes without showing anything.
        try {
            photos = bundle.getStringArray(PHOTO);
        } catch (NullPointerException e) {
            e.printStackTrace();
            finish();
            return;
        }
        toolbar_title.setTextColor(getResources().getColor(R.color.white));
        // A missing index defaults to 0, so the viewer then opens at the first photo.
        currentPosition = getIntent().getIntExtra(CURRENT_POSITION, 0);
        // A missing photos array ends the activity with a message before any adapter is set.
        if (currentPosition == -1 || photos == null) {
            showMsg("图片数据有误，请重新打开查看");
            finish();
            return;
        }

        multiTouchViewPager.setAdapter(new DraweePagerAdapter());
        multiTouchViewPager.setCurrentItem(currentPosition);

        // The counter is one-based: index 2 in a 5-photo array shows "3/5".
        toolbar_title.setText((currentPosition + 1) + "/" + photos.length);
        multiTouchViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                toolbar_title.setText((position + 1) + "/" + photos.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        Drawable background = toolbar.getBackground();
        // Alpha 255 makes the existing background fully opaque before its color is replaced with
        // black below.
        background.setAlpha(255);
        toolbar.setBackgroundDrawable(background);
        toolbar.collapseActionView();
        toolbar.setBackgroundColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_left_white_arrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The action bar's own title is hidden because the page counter is shown in
            // toolbar_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

    }

    @Override
    public void initWindow() {
        // FLAG_TRANSLUCENT_STATUS is only added on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void finish() {
        // The exit animation is applied after super.finish so that it plays for the closing
        // transition.
        super.finish();
        showSliderActivityExitAnim();
    }

    public class DraweePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new view, which the pager removes again in destroyItem.
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(photos[position]);
            // Passing the view's current controller lets Fresco reuse it instead of building a new
            // one from scratch.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Once the final image is decoded, its pixel width and height are passed to
                    // the view's update().
                    if (imageInfo != null && photoDraweeView != null) {
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // Added at match_parent in both directions; an add failure is logged and the
                // view is still returned.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the view itself as
            // the page key.
            return view == object;
        }
    }
}
