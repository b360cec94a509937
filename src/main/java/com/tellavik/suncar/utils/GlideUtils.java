/*
 * Wraps Glide request chains for loading remote or local images into an ImageView or a
 * SimpleTarget. Every method first calls checkContext and silently does nothing if it fails;
 * otherwise it builds one chain of load, options and into. The variants differ only in
 * placeholder, fixed decode size, disk cache strategy, and whether the result is delivered as a
 * Bitmap to a target. No state is shared between calls beyond Glide's own caches.
 */
package com.tellavik.suncar.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tellavik.suncar.R;

import java.io.File;

public class GlideUtils {
    private GlideUtils() {
    }

    /**
     * Local file variant with no placeholder and no fade-in.
     */
    public static void loadImage(final Context context, final ImageView iv_item, final File f) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(f)
                .dontAnimate()
                .into(iv_item);
    }

    /**
     * Falls back to the app's default image resource as the placeholder while the url loads.
     */
    public static void loadImage(final Context context, final ImageView iv_item, final String url) {
        if(!checkContext(context)) return;
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.suncar_default_image)
            .dontAnimate()
            .into(iv_item);
    }

    public static void loadImage(final Context context, final ImageView iv_item, final String url, final int def) {
        if(!checkContext(context)) return;
        Glide.with(context)
            .load(url)
            .placeholder(def)
            .dontAnimate()
            .into(iv_item);
    }

    /**
     * asBitmap makes Glide decode to a Bitmap and hand it to the target's callback instead of
     * setting a view, with def as the placeholder.
     */
    public static void loadImageTarget(Context context, SimpleTarget target, final String url, final int def) {
        if(!checkContext(context)) return;
        Glide.with(context)
            .load(url)
            .asBitmap()
            .placeholder(def)
            .dontAnimate()
            .into(target);
    }

    /**
     * override(w, h) makes Glide decode to w by h pixels instead of measuring the view, so it can
     * load before layout.
     */
    public static void loadImage(final Context context, final ImageView iv_item, final String url, final int w, final int h, final int def) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .placeholder(def)
                .dontAnimate()
                .override(w, h)
                .into(iv_item);
    }

    public static void loadImage(final Context context, final ImageView iv_item, final String url, final int w, final int h) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .override(w, h)
                .into(iv_item);
    }

    /**
     * DiskCacheStrategy.NONE neither reads nor writes the disk cache, so each call fetches the url
     * again; the memory cache is still used because skipMemoryCache is not set.
     */
    public static void loadImageWithoutCache(final Context context, final ImageView iv_item, final String url) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(iv_item);
    }

    /**
     * SOURCE keeps only the original downloaded data on disk, so resized results are decoded again
     * from that cached copy.
     */
    public static void loadImageSource(final Context context, final ImageView iv_item, final String url, final int def) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(iv_item);
    }

    /**
     * ALL caches both the original data and the transformed result on disk; there is no
     * placeholder, so the target gets only the finished Bitmap.
     */
    public static void loadDiskCacheImageTarget(Context context, SimpleTarget target, final String url) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .asBitmap()
                //设置缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * Uses Glide's default disk caching and hands the Bitmap to the target without any placeholder
     * or animation options.
     */
    public static void downloadImageOnly(Context context, SimpleTarget target, final String url) {
        if(!checkContext(context)) return;
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(target);
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older devices and non-Activity contexts
     * pass; for example, a destroyed Activity on API 17 or above returns false and the load is
     * skipped.
     */
    private static boolean checkContext(final Context context) {
        if(context==null) return false;
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
