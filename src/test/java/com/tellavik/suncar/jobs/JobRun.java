package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.login;
import static com.tellavik.suncar.AppRun.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BiConsumer;

/** What the application and order job tests do as a user: log in, reserve, tap rows, hand back results. */
final class JobRun {

    private JobRun() {
    }

    /** Sends one request through ManagerHttp and answers the decrypted reply. */
    static NetworkBean send(BiConsumer<String, OnHttpRequestListener> call, String json) {
        // A one-element array so the anonymous listener can hand back the reply.
        final NetworkBean[] reply = new NetworkBean[1];
        call.accept(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int id, boolean isCache) {
            }

            @Override
            public void onNext(Object data, int id, boolean isCache) {
                reply[0] = UtilsHttp.dealHttpData(data);
            }

            @Override
            public void onCompleted(int id, boolean isCache) {
            }

            @Override
            public void onError(Throwable e, int id, boolean isCache) {
                // Any request error fails the calling test.
                throw new AssertionError(e);
            }
        });
        // Returns the first reply delivered. isCache is not checked.
        AppRun.waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** A reservation of the logged-in phone at the first dealer, as the car detail page makes it; answers its apply id. */
    static String reserve(String phone, int carId, int funcId) throws Exception {
        // myDealerId "1" is the first dealer.
        NetworkBean reply = send(ManagerHttp::requestOrder, new BaseForm().addParam("code", "").addParam("returnCode", "")
                .addParam("phone", phone).addParam("car_id", carId).addParam("myDealerId", "1").addParam("funcId", funcId).toJson());
        // The data field is JSON text with an integer applyId. It is returned as a string because
        // the step requests send it that way.
        return String.valueOf(new JSONObject(reply.getData()).getInt("applyId"));
    }

    /** The main page on its mine tab, once the latest order is shown. */
    static MainActivity mineTab() {
        // Tab 3 is the mine tab.
        MainActivity main = AppRun.startOnTab(3).get();
        // The order section is shown only once the latest order has loaded.
        AppRun.waitFor(() -> main.findViewById(R.id.llApplyOrder).isShown());
        return main;
    }

    /** The application hub of the phone's latest reservation, through the mine tab's "提交资料". */
    static ApplyInfoMainActivity hub(String phone, int carId, int funcId) throws Exception {
        login(phone);
        // The returned id is not needed. The mine tab's button opens the latest reservation.
        reserve(phone, carId, funcId);
        MainActivity main = mineTab();
        AppRun.click(main.findViewById(R.id.tvApply));
        return loaded(AppRun.next(main));
    }

    static ApplyInfoMainActivity loaded(ApplyInfoMainActivity hub) {
        // The ID hint is filled only once the hub's data has arrived.
        AppRun.waitFor(() -> text(hub, R.id.tvIdHint).length() > 0);
        return hub;
    }

    /** Back on screen: the activity is paused and resumed, as when the screen above it closes. */
    static void resume(Activity activity) {
        // Pause followed by resume runs the activity's onResume reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppRun.idle();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    static void returnResult(Activity child, Activity parent) {
        // Robolectric looks up the request code by the intent that was started, so the child's own
        // intent has to be passed.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    /** Taps the row that shows the text. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs to the nearest ancestor that has a click listener. With none, the cast fails at
        // the top of the tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppRun.click(view);
    }

    /** The view showing exactly that text, searched from the root. */
    static View find(View root, String text) {
        // Exact text only, searched depth first. The first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small picture file, as a gallery or a camera leaves it. */
    static File picture(File file) throws Exception {
        // Overwrites any file already there under that name.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file;
    }

    /** The four applicant steps saved as their screens send them. */
    static void saveSteps(String applyId) {
        // The four steps are sent in order, each waiting for its reply before the next.
        send(ManagerHttp::putApplyOneStepData, new BaseForm().addParam("live_city", "南京市").addParam("live_province", "江苏省")
                .addParam("live_address", "中山路1号").addParam("live_emailcode", "210000").addParam("live_house", "自购")
                .addParam("born_city", "上海市").addParam("born_province", "上海市").addParam("born_address", "人民路2号")
                .addParam("applyId", applyId).toJson());
        send(ManagerHttp::putApplyTwoStepData, new BaseForm().addParam("company", "某科技公司").addParam("company_city", "北京市")
                .addParam("company_province", "北京市").addParam("company_address", "软件大道3号").addParam("industry", "金融业")
                .addParam("profession", "职员").addParam("duties", "职员").addParam("rank", "无").addParam("education", "本科")
                .addParam("education_degree", "学士").addParam("applyId", applyId).toJson());
        send(ManagerHttp::putApplyThreeStepData, new BaseForm().addParam("marriage", "未婚").addParam("relationship", "父母")
                .addParam("relation_name", "李四").addParam("relation_tel", "13900001211").addParam("relation_id", "310101199003071230")
                .addParam("relation_company", "另一公司").addParam("relation_company_address", "江东路4号").addParam("applyId", applyId).toJson());
        send(ManagerHttp::putApplyFourStepData, new BaseForm().addParam("imergency_p1_name", "王五").addParam("imergency_p2_name", "赵六")
                .addParam("imergency_p1_tel", "13900001221").addParam("imergency_p2_tel", "13900001231")
                .addParam("imergency_p1_relationship", "朋友").addParam("imergency_p2_relationship", "同事")
                .addParam("applyId", applyId).toJson());
    }

    /** Both sides of the ID card with the holder's name and number, as the ID card screen sends them. */
    static void uploadIdCard(String applyId, File dir) throws Exception {
        // The names are fixed, so a repeated call rewrites the same files.
        File front = picture(new File(dir, "id_front1.jpg"));
        File back = picture(new File(dir, "id_back1.jpg"));
        send((json, l) -> ManagerHttp.uploadIdInfo(json, Arrays.asList(front, back), l), new BaseForm()
                .addParam("applyId", applyId).addParam("username", "张三").addParam("user_idCard", "11010519491231002X").toJson());
    }

    /** A house certificate, as the papers screen sends it, and the Beijing dealer, as the dealer list saves it. */
    static void uploadPapersAndChooseDealer(String applyId, File dir) throws Exception {
        File house = picture(new File(dir, "house_certificate1.jpg"));
        send((json, l) -> ManagerHttp.uploadOtherInfo(json, Arrays.asList(house), l), new BaseForm().addParam("applyId", applyId).toJson());
        send(ManagerHttp::saveDealerSelectResult, new BaseForm().addParam("dealerId", "3").addParam("dealerName", "阳光汽车北京朝阳店")
                .addParam("applyId", applyId).toJson());
    }
}
