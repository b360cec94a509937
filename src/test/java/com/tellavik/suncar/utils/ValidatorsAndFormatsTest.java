/*
 * Checks phone and ID card validation, phone masking and date formatting with plain JUnit, with no
 * Android runtime.
 */
package com.tellavik.suncar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The input checks of the forms and the texts shown for phones and times. */
public class ValidatorsAndFormatsTest {

    @Test
    public void mobileNumbers() {
        assertTrue(UtilsRegexp.isMobile("13800000000"));
        assertTrue(UtilsRegexp.isMobile("19912345678"));
        // Eleven digits starting with 13 or 19 pass, while 12 at the start fails.
        assertFalse(UtilsRegexp.isMobile("12800000000"));
        assertFalse(UtilsRegexp.isMobile("1380000000"));
        assertFalse(UtilsRegexp.isMobile("138000000001"));
        assertFalse(UtilsRegexp.isMobile("1380000000a"));
        // Empty and null inputs give false instead of throwing.
        assertFalse(UtilsRegexp.isMobile(""));
        assertFalse(UtilsRegexp.isMobile(null));
    }

    @Test
    public void idCardNumbersCarryTheirCheckDigit() {
        assertTrue(UtilsRegexp.validateIdCard("11010519491231002X"));
        assertTrue(UtilsRegexp.validateIdCard("11010519491231002x"));
        assertTrue(UtilsRegexp.validateIdCard("440304199001011233"));
        // A 15-digit number, which has no check character, is accepted too.
        assertTrue(UtilsRegexp.validateIdCard("110105491231002"));
        // This number differs from the accepted one only in its last character, so that character
        // is checked against the others.
        assertFalse(UtilsRegexp.validateIdCard("440304199001011234"));
        assertFalse(UtilsRegexp.validateIdCard("110105194912310021"));
        // Month 13 fails, so the birth date inside the number is checked.
        assertFalse(UtilsRegexp.validateIdCard("440304199013011233"));
        assertFalse(UtilsRegexp.validateIdCard("44030419900101123"));
        assertFalse(UtilsRegexp.validateIdCard(null));
    }

    @Test
    public void phoneIsMaskedInTheMiddle() {
        assertEquals("138****5678", StringUtil.changePhone("13812345678"));
        // Too short to mask, so it comes back unchanged; eleven digits keep the first three and
        // the last four.
        assertEquals("12345", StringUtil.changePhone("12345"));
    }

    @Test
    public void timesFormatInTheDeviceZone() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the instant is exactly the set
        // time in the default zone.
        c.clear();
        c.set(2019, Calendar.MARCH, 5, 8, 7, 9);
        assertEquals("2019-03-05 08:07:09", TimeUtils.getTime(c.getTimeInMillis(), TimeUtils.All_DATA));
        assertEquals("2019-03-05", TimeUtils.getTime(c.getTimeInMillis(), TimeUtils.DEFAULT_DATE_FORMAT));
    }
}
