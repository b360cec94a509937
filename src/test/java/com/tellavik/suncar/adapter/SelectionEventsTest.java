/*
 * Covers two single-choice lists under Robolectric. The first test builds LowInsureActivity from a
 * Gson-made MineCenterBean, opens the car dialog with the arrow, and clicks a row. It then checks
 * that the screen's plate changes and the dialog closes. The second test gives
 * RVMoreFuncFragmentAdapter two plans and registers the test on the default EventBus. It clicks
 * rows and collects the posted ids through onEvent. Both tests build and bind rows by hand with
 * bind(), so neither depends on the lists being laid out.
 */
package com.tellavik.suncar.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.event.MoreFuncIdEvent;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.model.MoreFuncBean;
import com.tellavik.suncar.ui.activity.LowInsureActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The single-choice lists that answer through EventBus: the low-price insurance car picker and
 * the "more plans" list.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionEventsTest {

    /**
     * Filled by onEvent in the order events arrive. The test is only subscribed inside the try
     * block of choosingAPlanPostsItsId.
     */
    private final List<String> funcIds = new ArrayList<>();

    /**
     * The old de.greenrobot EventBus finds subscriber methods by the name onEvent and by the
     * parameter type, so this method must keep its name and stay public to receive
     * MoreFuncIdEvent.
     */
    public void onEvent(MoreFuncIdEvent event) {
        funcIds.add(event.getFuncId());
    }

    @Test
    public void pickingACarInTheDialogShowsItsPlate() {
        // Gson's fromJson(String) reads leniently, which is why the unquoted names and
        // single-quoted values here parse.
        MineCenterBean bean = new Gson().fromJson("{businessList:[{id:'1',car_id:'11',car_no:'沪A10001'},"
                + "{id:'2',car_id:'12',car_no:'沪B20002'}]}", MineCenterBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LowInsureActivity.class)
                .putExtra(LowInsureActivity.MINE_BEAN, bean);
        LowInsureActivity activity = Robolectric.buildActivity(LowInsureActivity.class, intent).setup().get();
        TextView plate = activity.findViewById(R.id.tvCarNumber);
        // Before any choice, the screen shows the plate of the first business entry.
        assertEquals("沪A10001", plate.getText().toString());

        AppRun.click(activity.findViewById(R.id.ivArrow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cars = dialog.findViewById(R.id.rvInsurePhone);
        // Position 1 is the second car. bind() builds its row directly, so the dialog's
        // RecyclerView never needs a layout pass.
        View second = bind(cars, 1);
        assertEquals("沪B20002", ((TextView) second.findViewById(R.id.tvCarNumber)).getText().toString());
        // The click goes to the row's llItem view, which is the view the assertions below show to
        // be the one that selects.
        second.findViewById(R.id.llItem).performClick();

        assertEquals("沪B20002", plate.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void choosingAPlanPostsItsId() {
        // A bare Activity is enough as a context, because the adapter is tested on its own.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MoreFuncBean.MoreFuncListBean> plans = Arrays.asList(new Gson().fromJson(
                "[{func_id:'7',rent:'1999',timelimit:'36'},{func_id:'8',rent:'2599',timelimit:'24'}]",
                MoreFuncBean.MoreFuncListBean[].class));
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(new RVMoreFuncFragmentAdapter(activity, plans));
        // Unregistering in finally keeps this instance off the process-wide default bus, even if a
        // click throws.
        EventBus.getDefault().register(this);
        try {
            // Clicking the second row before the first shows that each id comes from the clicked
            // row and not from list order, giving ["8", "7"].
            bind(list, 1).findViewById(R.id.llFunc).performClick();
            bind(list, 0).findViewById(R.id.llFunc).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The check runs with no looper idling, so it passes only if each event was delivered
        // during its performClick on this thread.
        assertEquals(Arrays.asList("8", "7"), funcIds);
    }

    /** The row view of one position, made and bound as the list would. */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // View type 0 and a throwaway FrameLayout parent make a holder the way the list would, but
        // the holder is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(list.getContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
