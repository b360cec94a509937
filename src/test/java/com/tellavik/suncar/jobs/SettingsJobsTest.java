/*
 * Covers the settings page reached from the mine tab, the first-run privacy consent dialog with
 * its protocol links, and the download helper. Links in the consent and settings texts are
 * ClickableSpans. tapLink taps the span whose covered words match, and protocolPage reads the
 * started page's title and opening words. The consent test sets welcome_state to false before the
 * first splash start and reads agree_home_protocol after each choice. The download test binds
 * FileDownloader's service in-process and drives ManagerDownload through download, which idles the
 * main looper until a completion or error callback fills in the result.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.ui.activity.AboutActivity;
import com.tellavik.suncar.ui.activity.CommonProtocolActivity;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.LoginActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SettingActivity;
import com.tellavik.suncar.ui.activity.SplashActivity;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.download.ManagerDownload;
import com.tellavik.suncar.utils.http.listener.OnHttpDownLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Settings from the mine tab (cache size and clearing, version check, about page, rate, logout)
 * and the protocol pages from the settings and from the first run's privacy consent; the about
 * page and the download helper (FileDownloader) fetching a file from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    /** Taps the link span over the given words of the text view. */
    private static void tapLink(TextView view, String words) {
        // The view must hold Spanned text. The span whose covered characters equal the words
        // exactly gets onClick, then the looper idles so the page it starts is recorded.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) {
                span.onClick(view);
                AppRun.idle();
                return;
            }
        }
        // When no span matches, the test fails instead of silently tapping nothing.
        throw new AssertionError("no link over " + words);
    }

    /** Opens the protocol page the activity started: its title and the first words of its text. */
    private static String protocolPage(Activity from) {
        // Joins the title and the first 12 characters of the content with |. For example,
        // "隐私政策\n我们重视您的个" is 4 + 1 + 7 = 12 characters. A content shorter than 12 characters makes
        // substring throw.
        CommonProtocolActivity page = AppRun.next(from);
        return text(page, R.id.tvTitle) + "|" + text(page, R.id.content).substring(0, 12);
    }

    @Test
    public void settingsShowCacheVersionAboutRateAndLogOut() throws Exception {
        AppRun.login("13900001003");
        MainActivity main = Jobs.startOnMineTab();
        // Writes 3 * 1024 * 1024 zero bytes into the cache dir, so the cache size reads in MB.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "pictures"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        AppRun.click(main.findViewById(R.id.tvSet));
        SettingActivity setting = AppRun.next(main);
        assertEquals("v1.3.0", text(setting, R.id.tv_version));
        AppRun.screenshot(setting, "j10_settings");
        assertTrue(text(setting, R.id.tv_cache).endsWith(" MB"));

        // Clearing shows a dialog. The wait advances the main looper 100 ms at a time until the
        // done toast, after which the size reads 0 B and the dialog is gone.
        AppRun.click(setting.findViewById(R.id.rl_cache));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "清理完成".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("0 B", text(setting, R.id.tv_cache));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second clear right after the first only reports that it was just done.
        AppRun.click(setting.findViewById(R.id.rl_cache));
        assertEquals("刚刚已经清理过喽~", ShadowToast.getTextOfLatestToast());

        AppRun.click(setting.findViewById(R.id.rl_check_version));
        assertEquals("您当前已是最新版本", ShadowToast.getTextOfLatestToast());
        AppRun.click(setting.findViewById(R.id.tv_grade));
        assertEquals("market://details?id=com.tellavik.suncar", AppRun.started(setting).getDataString());
        AppRun.click(setting.findViewById(R.id.tv_about));
        CommonWebviewActivity about = AppRun.next(setting);
        assertEquals("关于我们", text(about, R.id.tvTitle));
        assertEquals(ServerUrlConfig.BASE_URL + "user/toAboutus?ad=1", about.getIntent().getStringExtra("url"));
        // The app's own about page is opened through the router, apart from the web about page
        // above.
        ActivityRouter.showAboutActivity(setting);
        AboutActivity aboutApp = AppRun.next(setting);
        assertEquals("关于我们|当前版本 v1.3.0", text(aboutApp, R.id.tvTitle) + "|" + text(aboutApp, R.id.tvVersion));

        assertEquals("退出登录", text(setting, R.id.btn_login_out));
        // Logging out finishes settings and clears the login. Back on main, the name reads as the
        // login prompt, and the button in a new settings page says login and starts LoginActivity.
        AppRun.click(setting.findViewById(R.id.btn_login_out));
        assertTrue(setting.isFinishing());
        assertFalse(App.getInstance().isLogin());
        Jobs.backToMain();
        assertEquals("点击登录", text(main, R.id.tv_name));
        AppRun.click(main.findViewById(R.id.tvSet));
        setting = AppRun.next(main);
        assertEquals("登录", text(setting, R.id.btn_login_out));
        AppRun.click(setting.findViewById(R.id.btn_login_out));
        Jobs.assertStarts(setting, LoginActivity.class);
    }

    @Test
    public void rateWithoutAnAppStoreSaysSo() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // checkActivities makes starting an intent that no activity resolves fail, as on a phone
        // without an app market, so rating shows the no-market toast.
        shadowOf(setting.getApplication()).checkActivities(true);
        AppRun.click(setting.findViewById(R.id.tv_grade));
        assertEquals("您的手机没有安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void protocolPagesFromTheSettingsAndTheFirstRunConsent() {
        // With welcome_state false, the splash start leads to main with the consent dialog
        // showing.
        SpUtils.putBoolean(App.getInstance(), "welcome_state", false);
        MainActivity main = AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView content = consent.findViewById(R.id.tv_content);
        tapLink(content, "《隐私政策》");
        assertEquals("隐私政策|隐私政策\n我们重视您的个", protocolPage(main));
        tapLink(content, "《用户服务协议》");
        assertEquals("用户服务协议|用户服务协议\n欢迎使用本", protocolPage(main));
        // Not agreeing finishes main and leaves agree_home_protocol false.
        AppRun.click(consent.findViewById(R.id.btn_not_agree));
        assertTrue(main.isFinishing());
        assertFalse(SpUtils.getBoolean(main, "agree_home_protocol", false));

        main = AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        consent = ShadowDialog.getLatestDialog();
        // Back on the dialog only shows the press-again toast, and the dialog stays open.
        consent.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isShowing());
        AppRun.click(consent.findViewById(R.id.btn_agree));
        assertFalse(consent.isShowing());
        assertTrue(SpUtils.getBoolean(main, "agree_home_protocol", false));
        // Once agreed, a further splash start shows no new dialog, so the count of shown dialogs
        // stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        main = AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        AppRun.click(main.findViewById(R.id.rbMine));
        AppRun.click(main.findViewById(R.id.tvSet));
        SettingActivity setting = AppRun.next(main);
        tapLink(setting.findViewById(R.id.tv_content), "《隐私政策》");
        // From settings, the privacy link starts a page whose type extra is 273. The service link
        // opens the protocol page read next.
        assertEquals(273, AppRun.started(setting).getIntExtra("type", 0));
        tapLink(setting.findViewById(R.id.tv_content), "《用户服务协议》");
        assertEquals("用户服务协议|用户服务协议\n欢迎使用本", protocolPage(setting));
    }

    @Test
    public void downloadHelperFetchesAFileFromTheServerAndReportsAMissingOne() throws Exception {
        // Marks external storage as mounted before the download directory is asked for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Builds FileDownloader's separate-process service in this process and registers its
        // binder for the bind intent, so the app's bind reaches it without a second process.
        Intent bind = new Intent(App.getInstance(), FileDownloadService.SeparateProcessService.class);
        IBinder service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(App.getInstance()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service);
        String dir = ManagerDownload.getDownloadDirectory();
        assertEquals("icon.png", download(ServerUrlConfig.BASE + "admin/jt_img/app_icon.png", dir, "icon"));
        byte[] png = Files.readAllBytes(new File(dir, "icon.png").toPath());
        // Bytes 1 to 3 of a PNG file spell PNG, so this checks that real image content was saved.
        assertEquals("PNG", new String(png, 1, 3, "ISO-8859-1"));
        // A missing file ends in the error callback, and no file is saved under the name with the
        // .png suffix.
        assertTrue(download(ServerUrlConfig.BASE + "admin/suncar.apk", dir, "suncar").startsWith("error"));
        assertFalse(new File(dir, "suncar.png").exists());
    }

    /** Runs ManagerDownload to its end: the saved file's name, or "error" and the failure. */
    private static String download(String url, String dir, String name) {
        // One-slot array so the anonymous listener can set the result. It stays null until
        // completion or error.
        String[] end = new String[1];
        // The name and the .png suffix make up the saved file's name: icon with .png gives
        // icon.png.
        ManagerDownload.requestDownload(url, dir, name, ".png", new OnHttpDownLoadListener() {
            public void downLoadPending(BaseDownloadTask task, int soFar, int total) {
            }

            public void downLoadPaused(BaseDownloadTask task, int soFar, int total) {
            }

            public void downloadConnected(BaseDownloadTask task, String etag, boolean isContinue, int soFar, int total) {
            }

            public void downloadProgress(BaseDownloadTask task, int soFar, int total) {
            }

            public void downloadBlockComplete(BaseDownloadTask task) {
            }

            public void downloadRetry(BaseDownloadTask task, Throwable ex, int retrying, int soFar) {
            }

            public void downloadCompleted(BaseDownloadTask task) {
                // Completion and error are the two callbacks that set the result and so end the
                // wait.
                end[0] = task.getFilename();
            }

            public void downLoadError(BaseDownloadTask task, Throwable ex) {
                end[0] = "error " + ex;
            }

            public void downLoadWarn(BaseDownloadTask task) {
            }
        });
        // FileDownloader hands its events to the main looper with a short delay.
        AppRun.waitFor(() -> {
            // Advances the main looper 20 ms per check so the delayed events get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return end[0] != null;
        });
        return end[0];
    }
}
