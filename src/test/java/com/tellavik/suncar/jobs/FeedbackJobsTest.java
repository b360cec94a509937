/*
 * Tests the feedback form, plus the headers, signature and address of Volley requests built with
 * NetworkRequest. The first test walks from the mine tab through settings to the feedback screen,
 * checking each refusal toast before a complete form is posted. It first waits for
 * APIConstant.feedback(), which is null until the app has fetched its addresses. The other two
 * tests build NetworkRequest objects directly with null listeners and only read their headers and
 * address, so nothing is queued or sent.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.volley.Request;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.http.widget.NetworkRequest;
import com.tellavik.suncar.ui.activity.FeedBackActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SettingActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Feedback from the settings: posted over Volley to the address the start fetched from
 * index/getAllUrls; an empty text or contact is refused. Volley's requests carry the install's
 * uuid and the session, and each its own signature; a GET's data is encoded in its address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackJobsTest {

    @Test
    public void feedbackFromTheSettingsIsPostedToTheFetchedAddress() {
        MainActivity main = Jobs.startOnMineTab();
        // The address is unknown until the start-up fetch returns, so the test waits before
        // checking it.
        AppRun.waitFor(() -> APIConstant.feedback() != null);
        assertTrue(APIConstant.feedback().endsWith("tellavik/app/index/toAddQues"));
        AppRun.click(main.findViewById(R.id.tvSet));
        SettingActivity setting = AppRun.next(main);
        AppRun.click(setting.findViewById(R.id.tv_feedback));
        FeedBackActivity feedback = AppRun.next(setting);
        assertEquals("意见反馈", AppRun.text(feedback, R.id.toolbar_title));

        AppRun.click(feedback.findViewById(R.id.btn_apply));
        assertEquals("请输入需要反馈的问题及意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  ");
        AppRun.click(feedback.findViewById(R.id.btn_apply));
        assertEquals("请输入需要反馈的问题及意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("筛选里希望能按月供排序");
        // Once text is given, the contact field is the next thing checked.
        AppRun.click(feedback.findViewById(R.id.btn_apply));
        assertEquals("请输入您的联系方式，以便我们及时反馈，最新处理结果！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13900001004");
        AppRun.screenshot(feedback, "j10_feedback");
        AppRun.click(feedback.findViewById(R.id.btn_apply));
        Jobs.waitForToast("提交成功！");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void volleyRequestsCarryTheInstallUuidAndTheSession() throws Exception {
        // The stored user_state value is what the request sends as M-TOKEN.
        SpUtils.putString(App.getInstance(), "user_state", "token1004");
        Map<String, String> data = Collections.singletonMap("data", "e30=");
        Map<String, String> first = new NetworkRequest<>("http://127.0.0.1/", data, NetworkBean.class, null, null).getHeaders();
        String uuid = first.get("M-UUID");
        assertFalse(uuid.isEmpty());
        // The uuid header matches the one kept in preferences, and the second request below reuses
        // it rather than making a new one.
        assertEquals(SpUtils.getString(App.getInstance(), "uuid", null), uuid);
        assertEquals("token1004", first.get("M-TOKEN"));
        assertEquals(uuid, new NetworkRequest<>("http://127.0.0.1/", data, NetworkBean.class, null, null).getHeaders().get("M-UUID"));
    }

    @Test
    public void eachVolleyRequestKeepsItsOwnSignatureAndEncodesItsQuery() throws Exception {
        NetworkRequest<NetworkBean> first = new NetworkRequest<>("http://127.0.0.1/", Collections.singletonMap("data", "e30="), NetworkBean.class, null, null);
        NetworkRequest<NetworkBean> second = new NetworkRequest<>("http://127.0.0.1/", Collections.singletonMap("data", "eyJpZCI6MX0="), NetworkBean.class, null, null);
        // Different data gives different signatures, so requests do not share one.
        assertNotEquals(first.getHeaders().get("M-SIGN"), second.getHeaders().get("M-SIGN"));
        // With no parameters there is nothing to sign, and no M-SIGN header is set.
        assertNull(new NetworkRequest<>("http://127.0.0.1/", new HashMap<String, String>(), NetworkBean.class, null, null).getHeaders().get("M-SIGN"));
        // For GET the data is appended to the address as data=..., with + escaped as %2B and = as
        // %3D.
        assertEquals("http://127.0.0.1/x?data=eyJhIjoiPz4%2BIn0%3D",
                new NetworkRequest<>(Request.Method.GET, "http://127.0.0.1/x", "eyJhIjoiPz4+In0=", NetworkBean.class, null, null).getUrl());
    }
}
