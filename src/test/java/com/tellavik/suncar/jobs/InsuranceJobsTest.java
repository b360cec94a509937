/*
 * Robolectric tests of the insurance screens, reached from the mine tab of a phone's account and
 * compared as the bracketed text strings MineTab.texts gives back. mine() opens the tab and waits
 * until a given plate is on the car pager. insure() then taps a car page's insurance entry and
 * waits for the end date. Choosing items on SelectInsureFuncActivity and calling report() leads to
 * a quote screen. The order test makes two quotes in turn and then reads them back from the order
 * list.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.AddInsureActivity;
import com.tellavik.suncar.ui.activity.InsureDetailActivity;
import com.tellavik.suncar.ui.activity.InsureQuotePriceActivity;
import com.tellavik.suncar.ui.activity.LowInsureActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyInsureActivity;
import com.tellavik.suncar.ui.activity.MyInsureOrderActivity;
import com.tellavik.suncar.ui.activity.NoBuyCarActivity;
import com.tellavik.suncar.ui.activity.SelectInsureFuncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Insurance: a car's period and last insurance, choosing items and amounts to a quote, the
 * low-price insurance of a chosen car, and the insurance orders with their detail. Quotes are made
 * for 13900001414's cars, so the demo owner's orders stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsuranceJobsTest {

    /** The owner's mine tab once its car pages are there. */
    private static MainActivity mine(String phone, String plate) {
        // MineTab.open starts the main page on the mine tab for that phone.
        MainActivity main = MineTab.open(phone).get();
        ViewPager pager = main.findViewById(R.id.vpCarInfo);
        // Car pages bind after the reply arrives. Waiting for the plate keeps insure() from
        // indexing a page that is not there yet.
        AppRun.waitFor(() -> MineTab.texts(pager).contains(plate));
        return main;
    }

    /** The insurance screen of the car on the given page. */
    private static MyInsureActivity insure(MainActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.vpCarInfo);
        // The page index picks the car whose insurance screen opens.
        AppRun.click(pager.getChildAt(page).findViewById(R.id.llNextDay));
        MyInsureActivity insure = AppRun.next(main);
        TextView end = insure.findViewById(R.id.tvInsureTime);
        // An end date in the view shows the car's insurance reply has been bound.
        AppRun.waitFor(() -> end.getText().length() > 0);
        return insure;
    }

    private static void report(SelectInsureFuncActivity select) {
        AppRun.click(select.findViewById(R.id.btnReport));
        // The started page is only peeked, not removed, so the caller's AppRun.next can still take
        // it.
        AppRun.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
    }

    @Test
    public void aCarsInsurancePeriodLeadsToItsLastInsurance() {
        MyInsureActivity insure = insure(mine("13800138000", "沪A12345"), 0);
        // Days left are worked out from today by MineTab.daysTo, so the expected text follows the
        // current date.
        String days = MineTab.daysTo("2027-01-20");
        assertEquals("2026-01-21", AppRun.text(insure, R.id.tvLastTime));
        assertEquals("2027-01-20", AppRun.text(insure, R.id.tvInsureTime));
        assertEquals(days, AppRun.text(insure, R.id.tvNextDay));
        AppRun.screenshot(insure, "insure_period");

        AppRun.click(insure.findViewById(R.id.llLastTime));
        AddInsureActivity last = AppRun.next(insure);
        TextView company = last.findViewById(R.id.tvCompany);
        AppRun.waitFor(() -> company.getText().length() > 0);
        // Once the insurance has expired, this screen's count shows 0, while the insurance screen
        // shows 已过期 instead.
        assertEquals("[已购保险][保险公司][示例财产保险股份有限公司][车架号][LSVAM4187C2184512][商业险期限][2026-01-21 至 2027-01-20]"
                        + "[交强险期限][2026-01-21 至 2027-01-20][距到期还有][" + (days.equals("已过期") ? "0" : days) + "][天]",
                MineTab.texts(last.getWindow().getDecorView()));
    }

    @Test
    public void anExpiredInsuranceShowsExpiredWithoutADayUnit() {
        MyInsureActivity insure = insure(mine("13800138000", "沪B67890"), 1);
        assertEquals("已过期", AppRun.text(insure, R.id.tvNextDay));
        // The day unit next to the count is hidden when the count reads 已过期.
        assertEquals(View.GONE, insure.findViewById(R.id.tvDay).getVisibility());
    }

    @Test
    public void chosenItemsAndAmountsGiveAQuote() {
        MyInsureActivity insure = insure(mine("13900001414", "沪C14141"), 0);
        AppRun.click(insure.findViewById(R.id.btnBuyInsure));
        SelectInsureFuncActivity select = AppRun.next(insure);
        // The arrow opens the amount list of the first item.
        AppRun.click(select.findViewById(R.id.ivArrow1));
        RecyclerView amounts = select.findViewById(R.id.rvDetail1);
        assertEquals("[1万][2万][3万][4万][5万]", MineTab.texts(amounts));
        // Choosing the third amount (index 2) fills 3万 into the item and ticks it.
        AppRun.click(amounts.getChildAt(2).findViewById(R.id.cbFuncDetail));
        assertEquals("3万", AppRun.text(select, R.id.tvInsureMoney1));
        assertTrue(((CheckBox) select.findViewById(R.id.cbSelect1)).isChecked());
        // Adds the no-deductible cover of the first item, and the add button shows the further
        // items that cbSelect5 then ticks.
        AppRun.click(select.findViewById(R.id.cbNotPay1));
        AppRun.click(select.findViewById(R.id.ivAddInsure));
        AppRun.click(select.findViewById(R.id.cbSelect5));
        AppRun.screenshot(select, "insure_choose");
        report(select);

        InsureQuotePriceActivity quote = AppRun.next(select);
        AppRun.screenshot(quote, "insure_quote");
        // The total is the sum of the lines: 950 + 480 + 72 + 2179 = 3681. The pattern drops
        // everything up to 合作保险公司] and from [报价仅供 on, leaving the total and the lines.
        assertEquals("[3681元][投保险种][交强险][950元][司机座位责任险（3万）][480元][不计免赔（司机座位责任险）][72元][自燃损失险][2179元]",
                MineTab.texts(quote.findViewById(R.id.rvQuotePrice)).replaceAll(".*合作保险公司\\]|\\[报价仅供.*", ""));
    }

    @Test
    public void aQuoteWithNothingTickedShowsTheServersMessageAndOpensNothing() {
        MyInsureActivity insure = insure(mine("13900001414", "沪C14141"), 0);
        AppRun.click(insure.findViewById(R.id.btnBuyInsure));
        SelectInsureFuncActivity select = AppRun.next(insure);
        // Two clicks leave the first item as it started, so the request is sent with no item
        // chosen.
        AppRun.click(select.findViewById(R.id.cbSelect1));
        AppRun.click(select.findViewById(R.id.cbSelect1));
        AppRun.click(select.findViewById(R.id.btnReport));
        // The message is awaited as a toast, because it arrives with the reply.
        AppRun.waitFor(() -> "请至少选择一项险种".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so report() cannot be used here: its wait for a started page would
        // never end.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void lowPriceInsuranceQuotesTheCarChosenInItsDialog() {
        MainActivity main = mine("13900001414", "沪C14142");
        AppRun.click(main.findViewById(R.id.tvLowInsure));
        LowInsureActivity low = AppRun.next(main);
        TextView plate = low.findViewById(R.id.tvCarNumber);
        // The low-price screen starts on the first car.
        assertEquals("沪C14141", plate.getText().toString());
        AppRun.click(low.findViewById(R.id.ivArrow));
        Dialog cars = ShadowDialog.getLatestDialog();
        RecyclerView rows = cars.findViewById(R.id.rvInsurePhone);
        assertEquals("[沪C14141][沪C14142]", MineTab.texts(rows));
        // Choosing the second row closes the dialog and puts its plate on the screen.
        AppRun.click(rows.getChildAt(1).findViewById(R.id.llItem));
        assertFalse(cars.isShowing());
        assertEquals("沪C14142", plate.getText().toString());

        AppRun.click(low.findViewById(R.id.btnGetPrice));
        SelectInsureFuncActivity select = AppRun.next(low);
        // The id extra carries the chosen car on to the item screen.
        assertEquals("9142", select.getIntent().getStringExtra("id"));
        AppRun.click(select.findViewById(R.id.cbSelect3));
        report(select);
        InsureQuotePriceActivity quote = AppRun.next(select);
        assertTrue(MineTab.texts(quote.findViewById(R.id.rvQuotePrice)).contains("[玻璃单独破碎险（国产）]"));
    }

    @Test
    public void insuranceOrdersListTheQuotesLatestFirstAndOpenTheirDetail() {
        MainActivity main = mine("13900001414", "沪C14142");
        // Page 1 is 沪C14142, the car the two quotes below are for.
        MyInsureActivity insure = insure(main, 1);
        AppRun.click(insure.findViewById(R.id.btnBuyInsure));
        SelectInsureFuncActivity select = AppRun.next(insure);
        AppRun.click(select.findViewById(R.id.cbSelect4));
        report(select);
        // The first quote's page is taken off here. Without this, the second report() would see it
        // and return before the second quote is made.
        shadowOf(select).getNextStartedActivity();
        // Unticking 4 and ticking 2 makes the second quote differ from the first.
        AppRun.click(select.findViewById(R.id.cbSelect4));
        AppRun.click(select.findViewById(R.id.cbSelect2));
        report(select);

        AppRun.click(main.findViewById(R.id.llLookInsureDetail));
        MyInsureOrderActivity orders = AppRun.next(main);
        RecyclerView rows = orders.findViewById(R.id.rvInsureOrder);
        // The pattern ends with .*, so older orders below the two new ones do not matter.
        AppRun.waitFor(() -> rows.getChildCount() >= 2);
        AppRun.screenshot(orders, "insure_orders");
        // 950 compulsory + 40 (乘客座位, 1万) after 950 + 400 (车身划痕, 2000)
        assertTrue(MineTab.texts(rows), MineTab.texts(rows).matches("\\[[-0-9 :]+\\]\\[已报价\\]\\[示例财产保险股份有限公司\\]\\[990元\\]"
                + "\\[[-0-9 :]+\\]\\[已报价\\]\\[示例财产保险股份有限公司\\]\\[1350元\\].*"));
        // Row 1 is the older of the two new quotes, the 1350 one, which its detail repeats line by
        // line.
        AppRun.click(rows.getChildAt(1).findViewById(R.id.llItem));
        InsureDetailActivity detail = AppRun.next(orders);
        RecyclerView lines = detail.findViewById(R.id.rvInsureDetail);
        AppRun.waitFor(() -> MineTab.texts(lines).contains("保费合计"));
        assertEquals("[保险公司][示例财产保险股份有限公司][投保险种][交强险][950元][车身划痕险（2000）][400元][保费合计][1350元]",
                MineTab.texts(lines));
    }

    @Test
    public void lowPriceInsuranceWithoutACarOpensTheNoCarPage() {
        // This phone has no car, so there is no plate to wait for and the low-price entry leads to
        // the no-car page.
        MainActivity main = MineTab.open("13900001417").get();
        AppRun.click(main.findViewById(R.id.tvLowInsure));
        NoBuyCarActivity none = AppRun.next(main);
        assertTrue(MineTab.texts(none.getWindow().getDecorView()).matches("\\[低价保险\\].*\\[您暂未购车，去选车吧~\\]\\[去看看车\\]"));
    }
}
