/*
 * Drives the car detail screen in Robolectric, starting from the car list tab. Helpers open a
 * named car's detail, lay the window out at a fixed 720 by 1280 size, and fetch the view of one
 * section of the detail RecyclerView. Every UI test calls openDetail first. section, chooseEndPay
 * and bannerPages all rely on layout, so that view holders exist for the position they scroll to.
 * Tests then check texts, the activities AppRun.next takes, toasts, dialogs and log output against
 * the answers LocalServer gives. endPayLabels binds the end-pay adapter on its own, without the
 * server, to check its labels under two locales.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.login;
import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVCarDetailEndPayAdapter;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.ui.activity.BigRelPicActivity;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.CarFollowActivity;
import com.tellavik.suncar.ui.activity.CarParamsActivity;
import com.tellavik.suncar.ui.activity.LoginActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MoreSelectFuncActivity;
import com.tellavik.suncar.ui.activity.MyLimitApplyResultActivity;
import com.tellavik.suncar.ui.activity.MyLimitEditActivity;
import com.tellavik.suncar.ui.activity.PhotoActivity;
import com.tellavik.suncar.ui.activity.StoreMapActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The car detail page as a user reaches it (start, the 选车 tab, a car's row): its sections, tabs,
 * banner counter and end-pay choice, store and apply state; its pictures, full parameters,
 * follow, share and call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarDetailJobsTest {

    /** From the launcher (welcome pages and consent already seen) to the named car's detail, loaded. */
    static CarDetailNewActivity openDetail(String carName) {
        // startOnTab(1) opens the main screen on its second tab, whose fragment is found below by
        // the tag "tab1".
        MainActivity main = AppRun.startOnTab(1).get();
        // The pull-to-load view wraps the real RecyclerView, and the adapter and view holders
        // belong to that inner list.
        final RecyclerView list = ((PullLoadMoreRecyclerView) main.getSupportFragmentManager()
                .findFragmentByTag("tab1").getView().findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for the first page of cars, so the loop below does not end at once on an empty
        // adapter and fall through to the AssertionError.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView only has holders for rows that are laid out, so each position is scrolled
        // to and laid out before its holder is read.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            layout(main);
            // Without the layout call above, findViewHolderForAdapterPosition returns null for a
            // row that has not been bound yet.
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            // Uses contains rather than equals, so a short model name such as 朗逸 matches the full
            // title shown in the row.
            if (text(row, R.id.tvCarName).contains(carName)) {
                AppRun.click(row.findViewById(R.id.llItemCar));
                // AppRun.next returns the activity that the main screen started from the row
                // click.
                final CarDetailNewActivity detail = AppRun.next(main);
                // Loaded once its spinner has closed; the list may then have scrolled to a tall section.
                AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
                return detail;
            }
        }
        // Reached when no loaded row names the car; only the items already in the adapter are
        // searched, and no further page is requested.
        throw new AssertionError("no car " + carName);
    }

    /** The detail list scrolled to one of its ten sections. */
    static View section(Activity detail, int position) {
        RecyclerView sections = detail.findViewById(R.id.rvCarDetail);
        // Scrolling and then laying out makes the holder at that position exist. In the tests, 0
        // is the banner, 1 the first-pay plan, 4 the parameters, 5 the pictures, 7 and 8 the
        // buying steps and the conditions, and 9 the store.
        sections.scrollToPosition(position);
        layout(detail);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric does not lay views out by itself, so this measures and lays out the whole window
     * at exactly 720 by 1280 pixels. That size also decides how many sections fit on screen, and
     * so which position is first visible after a tab tap.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Runs the main-thread work the layout queued, such as RecyclerView binding after a
        // scroll, before any view is read.
        AppRun.idle();
    }

    /** Taps the end pay at that index in the first-pay section and waits for the new rent. */
    static void chooseEndPay(final Activity detail, int index, final String rent) {
        // getChildAt counts laid-out children, so the index equals the adapter position only while
        // the whole end-pay row is on screen, as it is for the two options used here.
        AppRun.click(((RecyclerView) section(detail, 1).findViewById(R.id.rvEndPay)).getChildAt(index)
                .findViewById(R.id.tvEndPay));
        // Re-reads section 1 on each check, because the rent view can be rebound. For the 朗逸,
        // tapping 无尾款 changes ¥2402 to ¥3402.
        AppRun.waitFor(() -> rent.equals(text(section(detail, 1), R.id.tvMoneyPay)));
    }

    static ViewPager bannerPages(Activity detail) {
        // The banner's first child is its ViewPager, so tests can change the page without a swipe.
        return (ViewPager) ((ViewGroup) section(detail, 0).findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void carDetailShowsItsSectionsAndTheEndPayChangesTheRent() {
        CarDetailNewActivity detail = openDetail("朗逸");
        View banner = section(detail, 0);
        assertEquals("大众 朗逸 2026款 1.5L 自动舒适版", text(banner, R.id.tvCarName));
        assertEquals("厂商指导价：11.99万", text(banner, R.id.tvGuidePrice));
        assertEquals("1/6", text(banner, R.id.tvBannerCount));
        // Page index 2 is the third of six pictures, so the counter must then read 3/6.
        bannerPages(detail).setCurrentItem(2);
        AppRun.idle();
        assertEquals("3/6", text(banner, R.id.tvBannerCount));

        View pay = section(detail, 1);
        assertEquals("首付12000元", text(pay, R.id.tvFirstPayTitle));
        assertEquals("¥2402", text(pay, R.id.tvMoneyPay));
        RecyclerView ends = pay.findViewById(R.id.rvEndPay);
        assertEquals("无尾款", text(ends.getChildAt(0), R.id.tvEndPay));
        assertEquals("3.60万", text(ends.getChildAt(1), R.id.tvEndPay));
        // Index 0 is 无尾款, and choosing it raises the monthly rent from ¥2402 to ¥3402.
        chooseEndPay(detail, 0, "¥3402");
        assertEquals("(36期)", text(section(detail, 1), R.id.tvTime));

        assertEquals("买车流程", text(section(detail, 7), R.id.tvBuyStepTitle));
        assertEquals("资质要求", text(section(detail, 8), R.id.tvApplyConditionTitle));
        // Tapping the second tab scrolls the list so the vehicle section, position 3, comes first.
        // The layout call is needed before findFirstVisibleItemPosition reflects the scroll.
        AppRun.click(detail.findViewById(R.id.rlTab2));
        layout(detail);
        RecyclerView sections = detail.findViewById(R.id.rvCarDetail);
        assertEquals(3, ((LinearLayoutManager) sections.getLayoutManager()).findFirstVisibleItemPosition());
        AppRun.screenshot(detail, "car_detail_tab_vehicle");

        // The store block at position 9 opens the map screen for the car's store.
        AppRun.click(section(detail, 9).findViewById(R.id.llStoreInfo));
        StoreMapActivity map = AppRun.next(detail);
        assertEquals("阳光汽车上海徐汇店", text(map, R.id.tvName));
    }

    /** The labels the end-pay list shows for these amounts. */
    static String endPayLabels(int... amounts) {
        // A bare Activity only supplies a Context and inflation for the adapter; no detail page or
        // server is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CarDetailBean.EndPayListBean> list = new ArrayList<>();
        for (int amount : amounts) {
            CarDetailBean.EndPayListBean bean = new CarDetailBean.EndPayListBean();
            // Only end_pay is set, and every other field of the bean keeps its default.
            bean.setEnd_pay(amount);
            list.add(bean);
        }
        RVCarDetailEndPayAdapter adapter = new RVCarDetailEndPayAdapter(activity, list, 0);
        String[] shown = new String[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            // Each amount gets a new holder, inflated into a FrameLayout parent, and is then bound
            // at its own position.
            RVCarDetailEndPayAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            shown[i] = text(holder.itemView, R.id.tvEndPay);
        }
        // Labels are joined by single spaces, so 0, 36000 and 119999 give "无尾款 3.60万 12万".
        return String.join(" ", shown);
    }

    @Test
    public void endPayOptionsShowWholeWanWithoutDecimals() {
        // Expects 36000 as 3.60万, and 119999, which rounds to 12.00 in units of ten thousand, as
        // the bare 12万.
        assertEquals("无尾款 3.60万 12万", endPayLabels(0, 36000, 119999));
    }

    @Test
    @Config(qualifiers = "de")
    public void endPayOptionsShowOnADeviceWhoseLocaleWritesADecimalComma() {
        assertEquals("3.60万 12万", endPayLabels(36000, 119999));
    }

    @Test
    public void theFirstPayPlanChosenOnTheSeekBarStaysAfterScrollingAwayAndBack() {
        CarDetailNewActivity detail = openDetail("卡罗拉");
        SeekBar bar = section(detail, 1).findViewById(R.id.seekBar);
        // Moving the bar to its maximum picks the last first-pay plan, and the label read just
        // after is the value that must survive recycling.
        bar.setProgress(bar.getMax());
        String chosen = text(section(detail, 1), R.id.tvFirstPay);
        ((RecyclerView) detail.findViewById(R.id.rvCarDetail)).scrollBy(0, 20000);
        layout(detail);
        assertEquals(chosen, text(section(detail, 1), R.id.tvFirstPay));
    }

    @Test
    public void applyStateOpensTheAssessmentUntilOneIsDoneThenItsResult() {
        // Logs in before opening the page, so the apply button routes by this account's assessment
        // state.
        login("13900090011");
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(section(detail, 0).findViewById(R.id.llToTest));
        final MyLimitEditActivity edit = AppRun.next(detail);
        ((EditText) edit.findViewById(R.id.etName)).setText("张三");
        ((EditText) edit.findViewById(R.id.etIdNumber)).setText("11010119950307123X");
        // Submits the name and ID number, then waits until the edit screen starts its next
        // activity, which means the server accepted the assessment.
        AppRun.click(edit.findViewById(R.id.btnApply));
        AppRun.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming the detail, as a return to it would, lets it reload the apply
        // state.
        instrumentation.callActivityOnPause(detail);
        instrumentation.callActivityOnResume(detail);
        // The click repeats inside the wait because the state refresh is asynchronous. Each click
        // starts an activity that getNextStartedActivity consumes, and the wait ends once one of
        // them is the result screen.
        AppRun.waitFor(() -> {
            AppRun.click(section(detail, 0).findViewById(R.id.llToTest));
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next.getComponent().getClassName().equals(MyLimitApplyResultActivity.class.getName());
        });
    }

    @Test
    public void detailWithNoDealerShowsAndItsMoreSchemesOrderGetsTheServersAnswer() {
        // The flag lives in LocalServer's shared store, so the finally block resets it for the
        // tests that run after this one.
        LocalServer.store().noDealers = true;
        try {
            login("13900090013");
            CarDetailNewActivity detail = openDetail("朗逸");
            assertEquals("大众 朗逸 2026款 1.5L 自动舒适版", text(section(detail, 0), R.id.tvCarName));
            AppRun.click(section(detail, 1).findViewById(R.id.llMoreFunc));
            MoreSelectFuncActivity more = AppRun.next(detail);
            AppRun.click(more.findViewById(R.id.tvToApply));
            // The toast shows the server's own refusal message for an order when no store exists.
            AppRun.waitFor(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            LocalServer.store().noDealers = false;
        }
    }

    @Test
    public void picturesOpenFromTheBannerAndByKindAndTheStorePhoto() {
        CarDetailNewActivity detail = openDetail("朗逸");
        ViewPager pages = bannerPages(detail);
        // Passing false skips the smooth scroll, so page 3 becomes current at once.
        pages.setCurrentItem(3, false);
        layout(detail);
        // ViewPager keeps neighbouring pages as children too. Only the child whose left edge
        // equals the pager's scroll offset is on screen, and tapping it opens the viewer at
        // picture 4 of 6.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                AppRun.click(pages.getChildAt(i));
            }
        }
        BigRelPicActivity all = AppRun.next(detail);
        assertEquals("4/6", text(all, R.id.tvCountBottom));
        ((ViewPager) all.findViewById(R.id.vpImg)).setCurrentItem(5);
        AppRun.idle();
        assertEquals("6/6", text(all, R.id.tvCountBottom));

        AppRun.click(section(detail, 5).findViewById(R.id.llRelPicMore));
        BigRelPicActivity byKind = AppRun.next(detail);
        RecyclerView kinds = byKind.findViewById(R.id.recyclerView);
        assertEquals("外观", text(kinds.getChildAt(0), R.id.tvPicType));
        // The first kind, 外观, holds two pictures; tapping the second kind switches the counter to
        // that kind's single picture.
        assertEquals("1/2", text(byKind, R.id.tvCountTop));
        AppRun.click(kinds.getChildAt(1).findViewById(R.id.tvPicType));
        assertEquals("1/1", text(byKind, R.id.tvCountTop));
        AppRun.screenshot(byKind, "car_pictures_by_kind");

        AppRun.click(section(detail, 9).findViewById(R.id.llStoreInfo));
        StoreMapActivity map = AppRun.next(detail);
        // The store's photo opens a photo viewer over one picture.
        AppRun.click(map.findViewById(R.id.ivCarImg));
        PhotoActivity photo = AppRun.next(map);
        assertEquals("1/1", text(photo, R.id.toolbar_title));
    }

    @Test
    public void parametersListEveryOneOfTheCar() {
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(section(detail, 4).findViewById(R.id.tvSeeTotalParams));
        CarParamsActivity params = AppRun.next(detail);
        // Lays out the parameters screen so its RecyclerView has children to count; all six rows
        // fit in 1280 pixels.
        layout(params);
        RecyclerView rows = params.findViewById(R.id.rvParams);
        assertEquals(6, rows.getChildCount());
        assertEquals("厂商指导价", text(rows.getChildAt(5), R.id.tvParamName));
        // The same price that the detail banner shows as 11.99万 appears here in yuan as 119900元.
        assertEquals("119900元", text(rows.getChildAt(5), R.id.tvParamValue));
    }

    @Test
    public void followAsksForLoginThenKeepsTheSchemeChosenAndUnfollows() {
        final CarDetailNewActivity detail = openDetail("朗逸");
        final ImageView focus = detail.findViewById(R.id.ivFocus);
        // While logged out, the heart starts the login screen instead of following the car.
        AppRun.click(focus);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login("13900090012");
        // The end pay chosen before following decides the scheme that is saved. The follows list
        // later opens FUNC_ID 1011, the 无尾款 scheme.
        chooseEndPay(detail, 0, "¥3402");
        AppRun.click(focus);
        // The resource the heart's drawable was created from is how these tests read the followed
        // state.
        AppRun.waitFor(() -> shadowOf(focus.getDrawable()).getCreatedFromResId() == R.drawable.icon_like_red);
        // Opens the follows list straight through the router rather than from the mine tab.
        ActivityRouter.showCarFollowActivity(detail);
        final CarFollowActivity follows = AppRun.next(detail);
        final RecyclerView rows = follows.findViewById(R.id.rvFollow);
        AppRun.waitFor(() -> rows.getChildCount() == 1);
        AppRun.click(rows.getChildAt(0).findViewById(R.id.root_layout));
        assertEquals(1011, shadowOf(follows).getNextStartedActivity().getIntExtra(CarDetailNewActivity.FUNC_ID, 0));

        // A second tap on the same page unfollows the car and turns the heart back to black.
        AppRun.click(focus);
        AppRun.waitFor(() -> shadowOf(focus.getDrawable()).getCreatedFromResId() == R.drawable.icon_like_black);
    }

    @Test
    public void shareSendsTheChosenSchemeAndTheCallDialogDials() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers an installed package under that name with the shadow package manager, so
        // sharing gets as far as the share service.
        shadowOf(App.getInstance().getPackageManager()).installPackage(weChat);
        CarDetailNewActivity detail = openDetail("朗逸");
        chooseEndPay(detail, 0, "¥3402");
        AppRun.click(detail.findViewById(R.id.ivShare));
        // The share service cannot run under the test, so the toast shows 分享失败 followed by the
        // service's message.
        assertEquals("分享失败the share service isn't available here", ShadowToast.getTextOfLatestToast());
        // The share request is also logged under ShareAction. Its first entry carries the car and
        // scheme ids in the link, and a title that shows the 12000 first pay as 1.20万.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("details/101/1011.htm?cityName=上海市, title=大众 朗逸 2026款 1.5L 自动舒适版  首付1.20万，开新车"));

        AppRun.click(detail.findViewById(R.id.tvCall));
        Dialog call = ShadowDialog.getLatestDialog();
        // Confirming the dialog starts one dial intent, and the assertNull below checks that no
        // second activity followed it.
        AppRun.click(call.findViewById(R.id.btnPositive));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-000-000", dial.getDataString());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
