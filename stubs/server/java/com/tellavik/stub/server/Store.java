/*
 * Replacement backend server (stub, see README "stubs/"): the state of one run, kept in memory,
 * and its rules: SMS codes and tokens, follows, reservations and their applications (four steps,
 * papers, dealer, commit, review), credit-limit assessment, deposit orders and refunds, the
 * owners' cars with their violations and insurance, insurance quotes. No payment provider is
 * reached: a deposit is paid only when paymentReceived, the provider's notice, is called.
 */
package com.tellavik.stub.server;

import static com.tellavik.stub.server.Json.i;
import static com.tellavik.stub.server.Json.num;
import static com.tellavik.stub.server.Json.obj;
import static com.tellavik.stub.server.Json.objects;
import static com.tellavik.stub.server.Json.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellavik.stub.server.Json.Fail;
import com.tellavik.stub.server.Json.Reply;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    static final String MOBILE = "1[3-9]\\d{9}";
    static final String[] PAPERS = {"driver_card_major", "driver_card_minor", "marriage_card", "account_statement", "house_certificate"};
    /** The order detail's state for each OrderModel approve_status (0 reserved ... 6 bought). */
    private static final int[] DETAIL_STATE = {10, 12, 23, 22, 32, 42, 52, 11};
    private static final String[] STATUS_TEXT = {"申请成功", "资料审核中", "审核未通过", "待付款", "待发车", "待提车", "购车成功", "资料待完善", "订单已取消"};

    final Catalog catalog;
    /** How long the review of a committed application takes. */
    public volatile long reviewDelayMillis = 30000;
    /** How long a refund takes to come back. */
    public volatile long refundDelayMillis = 30000;
    /** Car details list no dealer, as for a city without stores. */
    public volatile boolean noDealers;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> pending = new HashMap<>();   // secretCode -> phone, code, time
    private final Map<String, String> lastCode = new HashMap<>();    // phone -> last code sent
    private final Map<String, String> tokens = new HashMap<>();      // token -> phone
    private final Map<String, String> tokenOf = new HashMap<>();     // phone -> token
    private final Map<String, String[]> letterAsked = new HashMap<>(); // params -> phone, name, ID number, sign
    private String sessionPhone;
    private final Map<String, User> users = new HashMap<>();
    private final Map<Integer, Apply> applies = new LinkedHashMap<>();
    private int nextApplyId = 1001;
    private final Map<String, Deposit> deposits = new HashMap<>();
    private int nextQuote = 1;
    private final Map<String, byte[]> uploads = new HashMap<>();     // "phone/file" -> bytes
    private final List<JsonObject> feedback = new ArrayList<>();

    private static final class User {
        final Map<Integer, Integer> focus = new LinkedHashMap<>();   // carId -> funcId
        JsonObject assessment;
        final Set<String> letters = new HashSet<>();   // ID numbers with a signed Sesame credit letter
        Deposit deposit;
        final List<JsonObject> quotes = new ArrayList<>();
    }

    private static final class Apply {
        int id;
        String phone;
        int carId;
        int funcId;
        String dealerId;
        String pickupId;
        String pickupName;
        int status;
        long created;
        long updated;
        long committed;
        String note = "";
        final JsonObject applicant = new JsonObject();
    }

    private static final class Deposit {
        String outTradeNo;
        String phone;
        int payType;
        int state;
        long refundAt;
        String remark;
    }

    Store(Catalog catalog) {
        this.catalog = catalog;
    }

    // ---- identity

    private User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            users.put(phone, u);
        }
        return u;
    }

    private String live(String phone) {
        if (!tokenOf.containsKey(phone)) {
            throw new Fail("2222", "登录已失效，请重新登录");
        }
        return phone;
    }

    /**
     * The phone a call is made for: its "phone", else the phone of an M-TOKEN header, else the
     * last phone that logged in (the app sends no identity on some calls).
     */
    private String caller(JsonObject req, String token) {
        if (!s(req, "phone").isEmpty()) {
            return live(s(req, "phone"));
        }
        if (token != null && tokens.containsKey(token)) {
            return tokens.get(token);
        }
        if (sessionPhone == null) {
            throw new Fail("2222", "请先登录");
        }
        return sessionPhone;
    }

    private static void checkMobile(String phone) {
        if (!phone.matches(MOBILE)) {
            throw new Fail("1001", "手机号码不正确");
        }
    }

    /** toLogin/sendMsg: makes a code, "sends" it (the log line is the message) and names it by a secret. */
    synchronized JsonObject sendCode(JsonObject req) {
        String phone = s(req, "phone");
        checkMobile(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        String secret = Long.toHexString(random.nextLong());
        pending.put(secret, new String[]{phone, code, String.valueOf(System.currentTimeMillis())});
        lastCode.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + ": 您的验证码是" + code + "，5分钟内有效。");
        return obj("secretCode", secret);
    }

    /** The last code sent to a phone, as its owner reads it. */
    public synchronized String lastCode(String phone) {
        return lastCode.get(phone);
    }

    private void checkCode(String phone, String code, String secret, boolean use) {
        String[] sent = pending.get(secret);
        if (sent == null || !sent[0].equals(phone) || System.currentTimeMillis() - Long.parseLong(sent[2]) > 300000) {
            throw new Fail("1002", "验证码已失效，请重新获取");
        }
        if (!sent[1].equals(code)) {
            throw new Fail("1002", "验证码错误");
        }
        if (use) {
            pending.remove(secret);
        }
    }

    /** Logs a phone in: a new token bound to it replaces its old one. */
    public synchronized String login(String phone) {
        String old = tokenOf.remove(phone);
        if (old != null) {
            tokens.remove(old);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, phone);
        tokenOf.put(phone, token);
        sessionPhone = phone;
        return token;
    }

    /** toLogin/doLogin. */
    synchronized JsonObject doLogin(JsonObject req) {
        String phone = s(req, "phone");
        checkCode(phone, s(req, "code"), s(req, "returnCode"), true);
        return obj("M-TOKEN", login(phone));
    }

    /** detail/toCompareCode: checks a code without using it up. */
    synchronized JsonObject compareCode(JsonObject req) {
        checkCode(s(req, "phone"), s(req, "code"), s(req, "returnCode"), false);
        return new JsonObject();
    }

    // ---- credit-limit assessment

    /** The birth date of a valid 18-digit resident ID number (GB 11643 check digit), else null. */
    static LocalDate birth(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return null;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * weights[k];
        }
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
            return null;
        }
        try {
            LocalDate d = LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)),
                    Integer.parseInt(id.substring(12, 14)));
            return d.isAfter(LocalDate.now()) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * detail/toApplyInstance: the limit follows the age of the ID number's holder (bands of the
     * data file, 18 and over); state 1 with the limit, or 2 when no band fits. A band marked
     * "sesame" needs the holder's signed Sesame credit letter first: the answer is then the
     * authorization page (aliUrl). A call with a code logs the phone in; each answer carries the
     * phone's M-TOKEN.
     */
    synchronized Reply assess(JsonObject req, String host) {
        String phone = s(req, "phone");
        String name = s(req, "name");
        LocalDate birth = birth(s(req, "cnIdNumber"));
        if (name.isEmpty()) {
            throw new Fail("1001", "请填写姓名");
        }
        if (birth == null) {
            throw new Fail("1001", "身份证号码不正确");
        }
        String token = null;
        if (!s(req, "code").isEmpty()) {
            checkMobile(phone);
            checkCode(phone, s(req, "code"), s(req, "returnCode"), true);
            token = login(phone);
        } else {
            token = tokenOf.get(live(phone));
        }
        JsonObject band = band(birth);
        Reply reply;
        if (band != null && band.has("sesame") && !user(phone).letters.contains(s(req, "cnIdNumber"))) {
            String params = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            letterAsked.put(params, new String[]{phone, name, s(req, "cnIdNumber"), Long.toHexString(random.nextLong())});
            reply = new Reply("请授权查询您的芝麻信用分", obj("aliUrl", host + "sesame/authorize?id=" + params, "state", 0, "moneyCount", 0));
        } else {
            reply = assessed(phone, name, band);
        }
        if (token != null) {
            reply.data.addProperty("M-TOKEN", token);
        }
        return reply;
    }

    /** The band of the data file that fits the holder's age (18 and over), else null. */
    private JsonObject band(LocalDate birth) {
        int age = Period.between(birth, LocalDate.now()).getYears();
        if (age >= 18) {
            for (JsonObject band : objects(catalog.data.getAsJsonArray("assessment"))) {
                if (age <= i(band, "maxAge")) {
                    return band;
                }
            }
        }
        return null;
    }

    /** Keeps the phone's assessment: state 1 with the band's limit, or 2 without a band. */
    private Reply assessed(String phone, String name, JsonObject band) {
        int limit = band == null ? 0 : i(band, "limit");
        JsonObject result = obj("aliUrl", "", "state", limit > 0 ? 1 : 2, "moneyCount", limit);
        user(phone).assessment = result.deepCopy();
        user(phone).assessment.addProperty("name", name);
        return new Reply(limit > 0 ? "评估成功" : "很抱歉，您暂不符合评估条件", result);
    }

    /** user/getMyState: the phone's assessment; state 0 when none or no phone. */
    synchronized JsonObject myState(JsonObject req) {
        String phone = s(req, "phone");
        JsonObject a = phone.isEmpty() ? null : user(live(phone)).assessment;
        if (a == null) {
            return obj("aliUrl", "", "state", 0, "moneyCount", 0);
        }
        JsonObject copy = a.deepCopy();
        copy.remove("name");
        return copy;
    }

    /**
     * car/toSaveSesameLetter: params and sign of the authorization page's return link; the letter
     * is kept for the ID number and the assessment that waited for it is made.
     */
    synchronized Reply sesameLetter(JsonObject req) {
        String[] asked = letterAsked.get(s(req, "params"));
        if (asked == null || !asked[3].equals(s(req, "sign"))) {
            throw new Fail("1001", "芝麻信用授权无效");
        }
        user(asked[0]).letters.add(asked[2]);
        return assessed(asked[0], asked[1], band(birth(asked[2])));
    }

    /** The authorization asked for under params: phone, name, ID number, sign; null if none. */
    synchronized String[] letterAsked(String params) {
        return letterAsked.get(params);
    }

    // ---- follows

    synchronized JsonObject follow(JsonObject req, String token, boolean on) {
        User u = user(caller(req, token));
        int carId = num(req, "carId");
        catalog.car(carId);
        if (on) {
            u.focus.put(carId, num(req, "funcId"));
        } else {
            u.focus.remove(carId);
        }
        return new JsonObject();
    }

    /** Whether the caller follows a car; false when nobody is logged in. */
    synchronized boolean follows(String token, int carId) {
        String phone = token != null && tokens.containsKey(token) ? tokens.get(token) : sessionPhone;
        return phone != null && user(phone).focus.containsKey(carId);
    }

    /** user/myFocus: the followed cars (CarFollowInfo), latest first. */
    synchronized JsonObject focusList(JsonObject req, String token) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : user(caller(req, token)).focus.entrySet()) {
            JsonObject c = catalog.car(e.getKey());
            JsonObject f = catalog.func(c, e.getValue());
            list.add(0, obj("car_id", e.getKey(), "func_id", i(f, "id"), "car_name", s(c, "name"), "url", s(c, "pic"),
                    "content", s(c, "remark"), "firstpay", s(f, "first"), "end_pay", s(f, "end"), "timelimit", s(f, "term"),
                    "rent", s(f, "rent"), "carType", i(c, "type")));
        }
        return obj("myFocusList", Json.arr(list));
    }

    // ---- reservations and applications

    /**
     * detail/toOrderDealerNew: reserves a car's scheme at a dealer. A phone that is not logged
     * in sends an SMS code and is logged in by it. The same car and scheme reserved again give
     * the open reservation back.
     */
    synchronized JsonObject reserve(JsonObject req) {
        String phone = s(req, "phone");
        JsonObject car = catalog.car(num(req, "car_id"));
        int funcId = s(req, "funcId").isEmpty() ? i(catalog.funcs(car).get(0), "id") : num(req, "funcId");
        if (!catalog.hasFunc(car, funcId)) {
            throw new Fail("1003", "该方案不存在");
        }
        JsonObject dealer = catalog.dealer(s(req, "myDealerId"));
        String token;
        if (!s(req, "code").isEmpty()) {
            checkMobile(phone);
            checkCode(phone, s(req, "code"), s(req, "returnCode"), true);
            token = login(phone);
        } else {
            token = tokenOf.get(live(phone));
        }
        for (Apply a : applies.values()) {
            if (a.phone.equals(phone) && a.carId == i(car, "id") && a.funcId == funcId && a.status != 2 && a.status != 8) {
                return obj("applyId", a.id, "M-TOKEN", token);
            }
        }
        Apply a = new Apply();
        a.id = nextApplyId++;
        a.phone = phone;
        a.carId = i(car, "id");
        a.funcId = funcId;
        a.dealerId = s(dealer, "id");
        a.created = a.updated = System.currentTimeMillis();
        applies.put(a.id, a);
        return obj("applyId", a.id, "M-TOKEN", token);
    }

    private Apply apply(JsonObject req) {
        Apply a = applies.get(num(req, "applyId"));
        if (a == null) {
            throw new Fail("1003", "申请不存在");
        }
        review(a);
        return a;
    }

    /**
     * The review of a committed application, done once its delay has passed: approved when the
     * applicant's assessed limit covers the financed amount (guide price less first pay).
     */
    private void review(Apply a) {
        if (a.status != 1 || System.currentTimeMillis() - a.committed < reviewDelayMillis) {
            return;
        }
        JsonObject car = catalog.car(a.carId);
        JsonObject f = catalog.func(car, a.funcId);
        int loan = i(car, "price") - i(f, "first");
        JsonObject assessment = user(a.phone).assessment;
        if (assessment == null || i(assessment, "state") != 1) {
            a.status = 2;
            a.note = "请先完成额度评估后重新提交";
        } else if (assessment.get("moneyCount").getAsInt() < loan) {
            a.status = 2;
            a.note = "评估额度" + s(assessment, "moneyCount") + "元，低于所需贷款" + loan + "元";
        } else {
            a.status = 3;
            a.note = "请到" + catalog.dealer(a.pickupId).get("name").getAsString() + "支付首付款" + s(f, "first") + "元";
        }
        a.updated = System.currentTimeMillis();
    }

    private static boolean editable(Apply a) {
        return a.status == 0 || a.status == 7 || a.status == 2;
    }

    private static boolean idDone(Apply a) {
        return !s(a.applicant, "id_front").isEmpty() && !s(a.applicant, "id_back").isEmpty();
    }

    private static boolean stepsDone(Apply a) {
        for (int k = 1; k <= 4; k++) {
            if (!s(a.applicant, "state" + k).equals("1")) {
                return false;
            }
        }
        return true;
    }

    private static boolean papersDone(Apply a) {
        return s(a.applicant, "state6").equals("1");
    }

    private static void touched(Apply a) {
        a.updated = System.currentTimeMillis();
        if (a.status == 0) {
            a.status = 7;
        }
    }

    /** user/getApplicantInfo (GetApplyInfoBean): the four sections' hints and what was entered. */
    synchronized JsonObject applicantInfo(JsonObject req) {
        Apply a = apply(req);
        JsonObject map = a.applicant.deepCopy();
        map.addProperty("id", a.id);
        map.addProperty("user_phone", a.phone);
        JsonObject assessment = user(a.phone).assessment;
        if (!map.has("username") && assessment != null) {
            map.addProperty("username", s(assessment, "name"));
        }
        map.addProperty("create_time", a.created);
        map.addProperty("update_time", a.updated);
        return obj("baseState", idDone(a) ? "已上传" : "去填写", "applicantState", stepsDone(a) ? "已填写" : "去填写",
                "otherState", papersDone(a) ? "已上传" : "去上传", "dealerStr", a.pickupName == null ? "请选择" : a.pickupName,
                "applicantMap", map);
    }

    private static final String[][] STEPS = {
            {"live_city", "live_province", "live_address", "live_emailcode", "live_house", "born_city", "born_province", "born_address"},
            {"company", "company_city", "company_province", "company_address", "industry", "profession", "duties", "rank",
                    "education", "education_degree"},
            {"marriage", "relationship", "relation_name", "relation_tel", "relation_id", "relation_company", "relation_company_address"},
            {"imergency_p1_name", "imergency_p2_name", "imergency_p1_tel", "imergency_p2_tel", "imergency_p1_relationship",
                    "imergency_p2_relationship"}};

    private static Reply stepState(int state, String msg) {
        return new Reply(msg, obj("state", state));
    }

    /**
     * user/savePlaceInfo, saveCompanyInfo, saveRelationshipInfo, saveImergencyUserInfo (steps
     * 1 to 4): every field is needed, phones and ID numbers must be valid; answers state 1 when
     * saved, else state 0 and why. The relation's phone and company address are kept under the
     * names the app reads back (relaiton_tel, relaiton_company_address).
     */
    synchronized Reply saveStep(JsonObject req, int step) {
        Apply a = apply(req);
        if (!editable(a)) {
            return stepState(0, "申请已提交审核，资料不能修改");
        }
        for (String key : STEPS[step - 1]) {
            if (s(req, key).isEmpty()) {
                return stepState(0, "请填写完整的资料");
            }
            if (key.endsWith("_tel") && !s(req, key).matches(MOBILE)) {
                return stepState(0, "请填写正确的手机号码");
            }
        }
        if (step == 3 && birth(s(req, "relation_id")) == null) {
            return stepState(0, "请填写正确的身份证号");
        }
        for (String key : STEPS[step - 1]) {
            a.applicant.addProperty(key.replace("relation_tel", "relaiton_tel")
                    .replace("relation_company_address", "relaiton_company_address"), s(req, key));
        }
        a.applicant.addProperty("state" + step, 1);
        touched(a);
        return stepState(1, "保存成功");
    }

    private static String fileName(String name) {
        String n = name.replaceAll(".*[/\\\\]", "");
        if (n.isEmpty() || n.startsWith(".")) {
            throw new Fail("1001", "文件名不正确");
        }
        return n;
    }

    /**
     * user/IDCardRecognize: the ID card's two sides (parts named id_front..., id_back...), with
     * the holder's name and number when sent; state 1 once both sides are in.
     */
    synchronized Reply idCard(JsonObject req, Map<String, String> fileNames, Map<String, byte[]> files) {
        Apply a = apply(req);
        if (!editable(a)) {
            return stepState(0, "申请已提交审核，资料不能修改");
        }
        String name = s(req, "name").isEmpty() ? s(req, "username") : s(req, "name");
        String id = s(req, "cnIdNumber").isEmpty() ? s(req, "user_idCard") : s(req, "cnIdNumber");
        if (!id.isEmpty() && birth(id) == null) {
            return stepState(0, "请填写正确的身份证号");
        }
        for (String kind : new String[]{"id_front", "id_back"}) {
            String file = store(a, kind, fileNames, files);
            if (file != null) {
                a.applicant.addProperty(kind, file);
            }
        }
        if (!name.isEmpty()) {
            a.applicant.addProperty("username", name);
        }
        if (!id.isEmpty()) {
            a.applicant.addProperty("user_idCard", id);
        }
        touched(a);
        if (!idDone(a)) {
            return stepState(0, "请上传身份证正反面照片");
        }
        a.applicant.addProperty("state5", 1);
        return stepState(1, "上传成功");
    }

    /** user/otherCardRecognize: the papers sent replace the ones kept; state 1 with at least one. */
    synchronized Reply papers(JsonObject req, Map<String, String> fileNames, Map<String, byte[]> files) {
        Apply a = apply(req);
        if (!editable(a)) {
            return stepState(0, "申请已提交审核，资料不能修改");
        }
        int count = 0;
        for (String kind : PAPERS) {
            String file = store(a, kind, fileNames, files);
            a.applicant.addProperty(kind, file == null ? "" : file);
            count += file == null ? 0 : 1;
        }
        a.applicant.addProperty("state6", count > 0 ? 1 : 0);
        touched(a);
        return count > 0 ? stepState(1, "上传成功") : stepState(0, "请上传至少一张图片");
    }

    /** Keeps the part whose name starts with the kind; answers its file name, null if none. */
    private String store(Apply a, String kind, Map<String, String> fileNames, Map<String, byte[]> files) {
        for (Map.Entry<String, String> part : fileNames.entrySet()) {
            if (part.getKey().startsWith(kind)) {
                String file = fileName(part.getValue());
                uploads.put(a.phone + "/" + file, files.get(part.getKey()));
                return file;
            }
        }
        return null;
    }

    /** An uploaded file under "phone/name", or null. */
    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** user/toSaveUserDealerInfo: the dealer where the car will be picked up. */
    synchronized JsonObject pickupDealer(JsonObject req) {
        Apply a = apply(req);
        if (!editable(a)) {
            throw new Fail("1004", "申请已提交审核，不能更换门店");
        }
        JsonObject d = catalog.dealer(s(req, "dealerId"));
        a.pickupId = s(d, "id");
        a.pickupName = s(d, "name");
        touched(a);
        return new JsonObject();
    }

    /** user/getState: commits a complete application for review. */
    synchronized JsonObject commit(JsonObject req) {
        Apply a = apply(req);
        if (!editable(a)) {
            throw new Fail("1004", a.status == 1 ? "申请正在审核中" : "申请已审核通过");
        }
        if (!idDone(a) || !stepsDone(a) || !papersDone(a) || a.pickupId == null) {
            throw new Fail("1001", "请先完善申请资料");
        }
        a.status = 1;
        a.note = "";
        a.committed = a.updated = System.currentTimeMillis();
        return new JsonObject();
    }

    private JsonObject orderModel(Apply a) {
        JsonObject car = catalog.car(a.carId);
        JsonObject f = catalog.func(car, a.funcId);
        JsonObject d = catalog.dealer(a.dealerId);
        return obj("id", String.valueOf(a.id), "approve_status", a.status, "content", STATUS_TEXT[a.status],
                "create_time", a.created, "car_id", String.valueOf(a.carId), "func_id", String.valueOf(a.funcId),
                "car_name", s(car, "name"), "url", s(car, "pic"), "price_guide", i(car, "price"), "carType", s(car, "type"),
                "firstpay", s(f, "first"), "rent", s(f, "rent"), "timelimit", s(f, "term"), "end_pay", s(f, "end"),
                "pay_percent", String.valueOf(Catalog.percent(car, f)), "telephone", a.phone, "city", s(d, "city"),
                "cityid", String.valueOf(catalog.cityId(s(d, "city"))), "prov", s(d, "prov"), "dealer_id", a.dealerId,
                "dealer_name", s(d, "name"), "dealer_address", s(d, "address"), "dealer_phone", s(d, "phone"), "isdelete", "0");
    }

    /** user/myPreOrder and user/myPreOrder_index: the phone's reservations, latest first. */
    synchronized JsonObject myOrders(JsonObject req) {
        String phone = live(s(req, "phone"));
        JsonArray list = new JsonArray();
        List<Apply> mine = new ArrayList<>();
        for (Apply a : applies.values()) {
            if (a.phone.equals(phone)) {
                review(a);
                mine.add(0, a);
            }
        }
        for (Apply a : mine) {
            list.add(orderModel(a));
        }
        return obj("myPreOrderList", list);
    }

    /** user/getOrderDetail (OrderDetailBean): the order's state for the progress bar, and its car. */
    synchronized JsonObject orderDetail(JsonObject req) {
        Apply a = apply(req);
        JsonObject car = catalog.car(a.carId);
        JsonObject f = catalog.func(car, a.funcId);
        String[] desc = {"预约成功\\n请在线提交申请资料", "资料审核中\\n审核结果将以短信通知您", "审核未通过\\n" + a.note,
                "审核通过\\n" + a.note, "待发车", "待提车", "购车成功", "资料待完善\\n请补充完整后提交审核", "订单已取消"};
        JsonObject insurance = catalog.data.getAsJsonObject("insurance");
        return obj("stateMap", obj("state", a.status < DETAIL_STATE.length ? DETAIL_STATE[a.status] : 0, "desc", desc[a.status]),
                "carInfoMap", obj("carName", s(car, "name"), "color", s(car, "color"), "vin", "--", "carNo", "--",
                        "firstPay", s(f, "first"), "rent", s(f, "rent"), "timelimit", s(f, "term"), "end_pay", s(f, "end")),
                "insuranceDesc", "首年交强险及商业险由" + s(insurance, "company") + "承保，提车时办理。");
    }

    // ---- deposit orders

    private JsonObject deposit() {
        return catalog.data.getAsJsonObject("deposit");
    }

    /** Whether today lies within the deposit activity's dates. */
    boolean activityOpen() {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(s(deposit(), "start"))) && !today.isAfter(LocalDate.parse(s(deposit(), "end")));
    }

    private void settle(Deposit d) {
        if (d != null && d.state == 2 && System.currentTimeMillis() - d.refundAt >= refundDelayMillis) {
            d.state = -1;
        }
    }

    /**
     * carOrder/toGetOutTradeNoByPhone (ToPayInfo): the caller's deposit order; state 0 and no
     * order number while there is none, 3 (nothing to show) once the activity is over.
     */
    synchronized JsonObject payStatus(JsonObject req, String token) {
        Deposit d = user(caller(req, token)).deposit;
        settle(d);
        int state = d != null ? d.state : activityOpen() ? 0 : 3;
        return obj("state", state, "money", s(deposit(), "money"), "preMoney", s(deposit(), "preMoney"),
                "outTradeNo", d == null ? "" : d.outTradeNo);
    }

    /** carOrder/create: the deposit order to pay (payType 1 Alipay, 2 WeChat) and its pay order. */
    synchronized JsonObject createDeposit(JsonObject req, String token) {
        String phone = caller(req, token);
        if (!activityOpen()) {
            throw new Fail("1004", "活动已结束");
        }
        int payType = num(req, "payType");
        if (payType != 1 && payType != 2) {
            throw new Fail("1001", "支付方式不正确");
        }
        if (!s(req, "money").equals(s(deposit(), "money")) || !s(req, "preMoney").equals(s(deposit(), "preMoney"))) {
            throw new Fail("1001", "金额不正确");
        }
        User u = user(phone);
        settle(u.deposit);
        if (u.deposit != null && (u.deposit.state == 1 || u.deposit.state == 2)) {
            throw new Fail("1004", u.deposit.state == 1 ? "您已支付定金" : "退款处理中");
        }
        if (u.deposit == null || u.deposit.state == -1) {
            Deposit d = new Deposit();
            d.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + deposits.size());
            d.phone = phone;
            deposits.put(d.outTradeNo, d);
            u.deposit = d;
        }
        u.deposit.state = 0;
        u.deposit.payType = payType;
        String payInfo = "out_trade_no=" + u.deposit.outTradeNo + "&total_amount=" + s(deposit(), "money")
                + "&subject=" + s(deposit(), "title") + "&pay_type=" + (payType == 1 ? "alipay" : "wxpay");
        return obj("payInfo", payInfo, "outTradeNo", u.deposit.outTradeNo);
    }

    private Deposit depositOrder(JsonObject req) {
        Deposit d = deposits.get(s(req, "outTradeNo"));
        if (d == null) {
            throw new Fail("1003", "订单不存在");
        }
        settle(d);
        return d;
    }

    /** The payment provider's notice that a deposit order was paid. */
    public synchronized void paymentReceived(String outTradeNo) {
        Deposit d = deposits.get(outTradeNo);
        if (d != null && d.state == 0) {
            d.state = 1;
        }
    }

    /** carOrder/checkPay: succeeds once the provider has reported the payment. */
    synchronized JsonObject checkPay(JsonObject req) {
        if (depositOrder(req).state == 0) {
            throw new Fail("3001", "未查询到支付结果");
        }
        return new JsonObject();
    }

    /** carOrder/refund: a paid deposit goes back (state 2 until the refund arrives, then -1). */
    synchronized Reply refund(JsonObject req) {
        Deposit d = depositOrder(req);
        if (d.state != 1) {
            throw new Fail("1004", d.state == 0 ? "订单未支付" : "订单已退款");
        }
        if (s(req, "remark").isEmpty()) {
            throw new Fail("1001", "请选择取消原因");
        }
        d.state = 2;
        d.remark = s(req, "remark");
        d.refundAt = System.currentTimeMillis();
        return new Reply("退款申请已提交，定金将原路退回", new JsonObject());
    }

    // ---- owners' cars

    private List<JsonObject> ownedCars(String phone) {
        for (JsonObject owner : objects(catalog.data.getAsJsonArray("owners"))) {
            if (s(owner, "phone").equals(phone)) {
                return objects(owner.getAsJsonArray("cars"));
            }
        }
        return new ArrayList<>();
    }

    /** An owner's car by its id (the app sends no phone with it), with the owner's phone. */
    private JsonObject business(String id) {
        for (JsonObject owner : objects(catalog.data.getAsJsonArray("owners"))) {
            for (JsonObject b : objects(owner.getAsJsonArray("cars"))) {
                if (s(b, "id").equals(id)) {
                    JsonObject copy = b.deepCopy();
                    copy.addProperty("phone", s(owner, "phone"));
                    return copy;
                }
            }
        }
        throw new Fail("1003", "车辆信息不存在");
    }

    /** Days until an insurance ends: "--" without one, "已过期" after it. */
    static String daysLeft(String end) {
        if (end.isEmpty()) {
            return "--";
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end));
        return days < 0 ? "已过期" : String.valueOf(days);
    }

    /** user/toUserBussiness (MineCenterBean): the caller's cars, their insurance and rescue numbers. */
    synchronized JsonObject mineCenter(JsonObject req, String token) {
        List<JsonObject> cars = ownedCars(caller(req, token));
        JsonArray business = new JsonArray();
        JsonArray insure = new JsonArray();
        boolean insured = false;
        for (JsonObject b : cars) {
            JsonObject car = catalog.car(i(b, "car"));
            JsonObject f = catalog.func(car, i(b, "func"));
            business.add(obj("id", s(b, "id"), "car_id", s(car, "id"), "vin_no", s(b, "vin"), "car_no", s(b, "no"),
                    "car_type", s(car, "name"), "url", s(car, "pic"), "repayment_day", s(b, "repayDay"),
                    "illegalCount", String.valueOf(b.getAsJsonArray("violations").size()), "car_series", catalog.brandName(car),
                    "car_color", s(car, "color"), "engine_no", s(b, "engine"), "firstpay", s(f, "first"), "rent_pre", s(f, "rent"),
                    "endpay", s(f, "end"), "finance_timelimit", s(f, "term")));
            if (b.has("insureEnd")) {   // a car with no insurance record has no entry
                insure.add(obj("id", s(b, "id"), "days", daysLeft(s(b, "insureEnd"))));
            }
            insured |= !s(b, "insureEnd").isEmpty();
        }
        JsonObject insurance = catalog.data.getAsJsonObject("insurance");
        return obj("state", cars.isEmpty() ? 0 : 1, "stateInsure", insured ? 1 : 0, "phone", s(catalog.data, "hotline"),
                "businessList", business, "insureInfoList", insure, "roadRescue", insurance.getAsJsonArray("rescue"));
    }

    /** user/toIllegalPage (ViolationBean): a car's violations and their sums. */
    synchronized JsonObject violations(JsonObject req) {
        JsonArray list = business(s(req, "id")).getAsJsonArray("violations");
        int price = 0;
        int score = 0;
        for (JsonObject v : objects(list)) {
            price += Integer.parseInt(s(v, "price"));
            score += Integer.parseInt(s(v, "score"));
        }
        String desc = list.size() == 0 ? "暂无违章记录" : "共" + list.size() + "条违章，罚款" + price + "元，扣" + score + "分";
        return obj("count", String.valueOf(list.size()), "totalPrice", String.valueOf(price), "totalScore", String.valueOf(score),
                "illegalDesc", desc, "illegalParams", list);
    }

    /** user/myIsuranceInfo (MyInsureInfoBean). */
    synchronized JsonObject insureInfo(JsonObject req) {
        JsonObject b = business(s(req, "businessId"));
        return obj("startDate", s(b, "insureStart"), "endDate", s(b, "insureEnd"), "days", daysLeft(s(b, "insureEnd")));
    }

    /** user/myPreIsuranceInfo (LastInsureInfoBean). */
    synchronized JsonObject lastInsureInfo(JsonObject req) {
        JsonObject b = business(s(req, "businessId"));
        String days = daysLeft(s(b, "insureEnd"));
        return obj("shangyexian_start", s(b, "insureStart"), "shangyexian_end", s(b, "insureEnd"),
                "jiaoqiangxian_start", s(b, "insureStart"), "jiaoqiangxian_end", s(b, "insureEnd"),
                "isurance", s(catalog.data.getAsJsonObject("insurance"), "company"), "days", days.matches("\\d+") ? Integer.parseInt(days) : 0);
    }

    /**
     * user/insurancePriceDetail (InsureQuoteDetailBean): each ticked item costs (base + rate x
     * guide price) x the factor of its amount, and its no-deductible (mianpei), when ticked, a
     * share of that on a line of its own; the compulsory insurance is always in. The quote is
     * kept as the owner's insurance order.
     */
    synchronized JsonObject quote(JsonObject req) {
        JsonObject b = business(s(req, "businessId"));
        JsonObject car = catalog.car(i(b, "car"));
        JsonObject insurance = catalog.data.getAsJsonObject("insurance");
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(s(req, "insureList")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("1001", "险种参数不正确");
        }
        Map<Integer, JsonObject> items = new HashMap<>();
        for (JsonObject item : objects(insurance.getAsJsonArray("items"))) {
            items.put(i(item, "sort"), item);
        }
        JsonArray lines = new JsonArray();
        int total = i(insurance, "compulsory");
        lines.add(obj("name", "交强险", "price", s(insurance, "compulsory")));
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = items.get(c.has("sort") ? c.get("sort").getAsInt() : -1);
            if (item == null) {
                throw new Fail("1001", "险种不存在");
            }
            if (c.has("is_on") && !c.get("is_on").getAsBoolean()) {
                continue;
            }
            double factor = 1;
            String name = s(item, "name");
            if (item.has("options")) {
                JsonElement option = item.getAsJsonObject("options").get(s(c, "money"));
                if (option == null) {
                    throw new Fail("1001", name + "的保额不正确");
                }
                factor = option.getAsDouble();
                name += "（" + s(c, "money") + "）";
            }
            int price = (int) Math.round((item.get("base").getAsDouble() + item.get("rate").getAsDouble() * i(car, "price")) * factor);
            lines.add(obj("name", name, "price", String.valueOf(price)));
            total += price;
            if (c.has("is_mianpei") && c.get("is_mianpei").getAsBoolean() && item.get("mianpei").getAsDouble() > 0) {
                int extra = (int) Math.round(price * item.get("mianpei").getAsDouble());
                lines.add(obj("name", "不计免赔（" + s(item, "name") + "）", "price", String.valueOf(extra)));
                total += extra;
            }
        }
        if (lines.size() == 1) {
            throw new Fail("1001", "请至少选择一项险种");
        }
        String id = String.valueOf(nextQuote++);
        JsonObject result = obj("totalPrice", String.valueOf(total), "insuranceList", lines);
        user(s(b, "phone")).quotes.add(obj("baojiaCode", "BJ" + (100000 + Integer.parseInt(id)), "baojiaId", id, "rateInfo", id,
                "insuranceCompany", s(insurance, "company"), "totalPrice", String.valueOf(total),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "state", "已报价",
                "insuranceList", lines));
        return result;
    }

    /** user/insuranceOrderList (MyInsureOrderBean): the caller's quotes, latest first. */
    synchronized JsonObject insureOrders(JsonObject req, String token) {
        JsonArray list = new JsonArray();
        List<JsonObject> quotes = user(caller(req, token)).quotes;
        for (int k = quotes.size() - 1; k >= 0; k--) {
            JsonObject q = quotes.get(k).deepCopy();
            q.remove("insuranceList");
            list.add(q);
        }
        return obj("orderList", list);
    }

    /** user/orderDetail (InsureFuncDetailBean): one quote's lines, by its id (baojiaId, rateInfo or id) or code. */
    synchronized JsonObject insureOrder(JsonObject req) {
        for (User u : users.values()) {
            for (JsonObject q : u.quotes) {
                String id = s(q, "baojiaId");
                if (id.equals(s(req, "baojiaId")) || id.equals(s(req, "rateInfo")) || id.equals(s(req, "id"))
                        || s(q, "baojiaCode").equals(s(req, "baojiaCode"))) {
                    return obj("insuranceCompany", s(q, "insuranceCompany"), "totalPrice", s(q, "totalPrice"),
                            "orderDetailList", q.get("insuranceList"));
                }
            }
        }
        throw new Fail("1003", "保险订单不存在");
    }

    // ---- feedback

    /** index/toAddQues: the feedback FeedBackActivity posts. */
    synchronized JsonObject feedback(JsonObject req) {
        if (s(req, "content").isEmpty() || s(req, "phone").isEmpty()) {
            throw new Fail("1001", "请填写反馈内容和联系方式");
        }
        feedback.add(req);
        System.out.println("[stub-server] feedback from " + s(req, "phone") + ": " + s(req, "content"));
        return new JsonObject();
    }
}
