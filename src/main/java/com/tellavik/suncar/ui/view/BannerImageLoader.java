/*
 * Passes each banner image to GlideUtils. The path is cast to String, so banner items must be
 * supplied as strings or the cast throws.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.tellavik.suncar.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：path 是完整的图片地址。
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.loadImage(context, imageView, (String) path);
    }
}
