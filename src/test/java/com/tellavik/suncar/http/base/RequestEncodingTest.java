/*
 * Checks the app's own Base64.encodeUTF8 on form JSON. The JDK's standard decoder must turn the
 * output back into the same UTF-8 text, a long input must give one line, and an empty input must
 * give an empty string.
 */
package com.tellavik.suncar.http.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request's data parameter: the standard Base64, on one line, of the form's UTF-8 JSON. */
@RunWith(RobolectricTestRunner.class)
public class RequestEncodingTest {

    @Test
    public void formJsonIsBase64OfItsUtf8Bytes() {
        String json = new BaseForm().addParam("cityName", "北京市").addParam("carid", 12).toJson();
        String data = Base64.encodeUTF8(json);
        assertEquals(json, new String(java.util.Base64.getDecoder().decode(data), StandardCharsets.UTF_8));

        // '车' takes three bytes in UTF-8, so 300 of them give 900 bytes, far past the 76-character
        // width at which MIME-style Base64 wraps lines.
        String longJson = new BaseForm().addParam("remark", new String(new char[300]).replace('\0', '车')).toJson();
        assertFalse(Base64.encodeUTF8(longJson).contains("\n"));
        assertEquals("", Base64.encodeUTF8(""));
    }
}
