/*
 * Replacement backend server (stub, see README "stubs/"): the app's own backend can't be had, so
 * this small HTTP server on 127.0.0.1 answers it. Every ManagerApi path is a POST (GET works too)
 * under tellavik/app/ whose JSON comes Base64-encoded in the "data" query parameter, or in a
 * "data" form part holding a JSON string for the two uploads; the reply is
 * {"code","msg","data"} with data the Base64 of the AES-128-ECB (all-zero key, PKCS5) of the
 * JSON. It also serves the web pages the app opens, placeholder images and uploaded papers.
 * Run on its own: main(port); the app is pointed at it by the setting SETTING.
 */
package com.tellavik.stub.server;

import static com.tellavik.stub.server.Json.GSON;
import static com.tellavik.stub.server.Json.i;
import static com.tellavik.stub.server.Json.num;
import static com.tellavik.stub.server.Json.obj;
import static com.tellavik.stub.server.Json.objects;
import static com.tellavik.stub.server.Json.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tellavik.stub.server.Json.Fail;
import com.tellavik.stub.server.Json.Reply;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {

    /** The setting: a Java system property holding the server's base URL, e.g. "http://127.0.0.1:8080/". */
    public static final String SETTING = "suncar.server";
    private static final String API = "tellavik/app/";

    private final HttpServer http;
    private final Store store;
    private final Catalog catalog;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.catalog = store.catalog;
    }

    /** Starts a server on 127.0.0.1 and the port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubServer server = new StubServer(http, new Store(Catalog.load()));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + server.baseUrl() + "; run the app with -D" + SETTING + "=" + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            byte[] body = readAll(ex.getRequestBody());
            if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif)")) {
                byte[] image = path.startsWith("small/") ? store.upload(URLDecoder.decode(path.substring(6), "UTF-8")) : placeholder(path);
                send(ex, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
                return;
            }
            String page;
            try {
                page = page(path, param(ex.getRequestURI().getRawQuery(), "id"), host);
            } catch (Fail f) {
                page = html(f.getMessage(), "");
            }
            if (page != null) {
                send(ex, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API)) {
                api(ex, path.substring(API.length()), body, host);
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String path, byte[] body, String host) throws Exception {
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String code = "0000";
        String msg = "成功";
        JsonObject data;
        int status = 200;
        try {
            JsonObject req = request(ex, body, names, files);
            Object r = call(path, req, ex.getRequestHeaders().getFirst("M-TOKEN"), host, names, files);
            if (r == null) {
                status = 404;
                throw new Fail("1003", "接口不存在");
            }
            data = r instanceof Reply ? ((Reply) r).data : (JsonObject) r;
            msg = r instanceof Reply ? ((Reply) r).msg : msg;
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = new JsonObject();
        }
        System.out.println("[stub-server] " + path + " -> " + code + " " + msg);
        String reply = GSON.toJson(obj("code", code, "msg", msg, "data", encrypt(GSON.toJson(data))));
        send(ex, status, "application/json; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private Object call(String path, JsonObject req, String token, String host, Map<String, String> names,
                        Map<String, byte[]> files) {
        switch (path) {
            case "index/getIndexParamNew":
                return catalog.home(host);
            case "index/checkActionIsStartOrEnd":
                return obj("actionState", store.activityOpen() ? "1" : "0", "actionDesc", s(catalog.data.getAsJsonObject("deposit"), "title"));
            case "index/getAllUrls":
                return urls(host);
            case "index/toAddQues":
                return store.feedback(req);
            case "detail/getCarDetailNew": {
                JsonObject car = catalog.car(num(req, "carid"));
                JsonObject f = catalog.func(car, s(req, "funcId").isEmpty() ? 0 : num(req, "funcId"));
                JsonObject detail = catalog.detail(car, f, s(req, "cityName"), store.follows(token, i(car, "id")), host);
                if (store.noDealers) {
                    detail.add("dealerList", new JsonArray());
                }
                return detail;
            }
            case "detail/getPhotos":
            case "detail/getPhotosNew":
                return catalog.photos(req);
            case "detail/toGetCarFuncRentAndLimit":
                return catalog.changeRent(req);
            case "detail/toGetMoreFunc":
                return catalog.moreFunc(req);
            case "detail/toCompareCode":
                return store.compareCode(req);
            case "detail/toApplyInstance":
                return store.assess(req, host);
            case "detail/toOrderDealerNew":
                return store.reserve(req);
            case "toLogin/sendMsg":
                return store.sendCode(req);
            case "toLogin/doLogin":
                return store.doLogin(req);
            case "user/saveFocusCarInfo":
                return store.follow(req, token, true);
            case "user/deleteFocusCarInfo":
                return store.follow(req, token, false);
            case "user/myFocus":
                return store.focusList(req, token);
            case "user/getApplicantInfo":
                return store.applicantInfo(req);
            case "user/savePlaceInfo":
                return store.saveStep(req, 1);
            case "user/saveCompanyInfo":
                return store.saveStep(req, 2);
            case "user/saveRelationshipInfo":
                return store.saveStep(req, 3);
            case "user/saveImergencyUserInfo":
                return store.saveStep(req, 4);
            case "user/IDCardRecognize":
                return store.idCard(req, names, files);
            case "user/otherCardRecognize":
                return store.papers(req, names, files);
            case "user/toSaveUserDealerInfo":
                return store.pickupDealer(req);
            case "user/getState":
                return store.commit(req);
            case "user/myPreOrder":
            case "user/myPreOrder_index":
                return store.myOrders(req);
            case "user/getOrderDetail":
                return store.orderDetail(req);
            case "user/getMyState":
                return store.myState(req);
            case "user/toUserBussiness":
                return store.mineCenter(req, token);
            case "user/toIllegalPage":
                return store.violations(req);
            case "user/myIsuranceInfo":
                return store.insureInfo(req);
            case "user/myPreIsuranceInfo":
                return store.lastInsureInfo(req);
            case "user/insurancePriceDetail":
                return store.quote(req);
            case "user/insuranceOrderList":
                return store.insureOrders(req, token);
            case "user/orderDetail":
                return store.insureOrder(req);
            case "user/getProv":
                return catalog.provinceList();
            case "user/getCity":
                return catalog.cityList(req);
            case "dealer/getDealerProAndCity":
                return catalog.dealerProvinces();
            case "dealer/getDealerList":
                return catalog.dealerList(req, host);
            case "car/toSelectBrand":
                return catalog.brands(host);
            case "car/queryHasOrder":
                return catalog.carList(req, host);
            case "car/toSaveSesameLetter":
                return store.sesameLetter(req);
            case "carOrder/toGetOutTradeNoByPhone":
                return store.payStatus(req, token);
            case "carOrder/create":
                return store.createDeposit(req, token);
            case "carOrder/checkPay":
                return store.checkPay(req);
            case "carOrder/refund":
                return store.refund(req);
            default:
                return null;
        }
    }

    /** index/getAllUrls (APIConstantModel): the addresses on this server that the old bootstrap named. */
    private static JsonObject urls(String host) {
        String api = host + API;
        return obj("urls", obj("getIndexParam", api + "index/getIndexParamNew", "getCarDetail", api + "detail/getCarDetailNew",
                "getCarDetail_v2", api + "detail/getCarDetailNew", "itemIntro", api + "detail/getCarDetailNew",
                "getChooseCar", api + "car/queryHasOrder", "getAllFuncs", api + "detail/toGetMoreFunc",
                "getAllCities", api + "dealer/getDealerProAndCity", "applyForLoginCode", api + "toLogin/sendMsg",
                "applyDoLogin", api + "toLogin/doLogin", "getMyOrders", api + "user/myPreOrder", "getMyApplys", api + "user/myPreOrder",
                "toAddQues", api + "index/toAddQues", "problemsUrl", api + "index/problem", "appIcon", host + "admin/jt_img/app_icon.png"));
    }

    // ---- protocol

    /** The request's JSON: from the "data" query parameter, a "data" form field or part, or the body. */
    static JsonObject request(HttpExchange ex, byte[] body, Map<String, String> names, Map<String, byte[]> files)
            throws UnsupportedEncodingException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String raw;
        if (type.startsWith("multipart/form-data")) {
            raw = multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), names, files);
            if (raw != null && raw.trim().startsWith("\"")) {
                raw = JsonParser.parseString(raw).getAsString();
            }
        } else {
            raw = param(ex.getRequestURI().getRawQuery(), "data");
            if (raw == null && type.startsWith("application/x-www-form-urlencoded")) {
                raw = param(new String(body, StandardCharsets.UTF_8), "data");
            }
            if (raw == null && body.length > 0) {
                raw = new String(body, StandardCharsets.UTF_8);
            }
        }
        return decode(raw);
    }

    /** JSON text, or the Base64 of it (standard or URL-safe, padding optional). */
    static JsonObject decode(String raw) {
        String text = raw == null ? "" : raw.trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            if (!text.startsWith("{")) {
                StringBuilder b64 = new StringBuilder(text.replace(' ', '+').replaceAll("\\s", "").replace('-', '+').replace('_', '/'));
                while (b64.length() % 4 != 0) {
                    b64.append('=');
                }
                text = new String(Base64.getDecoder().decode(b64.toString()), StandardCharsets.UTF_8);
            }
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("1001", "参数格式不正确");
        }
    }

    static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String param(String query, String name) throws UnsupportedEncodingException {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    /** Splits a multipart body: file parts go to names (part name -> file name) and files; answers the "data" part's text. */
    private static String multipart(byte[] body, String boundary, Map<String, String> names, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern nameAttr = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
        Pattern fileAttr = Pattern.compile("(?i)filename=\"([^\"]*)\"");
        String data = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = nameAttr.matcher(headers);
            Matcher file = fileAttr.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    names.put(name.group(1), file.group(1));
                    files.put(name.group(1), content);
                } else if (name.group(1).equals("data")) {
                    data = new String(content, StandardCharsets.UTF_8);
                }
            }
            pos = next;
        }
        return data;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= in.length - what.length; k++) {
            for (int j = 0; j < what.length; j++) {
                if (in[k + j] != what[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- images and pages

    /** A placeholder picture: one disc whose colour follows the image's file name. */
    private byte[] placeholder(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xEEEEEE));
            g.fillRect(0, 0, 160, 120);
            g.setColor(Color.getHSBColor((name.replaceAll(".*/", "").hashCode() & 0xFFFF) / 65536f, 0.65f, 0.85f));
            g.fillOval(30, 10, 100, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String p(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    /** The web pages the app opens on this host; null for other paths. */
    private String page(String path, String id, String host) {
        JsonObject data = catalog.data;
        StringBuilder body = new StringBuilder();
        Matcher details = Pattern.compile("tellavik/m/details/(\\d+)/(\\d+)\\.htm").matcher(path);
        if (details.matches()) {
            JsonObject car = catalog.car(Integer.parseInt(details.group(1)));
            JsonObject f = catalog.func(car, Integer.parseInt(details.group(2)));
            return html(s(car, "name"), "<img src=\"" + host + "admin/jt_img/" + s(car, "pic") + "\">" + p(s(car, "remark"))
                    + p("厂商指导价：" + s(car, "price") + "元") + p(Catalog.funcDesc(f)) + p("咨询电话：" + s(data, "hotline")));
        }
        switch (path) {
            case API + "carOrder/toActPay": {
                JsonObject d = data.getAsJsonObject("deposit");
                return html(s(d, "title"), p("活动时间：" + s(d, "start") + " 至 " + s(d, "end"))
                        + p("支付" + s(d, "money") + "元定金，购车时抵" + s(d, "preMoney") + "元；未购车可申请退款，定金原路退回。")
                        + p(store.activityOpen() ? "活动进行中" : "活动已结束"));
            }
            case API + "user/toAboutus":
                return html("关于我们", p(s(data, "company") + "：新车、二手车分期购车与租赁服务。") + p("客服电话：" + s(data, "hotline")));
            case API + "index/problem":
                for (JsonElement q : data.getAsJsonObject("home").getAsJsonObject("problems").getAsJsonArray("list")) {
                    body.append("<h4>").append(esc(q.getAsJsonArray().get(0).getAsString())).append("</h4>")
                            .append(p(q.getAsJsonArray().get(1).getAsString()));
                }
                return html("常见问题", body.toString());
            case "sesame/authorize": {   // stand-in for the credit agency's page: agreeing signs the letter
                String[] asked = store.letterAsked(id == null ? "" : id);
                if (asked == null) {
                    return html("芝麻信用授权", p("授权请求不存在或已过期"));
                }
                return html("芝麻信用授权", p(asked[1] + "（身份证 " + asked[2].substring(0, 4) + "**********" + asked[2].substring(14) + "）")
                        + p("授权查询您的芝麻信用分，用于评估购车贷款额度。")
                        + "<p><a href=\"" + host + "tellavik/m/myMoneyCountNew?params=" + id + "&amp;sign=" + asked[3] + "\">同意授权</a></p>");
            }
            case "tellavik/m/myMoneyCountNew":
                return html("额度评估", p("授权成功，评估结果请在“我的-额度评估”中查看。"));
            case "tellavik/m/insuranceInstruction": {
                JsonObject insurance = data.getAsJsonObject("insurance");
                body.append(p("交强险：国家规定必须投保，" + s(insurance, "compulsory") + "元。"));
                for (JsonObject item : objects(insurance.getAsJsonArray("items"))) {
                    body.append(p(s(item, "name") + "：" + s(item, "desc") + (item.get("mianpei").getAsDouble() > 0 ? "，可投保不计免赔。" : "。")));
                }
                return html("险种说明", body.toString());
            }
            case "app/m/getOneAndXPlanDetail":
                return html("1+X方案详情", p("首年以较低月供用车；一年后可选择继续分期按月还款、一次付清尾款，或者退还车辆。")
                        + p("1+X方案需缴纳保证金，到期无违约全额退还。"));
            case "tellavik/m/story":
                for (JsonObject st : objects(data.getAsJsonObject("home").getAsJsonArray("stories"))) {
                    if (s(st, "id").equals(id)) {
                        return html(s(st, "title"), p(s(st, "name") + "（" + s(st, "city") + "）") + p(s(st, "text")));
                    }
                }
                return html("车主故事", p("故事不存在"));
            case "tellavik/m/shop": {
                JsonObject d = catalog.dealer(id == null ? "" : id);
                return html(s(d, "name"), "<img src=\"" + host + "admin/jt_img/dealer_" + s(d, "id") + ".png\">"
                        + p("地址：" + s(d, "address")) + p("电话：" + s(d, "phone")));
            }
            default:
                return null;
        }
    }
}
