/*
 * Drives the local server over HTTP the way the app does. call Base64-encodes the JSON request and
 * sends it in a POST, either as the data query parameter or as a multipart part for uploads. It
 * then decrypts the reply's data field with AES and parses it back into JSON. The other helpers
 * build on call: ok asserts code "0000", secret and login run the SMS code exchange, and idNumber
 * builds valid 18-digit ID numbers. Server state lives in the shared LocalServer.store(), and the
 * tests that log in each use their own phone number.
 */
package com.tellavik.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tellavik.suncar.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The replacement server's rules, through its HTTP interface, with requests encoded as the app does. */
public class StubServerTest {

    /**
     * Birth date 1 January of the year 30 years before the current one, so the holder's age stays
     * 30 whenever the test runs. The check character is computed by idNumber.
     */
    private static final String ID_30 = idNumber("110101" + (java.time.LocalDate.now().getYear() - 30) + "0101123");

    /** The reply {code, msg, data} with data decrypted and parsed. */
    private static JsonObject call(String path, String json, String multipartBoundary, byte[] multipart) throws Exception {
        String data = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        // URL-encoding escapes the Base64 characters +, / and = for the query string. Multipart
        // calls leave the query off and carry data in the body.
        String url = LocalServer.start() + "tellavik/app/" + path + (multipart == null ? "?data=" + URLEncoder.encode(data, "UTF-8") : "");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (multipart != null) {
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + multipartBoundary);
        }
        try (OutputStream out = c.getOutputStream()) {
            // Plain calls still send an empty body, because their data travels in the query.
            out.write(multipart == null ? new byte[0] : multipart);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            // getInputStream throws for HTTP error statuses, so refused calls must still come back
            // as 2xx responses with their result in code.
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
        }
        JsonObject reply = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The reply's data is decrypted with AES/ECB/PKCS5Padding under the key built here and
        // replaced by the parsed plaintext. Every reply, refused or not, must therefore carry a
        // decryptable data field.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(reply.get("data").getAsString()));
        reply.add("data", JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)));
        return reply;
    }

    private static JsonObject call(String path, String json) throws Exception {
        return call(path, json, null, null);
    }

    private static JsonObject ok(String path, String json) throws Exception {
        JsonObject reply = call(path, json);
        // The assertion message carries the path and the server's msg, so an unexpected code shows
        // the reason.
        assertEquals(path + ": " + reply.get("msg"), "0000", reply.get("code").getAsString());
        return reply.getAsJsonObject("data");
    }

    private static String code(String path, String json) throws Exception {
        return call(path, json).get("code").getAsString();
    }

    private static String secret(String phone) throws Exception {
        // The secretCode from sendMsg is echoed back as returnCode along with the SMS code. The
        // tests read that code from the store with lastCode.
        return ok("toLogin/sendMsg", "{\"phone\":\"" + phone + "\"}").get("secretCode").getAsString();
    }

    private static void login(String phone) throws Exception {
        String secret = secret(phone);
        ok("toLogin/doLogin", "{\"phone\":\"" + phone + "\",\"returnCode\":\"" + secret + "\",\"code\":\""
                + LocalServer.store().lastCode(phone) + "\"}");
    }

    private static String idNumber(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (first17.charAt(k) - '0') * weights[k];
        }
        // The same weighted sum that UtilsRegexp.validateIdCard checks: sum mod 11 selects the
        // check character, so every result passes that validation.
        return first17 + "10X98765432".charAt(sum % 11);
    }

    @Test
    public void loginNeedsTheCodeSentToThePhone() throws Exception {
        String phone = "13900000001";
        // "12345" fails the mobile check with 1001, and a call that needs a login, made before
        // logging in, gets 2222.
        assertEquals("1001", code("toLogin/sendMsg", "{\"phone\":\"12345\"}"));
        assertEquals("2222", code("user/myPreOrder", "{\"phone\":\"" + phone + "\"}"));
        String secret = secret(phone);
        String right = LocalServer.store().lastCode(phone);
        // Chooses a code that is sure to differ from the real one.
        String wrong = right.equals("000000") ? "111111" : "000000";
        String login = "{\"phone\":\"" + phone + "\",\"returnCode\":\"" + secret + "\",\"code\":\"";
        assertEquals("1002", code("toLogin/doLogin", login + wrong + "\"}"));
        // The right code is refused for a different phone, so a code only works for the number it
        // was sent to.
        assertEquals("1002", code("toLogin/doLogin", "{\"phone\":\"13900000002\",\"returnCode\":\"" + secret + "\",\"code\":\"" + right + "\"}"));
        assertFalse(ok("toLogin/doLogin", login + right + "\"}").get("M-TOKEN").getAsString().isEmpty());
        // The same code is refused after it has been used once, and a fresh login starts with an
        // empty pre-order list.
        assertEquals("1002", code("toLogin/doLogin", login + right + "\"}"));
        assertEquals(0, ok("user/myPreOrder", "{\"phone\":\"" + phone + "\"}").getAsJsonArray("myPreOrderList").size());
    }

    /**
     * Collects one int field from every car in selectCarList, in list order.
     */
    private static int[] column(JsonObject list, String key) {
        int[] values = new int[list.getAsJsonArray("selectCarList").size()];
        for (int k = 0; k < values.length; k++) {
            values[k] = list.getAsJsonArray("selectCarList").get(k).getAsJsonObject().get(key).getAsInt();
        }
        return values;
    }

    @Test
    public void carListFiltersAndSorts() throws Exception {
        // orderId 1 must sort by firstpay ascending and 4 by price_guide descending, and neither
        // may drop a car. The loop reads priceDown up to index all - 1.
        int all = column(ok("car/queryHasOrder", "{}"), "car_id").length;
        int[] firstUp = column(ok("car/queryHasOrder", "{\"orderId\":\"1\"}"), "firstpay");
        int[] priceDown = column(ok("car/queryHasOrder", "{\"orderId\":\"4\"}"), "price_guide");
        assertEquals(all, firstUp.length);
        for (int k = 1; k < all; k++) {
            assertTrue(firstUp[k - 1] <= firstUp[k] && priceDown[k - 1] >= priceDown[k]);
        }
        // A car shows its lowest scheme inside the first-pay band: the Lavida's 12000 and 24000.
        JsonObject band3 = ok("car/queryHasOrder", "{\"firstPayId\":\"3\",\"brandId\":\"1\"}");
        for (int first : column(band3, "firstpay")) {
            assertTrue(first >= 20000 && first < 30000);
        }
        // Band 3 covers 20000 up to but not including 30000, so of the two schemes only 24000 can
        // be shown.
        assertEquals(24000, band3.getAsJsonArray("selectCarList").get(0).getAsJsonObject().get("firstpay").getAsInt());
        // These three filters combine. Every car returned must list both SUV and 新车 among its
        // detail parameters and have a guide price in [100000, 150000). At least one car must be
        // filtered out.
        JsonObject newSuvs = ok("car/queryHasOrder", "{\"saleTypeId\":\"1\",\"catalogId\":\"2\",\"carPriceId\":\"2\"}");
        int[] prices = column(newSuvs, "price_guide");
        assertTrue(prices.length > 0 && prices.length < all);
        for (int id : column(newSuvs, "car_id")) {
            JsonObject parameters = ok("detail/getCarDetailNew", "{\"carid\":\"" + id + "\",\"funcId\":\"\"}");
            assertTrue(parameters.toString().contains("\"key_value\":\"SUV\"") && parameters.toString().contains("\"key_value\":\"新车\""));
        }
        for (int price : prices) {
            assertTrue(price >= 100000 && price < 150000);
        }
        // An unknown carPriceId is refused with 1001 rather than ignored.
        assertEquals("1001", code("car/queryHasOrder", "{\"carPriceId\":\"9\"}"));
    }

    private static byte[] upload(String boundary, String dataBase64, String... partNames) {
        StringBuilder b = new StringBuilder("--" + boundary + "\r\nContent-Disposition: form-data; name=\"data\"\r\n"
                + "Content-Type: application/json; charset=UTF-8\r\n\r\n\"" + dataBase64.replace("=", "\\u003d") + "\"\r\n");
        for (String name : partNames) {
            b.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(name)
                    .append("\"; filename=\"").append(name).append(".jpg\"\r\nContent-Type: image/jpg\r\n\r\nJPEG\r\n");
        }
        return b.append("--").append(boundary).append("--\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static int orderState(String apply) throws Exception {
        return ok("user/getOrderDetail", apply).getAsJsonObject("stateMap").get("state").getAsInt();
    }

    @Test
    public void applicationGoesThroughItsStates() throws Exception {
        String phone = "13900000003";
        Store store = LocalServer.store();
        // With this delay the order stays at state 12 after submission. Setting it to 0 further
        // down yields 23 on the next read.
        store.reviewDelayMillis = 3600000;
        String secret = secret(phone);
        // One reservation call logs the phone in and creates an application. It returns a token
        // and an applyId, and the new order starts at state 10.
        JsonObject reserved = ok("detail/toOrderDealerNew", "{\"phone\":\"" + phone + "\",\"code\":\"" + store.lastCode(phone)
                + "\",\"returnCode\":\"" + secret + "\",\"car_id\":\"101\",\"funcId\":\"1011\",\"myDealerId\":\"1\"}");
        assertTrue(reserved.get("M-TOKEN").getAsString().length() > 0);
        String apply = "{\"applyId\":\"" + reserved.get("applyId").getAsInt() + "\"}";
        assertEquals(10, orderState(apply));
        // getState is refused with 1001 while the forms are still incomplete.
        assertEquals("1001", code("user/getState", apply));

        // Step k sends every name in fields[k] with the value "<name> 值", plus extra[k]. The
        // relationship step also needs a phone and an ID number, and the emergency step needs two
        // phones.
        String[] steps = {"savePlaceInfo", "saveCompanyInfo", "saveRelationshipInfo", "saveImergencyUserInfo"};
        String[] fields = {"live_city,live_province,live_address,live_emailcode,live_house,born_city,born_province,born_address",
                "company,company_city,company_province,company_address,industry,profession,duties,rank,education,education_degree",
                "marriage,relationship,relation_name,relation_company,relation_company_address",
                "imergency_p1_name,imergency_p2_name,imergency_p1_relationship,imergency_p2_relationship"};
        String[] extra = {"", "", ",\"relation_tel\":\"13700000000\",\"relation_id\":\"" + ID_30 + "\"",
                ",\"imergency_p1_tel\":\"13700000001\",\"imergency_p2_tel\":\"13700000002\""};
        // body is the apply JSON without its closing brace, so more fields can be appended.
        String body = apply.substring(0, apply.length() - 1);
        // Place info with only the city saves with state 0.
        assertEquals(0, ok("user/savePlaceInfo", body + ",\"live_city\":\"上海市\"}").get("state").getAsInt());
        // Every relationship field is present, but this ID fails the weighted check: the sum is
        // 126, 126 mod 11 = 5 picks 7, and the last character is 4. The step stays at state 0.
        assertEquals(0, ok("user/saveRelationshipInfo", body + extra[2].replace(ID_30, "110101199001011234")
                + ",\"marriage\":\"a\",\"relationship\":\"a\",\"relation_name\":\"a\",\"relation_company\":\"a\",\"relation_company_address\":\"a\"}").get("state").getAsInt());
        for (int k = 0; k < 4; k++) {
            StringBuilder json = new StringBuilder(body).append(extra[k]);
            for (String field : fields[k].split(",")) {
                json.append(",\"").append(field).append("\":\"").append(field).append(" 值\"");
            }
            // With all fields filled, each step reports state 1, and after all four the order
            // moves from 10 to 11.
            assertEquals(1, ok("user/" + steps[k], json.append("}").toString()).get("state").getAsInt());
        }
        assertEquals(11, orderState(apply));
        String data = Base64.getEncoder().encodeToString(apply.getBytes(StandardCharsets.UTF_8));
        // For uploads the request JSON travels in the multipart data part, so call sends no query.
        // The part names identify the images.
        JsonElement idState = call("user/IDCardRecognize", "", "b0undary", upload("b0undary", data, "id_front1", "id_back2")).get("data");
        assertEquals(1, idState.getAsJsonObject().get("state").getAsInt());
        assertEquals(1, call("user/otherCardRecognize", "", "b0undary", upload("b0undary", data, "house_certificate3")).getAsJsonObject("data").get("state").getAsInt());
        // After dealer 2 is saved, getApplicantInfo reports all three sections done and that
        // dealer's name.
        ok("user/toSaveUserDealerInfo", body + ",\"dealerId\":\"2\",\"dealerName\":\"x\"}");
        JsonObject info = ok("user/getApplicantInfo", apply);
        assertEquals("已上传|已填写|已上传|阳光汽车上海浦东店", info.get("baseState").getAsString() + "|" + info.get("applicantState").getAsString()
                + "|" + info.get("otherState").getAsString() + "|" + info.get("dealerStr").getAsString());
        // relaiton_tel holds the number from the complete save.
        assertEquals("13700000000", info.getAsJsonObject("applicantMap").get("relaiton_tel").getAsString());

        // getState now succeeds and moves the order from 11 to 12. A later place-info save with no
        // fields answers state 0.
        ok("user/getState", apply);
        assertEquals(12, orderState(apply));
        assertEquals(0, ok("user/savePlaceInfo", body + "}").get("state").getAsInt());
        store.reviewDelayMillis = 0;
        assertEquals(23, orderState(apply));
        // Once the delay is 0, the read returns 23, and the first pre-order shows approve_status
        // 2.
        assertEquals(2, ok("user/myPreOrder", "{\"phone\":\"" + phone + "\"}").getAsJsonArray("myPreOrderList").get(0).getAsJsonObject()
                .get("approve_status").getAsInt());
        JsonObject limit = ok("detail/toApplyInstance", "{\"name\":\"王五\",\"cnIdNumber\":\"" + ID_30 + "\",\"phone\":\"" + phone + "\",\"code\":\"\"}");
        // The 30-year-old ID gets a moneyCount of 200000. The getState that follows moves the
        // order from 23 to 22.
        assertEquals(200000, limit.get("moneyCount").getAsInt());
        ok("user/getState", apply);
        assertEquals(22, orderState(apply));
        // The store is shared, so its delay is set to 30000 ms rather than left at 0.
        store.reviewDelayMillis = 30000;
    }

    /** The app sends the ticked items as a JSON array in a string. */
    private static String quote(String items) {
        // Wrapping items in JsonPrimitive makes insureList a JSON string that contains the array,
        // with its quotes escaped.
        return "{\"carId\":\"101\",\"vin\":\"v\",\"businessId\":\"9001\",\"insureList\":" + new JsonPrimitive(items) + "}";
    }

    @Test
    public void quoteAddsTheTickedItemsToTheCompulsoryInsurance() throws Exception {
        // Logs in before requesting the quote.
        login("13800138000");
        String items = "[{\"sort\":1,\"is_mianpei\":true,\"money\":\"2万\",\"is_on\":true},{\"sort\":5,\"is_mianpei\":false,\"money\":\"\",\"is_on\":true},"
                + "{\"sort\":3,\"is_mianpei\":false,\"money\":\"进口\",\"is_on\":true},{\"sort\":7,\"is_mianpei\":false,\"money\":\"\",\"is_on\":false}]";
        JsonObject reply = ok("user/insurancePriceDetail", quote(items));
        // 950 + 405 + 61 + 2179 + 288 = 3883. The item with is_on false adds no line.
        assertEquals("3883", reply.get("totalPrice").getAsString());
        StringBuilder lines = new StringBuilder();
        for (JsonElement line : reply.getAsJsonArray("insuranceList")) {
            lines.append(line.getAsJsonObject().get("price").getAsString()).append(' ');
        }
        // compulsory; driver seat 300 x 1.35; its no-deductible 15%; spontaneous combustion 560 + 1.35% of 119900; glass 0.15% of it x 1.6
        assertEquals("950 405 61 2179 288 ", lines.toString());
        // A "9万" amount is refused with 1001, and so is an empty item list.
        assertEquals("1001", code("user/insurancePriceDetail", quote("[{\"sort\":1,\"money\":\"9万\",\"is_on\":true}]")));
        assertEquals("1001", code("user/insurancePriceDetail", quote("[]")));
        // The quote is also recorded as an order, and the first entry in orderList carries the
        // same 3883 total.
        JsonObject orders = ok("user/insuranceOrderList", "{}");
        assertEquals("3883", orders.getAsJsonArray("orderList").get(0).getAsJsonObject().get("totalPrice").getAsString());
    }
}
