/*
 * Tests the credit-limit assessment reached from the mine tab, from the form through the result
 * screen, under Robolectric with native graphics so screenshots can be taken. mineTab optionally
 * logs in and opens the tab. form opens the assessment form and fills in a name and an ID number
 * built by idNumber for a chosen age. Replies come from LocalServer, whose store also gives the
 * SMS code last sent to a phone. The tests pick ages 30, 70 and 20 to reach the success, failure
 * and authorization web page branches.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.CommonInstructionActivity;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyLimitApplyResultActivity;
import com.tellavik.suncar.ui.activity.MyLimitEditActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/**
 * Credit-limit assessment from the mine tab: the form with its SMS code when logged out, the
 * notice page, the result page's two branches, and the Sesame credit authorization web page whose
 * signed return goes to the server (car/toSaveSesameLetter).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditLimitJobsTest {

    /** The app from its launcher to the mine tab, logged in as phone (null: logged out). */
    static MainActivity mineTab(String phone) {
        // A null phone skips login, so the form shows its own phone and code fields.
        if (phone != null) {
            AppRun.login(phone);
        }
        return AppRun.startOnTab(3).get();
    }

    /** A valid ID number of someone who turns age this year. */
    private static String idNumber(int age) {
        // Six leading digits, the birth year as the current year minus age, then seven more make
        // the 17 digits the check runs over. For age 30 the year is thirty back, so the holder
        // turns 30 this year.
        String s = "110101" + (LocalDate.now().getYear() - age) + "0101123";
        // Each of the 17 digits is multiplied by its weight and summed. The sum mod 11, from 0 to
        // 10, indexes the check character: a remainder of 2 appends X, and 0 appends 1.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (s.charAt(k) - '0') * weights[k];
        }
        return s + "10X98765432".charAt(sum % 11);
    }

    /**
     * Sets the field's text in one call instead of typing it key by key.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Opens the form from the tab's limit entry and fills the name and a valid ID number; phone,
     * code and agreement are left to each test.
     */
    private static MyLimitEditActivity form(MainActivity main, String name, int age) {
        AppRun.click(main.findViewById(R.id.llLimit));
        MyLimitEditActivity edit = AppRun.next(main);
        type(edit, R.id.etName, name);
        type(edit, R.id.etIdNumber, idNumber(age));
        return edit;
    }

    @Test
    public void loggedOutUserAssessesWithAnSmsCode() {
        String phone = "13900001301";
        MyLimitEditActivity edit = form(mineTab(null), "张三", 30);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.loginLayout).getVisibility());
        AppRun.click(edit.findViewById(R.id.tvLookBook));
        CommonInstructionActivity notice = AppRun.next(edit);
        assertEquals("额度评估须知", text(notice, R.id.tvTitle));

        // A ten-digit number is refused with a toast before any code is sent.
        type(edit, R.id.etPhone, "1390000130");
        AppRun.click(edit.findViewById(R.id.tvGetCode));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etPhone, phone);
        AppRun.click(edit.findViewById(R.id.tvGetCode));
        // Waits for the toast saying the code went out; the apply button is still disabled at this
        // point.
        AppRun.waitFor(() -> "验证码已发送请稍候".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.findViewById(R.id.btnApply).isEnabled());
        // Picks a code sure to differ from the one sent: 111111 when the server's last code is
        // 000000, otherwise 000000.
        type(edit, R.id.etCode, "000000".equals(LocalServer.store().lastCode(phone)) ? "111111" : "000000");
        AppRun.click(edit.findViewById(R.id.btnApply));
        AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must not log the user in.
        assertFalse(App.getInstance().isLogin());

        // The real code from the server's store lets the application through, which logs the user
        // in and stores the phone.
        type(edit, R.id.etCode, LocalServer.store().lastCode(phone));
        AppRun.screenshot(edit, "limit_01_form");
        AppRun.click(edit.findViewById(R.id.btnApply));
        AppRun.waitFor(edit::isFinishing);
        MyLimitApplyResultActivity result = AppRun.next(edit);
        AppRun.screenshot(result, "limit_02_success");
        assertEquals("恭喜您获得20万贷款预估额度\n快去给您的爱车下单吧~", text(result, R.id.tvLineOne));
        assertEquals("客服电话", text(result, R.id.btnServicePhone));
        assertTrue(App.getInstance().isLogin());
        assertEquals(phone, SpUtils.getString(App.getInstance(), "user_phone", null));
    }

    @Test
    public void loggedInFailureOffersAnotherTryAndKeepsThePhone() {
        String phone = "13900001302";
        MainActivity main = mineTab(phone);
        MyLimitEditActivity edit = form(main, "李四", 70);
        // When logged in, the phone and code fields are hidden and apply is pressed without a
        // code.
        assertEquals(View.GONE, edit.findViewById(R.id.loginLayout).getVisibility());
        AppRun.click(edit.findViewById(R.id.btnApply));
        AppRun.waitFor(edit::isFinishing);
        MyLimitApplyResultActivity result = AppRun.next(edit);
        AppRun.screenshot(result, "limit_03_failure");
        assertEquals("获取您的芝麻信用分失败", text(result, R.id.tvLineOne));
        assertEquals(View.GONE, result.findViewById(R.id.btnBack).getVisibility());
        // the answer's token is stored with the phone the request was made for, not the hidden field
        assertEquals(phone, SpUtils.getString(App.getInstance(), "user_phone", null));
        assertEquals("139****1302", text(main, R.id.tv_name));
        // The service phone button on the failure page starts the form again.
        AppRun.click(result.findViewById(R.id.btnServicePhone));
        assertEquals(MyLimitEditActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untickedAgreementHoldsTheApplication() {
        MyLimitEditActivity edit = form(mineTab("13900001304"), "赵六", 30);
        View apply = edit.findViewById(R.id.btnApply);
        assertTrue(apply.isEnabled());
        // Each click on the agreement box toggles whether apply is enabled.
        AppRun.click(edit.findViewById(R.id.ivAgree));
        assertFalse(apply.isEnabled());
        AppRun.click(edit.findViewById(R.id.ivAgree));
        assertTrue(apply.isEnabled());
    }

    @Test
    public void signedSesameLetterReachesTheServerAndTheLimitShows() throws Exception {
        MainActivity main = mineTab("13900001303");
        MyLimitEditActivity edit = form(main, "王五", 20);
        AppRun.click(edit.findViewById(R.id.btnApply));
        // This branch opens a web page rather than a result screen, so the test waits for any
        // started activity before taking it.
        AppRun.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        CommonWebviewActivity web = AppRun.next(edit);
        assertEquals("额度评估", text(web, R.id.tvTitle));
        String page;
        // Fetches the page at the address the screen was given and reads it as UTF-8 text.
        try (InputStream in = new URL(web.getIntent().getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Keeps only the href of the link followed by the agreement text, then turns HTML-escaped
        // ampersands back into plain ones so the query parameters split correctly.
        String agree = page.replaceAll("(?s).*<a href=\"([^\"]*)\">同意授权.*", "$1").replace("&amp;", "&");
        WebView view = web.findViewById(R.id.webview);
        // A copy with everything from sign= onward replaced by sign=0 goes first, checking that a
        // bad signature is refused before the true link is sent.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, agree.replaceAll("sign=.*", "sign=0"));
        AppRun.waitFor(() -> "芝麻信用授权无效".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, agree);
        AppRun.waitFor(() -> "评估成功".equals(ShadowToast.getTextOfLatestToast()));
        // Backing out of the web page is expected to finish both it and the form beneath it.
        web.onBackPressed();
        AppRun.idle();
        assertTrue(web.isFinishing() && edit.isFinishing());

        // A fresh launch of the app as the same user.
        MainActivity later = mineTab("13900001303");
        Intent[] opened = new Intent[1];
        // The click is repeated until it opens the result page instead of the form, since the tab
        // learns of the saved limit from a request that may still be in flight; each pass records
        // the started intent.
        AppRun.waitFor(() -> {
            AppRun.click(later.findViewById(R.id.llLimit));
            opened[0] = shadowOf(later).getNextStartedActivity();
            return opened[0].getComponent().getClassName().equals(MyLimitApplyResultActivity.class.getName());
        });
        // Robolectric only records started intents, so the result screen is built from the
        // recorded one in order to read its text.
        MyLimitApplyResultActivity result = Robolectric.buildActivity(MyLimitApplyResultActivity.class, opened[0]).setup().get();
        assertEquals("恭喜您获得5万贷款预估额度\n快去给您的爱车下单吧~", text(result, R.id.tvLineOne));
    }
}
