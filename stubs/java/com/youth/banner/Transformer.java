/*
 * Replacement for the Banner 1.4 library's page animations (com.youth.banner.Transformer): only
 * the one the app uses, Default, a plain slide with no extra effect.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
