/*
 * Replacement for the Banner 1.4 library's page image loader base (com.youth.banner.loader.ImageLoader):
 * the app's subclass puts each image into the view the banner makes for a page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Unlike Banner, whose loader returns a plain ImageView and leaves the scale type to the
        // banner.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
