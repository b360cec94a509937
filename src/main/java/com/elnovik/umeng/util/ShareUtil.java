/*
 * Sets up the Umeng social share SDK and opens its share board for a web link. initShare picks one
 * of two credential sets by the current process name, writes it into the static PlatformInfo
 * fields, keeps the Application and then registers those fields with PlatformConfig, so it must
 * run before either share method. shareWeb and share both build a UMWeb from the link, title and
 * summary and open a centred board with circular icons. shareWeb offers only the WEIXIN and
 * WEIXIN_CIRCLE targets and needs the WEIXIN client installed, while share adds SINA, QQ and
 * QZONE. One shared listener reports each outcome as a toast through the stored Application.
 */
package com.elnovik.umeng.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareUtil {
	/**
	 * Both share methods use this listener. Every callback except onStart shows a long toast
	 * through mApplication, so initShare must have set that field first.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(mApplication, "分享成功", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(mApplication, "分享失败" + t.getMessage(),
					Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(mApplication, "分享取消", Toast.LENGTH_LONG).show();
		}
	};
	/**
	 * This single instance is created eagerly and returned by getInstance. Its mApplication stays
	 * null until initShare is called.
	 */
	private static ShareUtil sShareUtil = new ShareUtil();
	private Application mApplication;

	/**
	 * 配置share key
	 */
	public void initPlatformsConfig() {
		PlatformConfig.setSinaWeibo(PlatformInfo.SINA_ID,
				PlatformInfo.SINA_KEY, PlatformInfo.SINA_URL);
		PlatformConfig.setWeixin(PlatformInfo.WEIXIN_ID,
				PlatformInfo.WEIXIN_KEY);
		PlatformConfig.setQQZone(PlatformInfo.QQ_ID, PlatformInfo.QQ_KEY);
		Config.DEBUG = true;
	}

	public static ShareUtil getInstance() {
		return sShareUtil;
	}

	/**
	 * 根据进程名初始化平台信息：进程名为com.tellavik.suncar时使用第一组信息，其余使用另一组信息
	 * 
	 * @param mApplication
	 *            Application 对象
	 */
	public void initShare(Application mApplication) {
		String processName = getAppProcessName(mApplication);
		// An empty name from getAppProcessName also takes the else branch. Both branches write the
		// same QQ values and SINA_URL, so only the Sina and Weixin IDs and keys differ.
		if (processName.equals("com.tellavik.suncar")) {
			PlatformInfo.SINA_ID = "YOUR_SINA_APP_ID";
			PlatformInfo.SINA_KEY = "YOUR_SINA_APP_SECRET";
			PlatformInfo.SINA_URL = "http://sns.whalecloud.com";

			PlatformInfo.WEIXIN_ID = "YOUR_WEIXIN_APP_ID";
			PlatformInfo.WEIXIN_KEY = "YOUR_WEIXIN_APP_SECRET";

			PlatformInfo.QQ_ID = "YOUR_QQ_APP_ID";
			PlatformInfo.QQ_KEY = "YOUR_QQ_APP_KEY";
		} else {
			PlatformInfo.SINA_ID = "YOUR_OTHER_SINA_APP_ID";
			PlatformInfo.SINA_KEY = "YOUR_OTHER_SINA_APP_SECRET";
			PlatformInfo.SINA_URL = "http://sns.whalecloud.com";

			PlatformInfo.WEIXIN_ID = "YOUR_OTHER_WEIXIN_APP_ID";
			PlatformInfo.WEIXIN_KEY = "YOUR_OTHER_WEIXIN_APP_SECRET";

			PlatformInfo.QQ_ID = "YOUR_QQ_APP_ID";
			PlatformInfo.QQ_KEY = "YOUR_QQ_APP_KEY";
		}
		// The PlatformInfo fields are written above because initPlatformsConfig reads them and
		// passes them to PlatformConfig.
		this.mApplication = mApplication;
		initPlatformsConfig();
		UMShareAPI.get(mApplication);
	}

	/**
	 * 分享链接
	 * 
	 * @param activity
	 * @param title
	 *            分享标题
	 * @param summary
	 *            描述
	 * @param img
	 *            图片路径
	 * @param clickUrl
	 *            分享链接的跳转路径
	 */
	public void shareWeb(Activity activity, String title, String summary,
			String img, String clickUrl) {
		// Returns without showing anything when the WEIXIN client is missing, because the board
		// below lists only WEIXIN targets.
		if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
			return;
		}
		UMWeb umWeb = new UMWeb(clickUrl);
		umWeb.setTitle(title);
		// Unlike share, which passes the image only as an extra, this also sets it as the link's
		// thumbnail.
		umWeb.setThumb(new UMImage(activity, img));
		umWeb.setDescription(summary);

		ShareBoardConfig config = new ShareBoardConfig();
		config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
		config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
		config.setTitleText("分享至：");
		config.setCancelButtonText("取消");

		new ShareAction(activity)
				.withText(title)
				.withExtra(new UMImage(activity, img)).withMedia(umWeb)
				.setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
				.setCallback(shareListener).open(config);
	}

	/**
	 * Opens the same board as shareWeb but with five targets. It skips the install check and sets
	 * no thumbnail on the UMWeb.
	 */
	public void share(Activity activity, String title, String summary,
			String img, String clickUrl) {
		ShareBoardConfig config = new ShareBoardConfig();
		config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
		config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
		config.setTitleText("分享至：");
		config.setCancelButtonText("取消");
		UMWeb umWeb = new UMWeb(clickUrl);
		umWeb.setTitle(title);
		umWeb.setDescription(summary);

		new ShareAction(activity)
				.withText(title)
				.withExtra(new UMImage(activity, img))
				.withMedia(umWeb)
				.setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,
						SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
				.setCallback(shareListener).open(config);
	}

	public static String getAppProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Finds the running process whose pid equals this process's pid. If none matches, the
		// method falls through and returns the empty string.
		for (ActivityManager.RunningAppProcessInfo processInfo : manager
				.getRunningAppProcesses()) {
			if (processInfo.pid == pid) {
				return processInfo.processName;
			}
		}
		return "";
	}
}
