/*
 * Robolectric tests of login, driven from the mine tab that Jobs.startOnMineTab opens. The first
 * test walks the login screen through a refused phone, a wrong code and then the code the local
 * server stored. It checks the login state and the masked name at each step. The second presets
 * the preferences of a session the server refuses and checks that the app logs out and starts the
 * login page.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.LoginActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Login from the mine tab: SMS code, login, the masked phone on the mine tab; a bad phone number
 * and a wrong code refused with the app's messages; a "2222" reply sends the user to the login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    @Test
    public void loginWithSmsCodeShowsMaskedPhoneOnMineTab() {
        MainActivity main = Jobs.startOnMineTab();
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals("点击登录", name.getText().toString());
        AppRun.click(name);
        LoginActivity login = AppRun.next(main);
        EditText phone = login.findViewById(R.id.etPhone);
        EditText code = login.findViewById(R.id.etCode);

        // Ten digits are refused before any request, so the toast can be read at once.
        phone.setText("1390000100");
        AppRun.click(login.findViewById(R.id.tvGetCode));
        assertEquals("手机号码不合法，请重新输入", ShadowToast.getTextOfLatestToast());

        phone.setText("13900001001");
        AppRun.click(login.findViewById(R.id.tvGetCode));
        Jobs.waitForToast("验证码已发送请稍候");
        // The code is read from the local server's store. The wrong code is picked to differ from
        // it: 111111 if the sent code is 000000, otherwise 000000.
        String sent = LocalServer.store().lastCode("13900001001");
        code.setText(sent.equals("000000") ? "111111" : "000000");
        AppRun.click(login.findViewById(R.id.btn_apply));
        Jobs.waitForToast("验证码错误");
        assertFalse(App.getInstance().isLogin());

        code.setText(sent);
        AppRun.click(login.findViewById(R.id.btn_apply));
        AppRun.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(App.getInstance().isLogin());
        // The mine tab shows the first three and last four digits, with the middle four starred.
        assertEquals("139****1001", name.getText().toString());
        AppRun.screenshot(main, "j10_login_mine");
    }

    @Test
    public void replyForAnExpiredSessionLogsOutAndOpensTheLogin() {
        // These preferences make the app start as logged in. The test waits until the reply to
        // that session has logged it out.
        SpUtils.putString(App.getInstance(), "user_state", "expired");
        SpUtils.putString(App.getInstance(), "user_phone", "13900001099");
        MainActivity main = Jobs.startOnMineTab();
        AppRun.waitFor(() -> !App.getInstance().isLogin());
        Jobs.assertStarts(main, LoginActivity.class);
    }
}
