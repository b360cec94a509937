/*
 * Two Robolectric tests of the pinned-header list and its letter index. The first builds the list
 * by hand in a 400 px tall window: a 200 px red header row, a pinned title view and ten provinces
 * in sections A, B, F and G, with the adapter also acting as scroll listener. It scrolls with
 * setSelectionFromTop, forces a layout, then checks the title text, the title view's top and the
 * drawn top-left pixel. The second lays out a BladeView by hand, sends it touches and records the
 * letters it reports.
 */
package com.tellavik.suncar.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.ProvinceSelectAdapter;
import com.tellavik.suncar.model.ProvinceModel;
import com.tellavik.suncar.ui.view.pinnedlistview.BladeView;
import com.tellavik.suncar.ui.view.pinnedlistview.PinnedHeaderListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store city list's pinned section title and letter index (the pinnedlistview pair, built on
 * the ui.view pair), set up as StoreCityListActivity does, with a row added above the provinces.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinnedListViewsTest {

    @Test
    public void pinnedTitleFollowsTheFirstVisibleRowBelowTheListHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinnedHeaderListView list = new PinnedHeaderListView(activity, null);
        View cityRow = new View(activity);
        cityRow.setLayoutParams(new AbsListView.LayoutParams(-1, 200));
        cityRow.setBackgroundColor(Color.RED);
        list.addHeaderView(cityRow);
        View pinned = activity.getLayoutInflater().inflate(R.layout.pinned_listview_head, list, false);
        TextView title = pinned.findViewById(R.id.list_header_text);
        list.setPinnedHeaderView(pinned);
        List<ProvinceModel> provinces = new ArrayList<>();
        for (String name : new String[]{"安徽", "北京市", "福建", "甘肃", "广东", "广西", "贵州", "海南", "河北", "河南"}) {
            ProvinceModel province = new ProvinceModel();
            province.setName(name);
            provinces.add(province);
        }
        ProvinceSelectAdapter adapter = new ProvinceSelectAdapter(provinces, Arrays.asList("A", "B", "F", "G"),
                Arrays.asList(0, 1, 2, 3), activity);
        list.setAdapter(adapter);
        // The adapter supplies the rows and also receives the scroll events that move the pinned
        // title.
        list.setOnScrollListener(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(-1, 400));
        AppRun.idle();

        // The list's own header row is on top: no section title over it.
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals("", title.getText().toString());
        // Red at (5, 5) means the header row itself is drawn there, with no pinned title over it.
        assertEquals(Color.RED, topLeftPixel(list));

        // Adapter row 0 (list position 1) is the only row of "A": its title is pushed up with it.
        list.setSelectionFromTop(1, 0);
        relayout(list);
        // After the first relayout, child 0 is adapter row 0. This offset leaves only its bottom
        // 10 px showing, so the next row, which starts section B, pushes the title up to a
        // negative top.
        list.setSelectionFromTop(1, -(list.getChildAt(0).getHeight() - 10));
        relayout(list);
        assertEquals("A", title.getText().toString());
        assertTrue(pinned.getTop() < 0);

        // A row inside "G" pins "G" at the top, over the rows.
        list.setSelectionFromTop(5, 0);
        relayout(list);
        assertEquals("G", title.getText().toString());
        // List position 5 is adapter row 4, inside G with no later section, so the title stays
        // fully pinned at top 0. Its parts_bg background is what covers the pixel.
        assertEquals(0, pinned.getTop());
        assertNotEquals(Color.RED, topLeftPixel(list));
        assertEquals(activity.getResources().getColor(R.color.parts_bg), topLeftPixel(list));
    }

    @Test
    public void letterIndexReportsEachLetterTheFingerReaches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BladeView blade = new BladeView(activity, null);
        blade.setData(new String[]{"", "#", "A", "B"});
        // Laid out by hand to 30 by 400 px. The assertion relies on each of the four entries
        // taking 100 px, so y = 250 falls on index 2 ("A") and y = 120 on index 1 ("#").
        blade.layout(0, 0, 30, 400);
        final List<String> letters = new ArrayList<>();
        blade.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                letters.add(s);
            }
        });

        touch(blade, MotionEvent.ACTION_DOWN, 250);
        touch(blade, MotionEvent.ACTION_MOVE, 290);
        touch(blade, MotionEvent.ACTION_MOVE, 390);
        touch(blade, MotionEvent.ACTION_UP, 390);
        touch(blade, MotionEvent.ACTION_DOWN, 120);

        // Five events give three letters: the move to 290 stays on A and the lift reports nothing,
        // so only changes of letter count.
        assertEquals(Arrays.asList("A", "B", "#"), letters);
    }

    /**
     * Measures at the current size and lays out in the same bounds, so a pending
     * setSelectionFromTop and the title's position take effect now rather than on a later frame.
     */
    private static void relayout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x = 10 keeps the touch inside the 30 px wide blade, so only y picks the letter.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        // Obtained events are pooled, so each one is recycled once dispatched.
        event.recycle();
    }

    private static int topLeftPixel(View view) {
        // Draws the whole view into a bitmap, so anything drawn over the rows counts, and reads
        // the pixel at (5, 5).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }
}
