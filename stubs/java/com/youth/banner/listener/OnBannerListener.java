/*
 * Replacement for the Banner 1.4 library's click callback (com.youth.banner.listener.OnBannerListener).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position: the index of the clicked page in the images given to the banner. */
    void OnBannerClick(int position);
}
