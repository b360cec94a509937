/*
 * Stand-in for the Umeng share SDK's share request (com.umeng.socialize.ShareAction).
 * The share service isn't available here: open() logs what would be shared and reports a share
 * that did not go through to the listener's onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Arrays;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private String text;
    private UMImage image;
    private UMWeb web;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withExtra(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        Log.i(TAG, "would share to " + Arrays.toString(platforms) + ": text=" + text + ", " + web
                + ", image=" + image);
        if (listener != null) {
            // The error names the first listed platform, or null if none is listed; Umeng's
            // reports the platform the user picked.
            SHARE_MEDIA platform = platforms.length > 0 ? platforms[0] : null;
            listener.onError(platform, new IllegalStateException("the share service isn't available here"));
        }
    }
}
