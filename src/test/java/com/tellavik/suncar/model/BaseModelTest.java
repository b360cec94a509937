/*
 * Checks two conversions on MineApplyRentToBuyModel.Apply: a relative image path gets
 * APIConstant's image prefix, and a millisecond stamp is shown as a date.
 */
package com.tellavik.suncar.model;

import static org.junit.Assert.assertEquals;

import com.tellavik.suncar.constant.APIConstant;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The models' shared conversions: relative image paths to addresses, millisecond stamps to dates. */
@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    @Test
    public void relativeImagePathsBecomeAddresses() {
        // Apply is an inner class, so it is built through an outer instance.
        MineApplyRentToBuyModel.Apply apply = new MineApplyRentToBuyModel().new Apply();
        apply.setUrl("car/a.jpg");
        assertEquals(APIConstant.RELATIVE_IMG_URL_NO_UPLOAD + "car/a.jpg", apply.getUrl());
        // A leading slash is dropped, giving the same address as without it, and full https
        // addresses stay as they are.
        apply.setUrl("/car/a.jpg");
        assertEquals(APIConstant.RELATIVE_IMG_URL_NO_UPLOAD + "car/a.jpg", apply.getUrl());
        apply.setUrl("https://img.example/car/a.jpg");
        assertEquals("https://img.example/car/a.jpg", apply.getUrl());
    }

    @Test
    public void millisecondStampsBecomeDates() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, so the stamp is exact.
        c.clear();
        c.set(2019, Calendar.MARCH, 5, 8, 7, 9);
        MineApplyRentToBuyModel.Apply apply = new MineApplyRentToBuyModel().new Apply();
        apply.setApply_time(String.valueOf(c.getTimeInMillis()));
        assertEquals("2019-03-05", apply.getApply_time());
        // A value that is already a formatted date comes back unchanged.
        apply.setApply_time("2019-03-05 08:07");
        assertEquals("2019-03-05 08:07", apply.getApply_time());
    }
}
