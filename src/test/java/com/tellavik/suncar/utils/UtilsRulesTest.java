/*
 * Checks the app's AES decryption, MD5 hashing and number formatting against fixed inputs, under
 * Robolectric.
 */
package com.tellavik.suncar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the first commit's own helpers; under Robolectric, whose Conscrypt serves PKCS7Padding. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void decryptsAReplyOfTheServer() throws Exception {
        // {"phone":"13800000000"} under AES-128-ECB with the all-zero key, as openssl makes it.
        byte[] cipher = Base64.decodeBase64("BG2/oQNeR+cgMUa1L5xdA2rnx6HX3ea66WC54RyIx8I=".getBytes());
        byte[] plain = AESUtil.decrypt(cipher, AESUtil.initkey());
        // Exact bytes are expected, so the padding must be stripped from the decrypted output.
        assertArrayEquals("{\"phone\":\"13800000000\"}".getBytes(StandardCharsets.UTF_8), plain);
    }

    @Test
    public void md5IsThirtyTwoLowerHexDigits() {
        // These are the standard MD5 digests of the empty string and of "a".
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Utils.encode(""));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Utils.encode("a"));
    }

    @Test
    public void numbersFormatAndFallBackToZero() {
        assertEquals("2", NumberUtils.formatInt("2.5"));
        // 2.5 gives 2 and 3.5 gives 4, so halves round to the even neighbour.
        assertEquals("4", NumberUtils.formatInt("3.5"));
        // Input that is not a number formats as zero instead of throwing.
        assertEquals("0.00", NumberUtils.formatDouble("not a number"));
        assertEquals("1.23", NumberUtils.toDouble("1.234", 2));
        assertEquals("0.0", NumberUtils.toDouble(7, 1));
        // The last argument, -1, is what comes back for text that is not a number.
        assertEquals(Integer.valueOf(-1), NumberUtils.String2Number("x", 0, -1));
    }
}
