/*
 * Replacement backend server (stub, see README "stubs/"): the catalogue read from
 * stubserver/data.json (cars and their schemes, brands, dealers, provinces, home page) and the
 * replies built from it. Image names are relative to the app's image bases; full URLs use the
 * host the app called.
 */
package com.tellavik.stub.server;

import static com.tellavik.stub.server.Json.arr;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class Catalog {

    final JsonObject data;
    private final Map<Integer, JsonObject> cars = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    private final Map<String, JsonObject> dealers = new LinkedHashMap<>();

    Catalog(JsonObject data) {
        this.data = data;
        for (JsonObject c : objects(data.getAsJsonArray("cars"))) {
            cars.put(i(c, "id"), c);
        }
        for (JsonObject b : objects(data.getAsJsonArray("brands"))) {
            brands.put(i(b, "id"), b);
        }
        for (JsonObject d : objects(data.getAsJsonArray("dealers"))) {
            dealers.put(s(d, "id"), d);
        }
    }

    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IOException("stubserver/data.json is not on the classpath");
            }
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- lookups

    JsonObject car(int id) {
        JsonObject c = cars.get(id);
        if (c == null) {
            throw new Fail("1003", "车辆不存在");
        }
        return c;
    }

    List<JsonObject> funcs(JsonObject car) {
        return objects(car.getAsJsonArray("funcs"));
    }

    /** The car's scheme of that id; the car's first scheme when the id is not the car's. */
    JsonObject func(JsonObject car, int funcId) {
        for (JsonObject f : funcs(car)) {
            if (i(f, "id") == funcId) {
                return f;
            }
        }
        return funcs(car).get(0);
    }

    boolean hasFunc(JsonObject car, int funcId) {
        return func(car, funcId).get("id").getAsInt() == funcId;
    }

    static int percent(JsonObject car, JsonObject f) {
        return Math.round(i(f, "first") * 100f / i(car, "price"));
    }

    String brandName(JsonObject car) {
        return s(brands.get(i(car, "brand")), "name");
    }

    JsonObject dealer(String id) {
        JsonObject d = dealers.get(id);
        if (d == null) {
            throw new Fail("1003", "门店不存在");
        }
        return d;
    }

    /** "上海市" and "上海" name the same city. */
    static boolean sameCity(String a, String b) {
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    List<JsonObject> dealersIn(String city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dealers.values()) {
            if (city.isEmpty() || sameCity(s(d, "city"), city)) {
                list.add(d);
            }
        }
        return list;
    }

    private List<JsonObject> provinces() {
        return objects(data.getAsJsonArray("provinces"));
    }

    private static boolean municipality(JsonObject p) {
        JsonArray cities = p.getAsJsonArray("cities");
        return cities.size() == 1 && cities.get(0).getAsString().equals(s(p, "name"));
    }

    /** A city's id: its province's id times 100 plus its place in the province; 0 if unknown. */
    int cityId(String city) {
        for (JsonObject p : provinces()) {
            JsonArray cities = p.getAsJsonArray("cities");
            for (int k = 0; k < cities.size(); k++) {
                if (!city.isEmpty() && sameCity(cities.get(k).getAsString(), city)) {
                    return i(p, "id") * 100 + k + 1;
                }
            }
        }
        return 0;
    }

    private int provinceId(String name) {
        for (JsonObject p : provinces()) {
            if (s(p, "name").equals(name)) {
                return i(p, "id");
            }
        }
        return 0;
    }

    // ---- replies

    /** index/getIndexParamNew: the home page (HomePageModel). */
    JsonObject home(String host) {
        JsonObject home = data.getAsJsonObject("home");
        JsonArray banners = new JsonArray();
        int n = 0;
        for (JsonObject b : objects(home.getAsJsonArray("banners"))) {
            n++;
            boolean isCar = b.has("car");
            JsonObject car = isCar ? car(i(b, "car")) : null;
            banners.add(obj("car_id", isCar ? s(b, "car") : "", "func_id", isCar ? s(funcs(car).get(0), "id") : "",
                    "img_id", n, "html_url", isCar ? "" : host + s(b, "page"),
                    "img_url", host + "admin/jt_img/banner_" + n + ".png", "title", s(b, "title")));
        }
        JsonArray brandList = new JsonArray();
        for (JsonElement id : home.getAsJsonArray("brands")) {
            JsonObject b = brands.get(id.getAsInt());
            brandList.add(obj("brand_id", i(b, "id"), "brand_name", s(b, "name"), "brand_img", s(b, "pic")));
        }
        JsonArray used = new JsonArray();
        JsonArray onePercent = new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonObject c : byTop(new ArrayList<>(cars.values()))) {
            JsonObject f = funcs(c).get(0);
            if (i(c, "sale") == 2) {
                JsonObject item = carItem(c, f, "firstpay", s(f, "first"));
                item.add("is_top", c.get("top"));
                item.add("allImags", arr(photoFiles(c)));
                item.add("imgListP3", arr(pictures(c)));
                used.add(item);
            }
            if (i(c, "type") == 2) {
                onePercent.add(carItem(c, f, "firstpay", i(f, "first")));
            }
            if (!s(c, "tag").isEmpty()) {
                tags.add(obj("carId", i(c, "id"), "tagImgUrl", "tag_" + s(c, "tag") + ".png"));
            }
        }
        JsonArray stories = new JsonArray();
        for (JsonObject st : objects(home.getAsJsonArray("stories"))) {
            stories.add(obj("id", s(st, "id"), "name", s(st, "name"), "title", s(st, "title"),
                    "user_pic", "upload/story_" + s(st, "id") + ".png", "city_name", s(st, "city")));
        }
        JsonObject problems = home.getAsJsonObject("problems");
        JsonArray problemList = new JsonArray();
        n = 0;
        for (JsonElement q : problems.getAsJsonArray("list")) {
            n++;
            problemList.add(obj("id", n, "subTitle", q.getAsJsonArray().get(0).getAsString(), "pic_url", "",
                    "text", q.getAsJsonArray().get(1).getAsString()));
        }
        JsonObject oneAndX = home.getAsJsonObject("oneAndX");
        JsonObject xCar = car(i(oneAndX, "car"));
        return obj("imgList", banners, "carBrand", brandList,
                "oneAndXList", arr(Collections.singletonList(s(oneAndX, "pic"))), "tagMainUrl", host + "admin/jt_img/",
                "carIdForOneAndX", i(xCar, "id"), "funcIdForOneAndX", i(funcs(xCar).get(0), "id"),
                "carList", used, "onePercentCarList", onePercent, "carHostStoryList", stories,
                "carOwnerInfo", host + "tellavik/m/story", "carTagInfo", tags,
                "indexProblem", obj("headTitle", s(problems, "title"), "list", problemList),
                "problemsUrl", host + "tellavik/app/index/problem", "che", "", "yzdgImg", "", "shareUrls", new JsonArray());
    }

    /** The fields a car's list entries share; firstpay is a number or a text as the model wants. */
    private JsonObject carItem(JsonObject c, JsonObject f, String firstKey, Object first) {
        return obj("car_id", i(c, "id"), "func_id", i(f, "id"), "car_name", s(c, "name"), "carType", i(c, "type"),
                "timelimit", i(f, "term"), "price_guide", i(c, "price"), "rent", i(f, "rent"), "url", s(c, "pic"),
                "brand_img", s(brands.get(i(c, "brand")), "pic"), firstKey, first, "car_remark", s(c, "remark"));
    }

    private static List<JsonObject> byTop(List<JsonObject> list) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = i(b, "top") - i(a, "top");
                return top != 0 ? top : i(a, "id") - i(b, "id");
            }
        });
        return list;
    }

    /** A band [low, high) of the data file by its id; null for ""; high -1 means no upper end. */
    private long[] band(String bands, String id) {
        if (id.isEmpty()) {
            return null;
        }
        JsonElement b = data.getAsJsonObject(bands).get(id);
        if (b == null) {
            throw new Fail("1001", "筛选条件不正确");
        }
        long high = b.getAsJsonArray().get(1).getAsLong();
        return new long[]{b.getAsJsonArray().get(0).getAsLong(), high < 0 ? Long.MAX_VALUE : high};
    }

    private static boolean in(long[] band, long value) {
        return band == null || (value >= band[0] && value < band[1]);
    }

    /**
     * car/queryHasOrder: the car list (SelectCarListBean). Each car shows its scheme with the
     * lowest first pay inside the first-pay band; orderId 1/2 sort by that first pay up/down,
     * 3/4 by the guide price up/down, "" puts recommended cars first.
     */
    JsonObject carList(JsonObject req, String host) {
        long[] firstBand = band("firstPayBands", s(req, "firstPayId"));
        long[] priceBand = band("priceBands", s(req, "carPriceId"));
        String brand = s(req, "brandId");
        String sale = s(req, "saleTypeId");
        String catalog = s(req, "catalogId");
        final String order = s(req, "orderId");
        if (!order.matches("[1-4]?")) {
            throw new Fail("1001", "排序条件不正确");
        }
        List<JsonObject> items = new ArrayList<>();
        JsonArray tags = new JsonArray();
        for (JsonObject c : byTop(new ArrayList<>(cars.values()))) {
            if ((!brand.isEmpty() && !brand.equals(s(c, "brand"))) || (!sale.isEmpty() && !sale.equals(s(c, "sale")))
                    || (!catalog.isEmpty() && !catalog.equals(s(c, "catalog"))) || !in(priceBand, i(c, "price"))) {
                continue;
            }
            JsonObject shown = null;
            for (JsonObject f : funcs(c)) {
                if (in(firstBand, i(f, "first")) && (shown == null || i(f, "first") < i(shown, "first")
                        || (i(f, "first") == i(shown, "first") && i(f, "rent") < i(shown, "rent")))) {
                    shown = f;
                }
            }
            if (shown == null) {
                continue;
            }
            JsonObject item = carItem(c, shown, "firstpay", i(shown, "first"));
            item.remove("brand_img");
            item.addProperty("pay_percent", percent(c, shown));
            item.addProperty("func_name", i(c, "type"));
            item.addProperty("func_type", i(c, "type"));
            item.addProperty("isHaveTag", !s(c, "tag").isEmpty());
            items.add(item);
            if (!s(c, "tag").isEmpty()) {
                tags.add(obj("carId", i(c, "id"), "tagImgUrl", "tag_" + s(c, "tag") + ".png"));
            }
        }
        if (!order.isEmpty()) {
            Collections.sort(items, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    String key = order.compareTo("3") < 0 ? "firstpay" : "price_guide";
                    int up = Integer.compare(i(a, key), i(b, key));
                    return order.equals("2") || order.equals("4") ? -up : up;
                }
            });
        }
        return obj("tagMainUrl", host + "admin/jt_img/", "carTagInfo", tags, "selectCarList", arr(items));
    }

    private static List<Object> pictures(JsonObject c) {
        List<Object> list = new ArrayList<>();
        list.add(s(c, "pic"));
        list.add("car_" + s(c, "id") + "_2.png");
        list.add("car_" + s(c, "id") + "_3.png");
        return list;
    }

    private static List<Object> photoFiles(JsonObject c) {
        List<Object> list = new ArrayList<>();
        for (String kind : new String[]{"w1", "w2", "n1"}) {
            list.add("upload/car_" + s(c, "id") + "_" + kind + ".png");
        }
        return list;
    }

    /** detail/getPhotos(New): the car's real shots by kind, relative to the image host. */
    JsonObject photos(JsonObject req) {
        JsonObject c = car(num(req, req.has("carid") ? "carid" : "carId"));
        return obj("allImags", allImags(c), "imgsNum", photoFiles(c).size());
    }

    private static JsonArray allImags(JsonObject c) {
        List<Object> files = photoFiles(c);
        JsonArray a = new JsonArray();
        a.add(obj("img_type", "外观", "pic_file", arr(files.subList(0, 2))));
        a.add(obj("img_type", "内饰", "pic_file", arr(files.subList(2, 3))));
        return a;
    }

    static String funcDesc(JsonObject f) {
        String desc = "首付" + s(f, "first") + "元，月供" + s(f, "rent") + "元×" + s(f, "term") + "期";
        if (f.has("term2")) {
            desc += "，之后月供" + s(f, "rent2") + "元×" + s(f, "term2") + "期或一次付清" + s(f, "end") + "元";
        } else if (i(f, "end") > 0) {
            desc += "，尾款" + s(f, "end") + "元";
        }
        return desc;
    }

    private JsonObject part(String name, boolean withText) {
        JsonObject p = data.getAsJsonObject("parts").getAsJsonObject(name);
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : p.getAsJsonArray("list")) {
            JsonArray row = e.getAsJsonArray();
            JsonObject item = obj("id", ++n, "subTitle", row.get(0).getAsString(), "pic_url", row.get(2).getAsString());
            if (withText) {
                item.addProperty("text", row.get(1).getAsString());
            }
            list.add(item);
        }
        return obj("headTitle", s(p, "title"), "list", list);
    }

    /** detail/getCarDetailNew: a car with one of its schemes (CarDetailBean). */
    JsonObject detail(JsonObject c, JsonObject f, String cityName, boolean focus, String host) {
        String carId = s(c, "id");
        List<JsonObject> fs = funcs(c);
        TreeSet<Integer> ends = new TreeSet<>();
        TreeSet<Integer> firsts = new TreeSet<>();
        List<JsonObject> byPercent = new ArrayList<>();
        int minRent = Integer.MAX_VALUE;
        for (JsonObject g : fs) {
            if (i(g, "first") == i(f, "first")) {
                ends.add(i(g, "end"));
            }
            firsts.add(i(g, "first"));
            minRent = Math.min(minRent, i(g, "rent"));
            byPercent.add(obj("car_id", i(c, "id"), "func_id", i(g, "id"), "firstpay", i(g, "first"), "rent", i(g, "rent"),
                    "pay_percent", percent(c, g)));
        }
        Collections.sort(byPercent, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return i(a, "pay_percent") - i(b, "pay_percent");
            }
        });
        JsonArray endPayList = new JsonArray();
        for (int end : ends) {
            endPayList.add(obj("end_pay", end));
        }
        JsonArray allFuncs = new JsonArray();
        for (int first : firsts) {
            allFuncs.add(obj("firstpay", String.valueOf(first)));
        }
        JsonArray p3 = new JsonArray();
        for (Object pic : pictures(c)) {
            p3.add(obj("url", pic));
        }
        JsonArray tags = new JsonArray();
        if (!s(c, "tag").isEmpty()) {
            tags.add(obj("carId", carId, "tagImgUrl", "tag_" + s(c, "tag") + ".png"));
        }
        long now = System.currentTimeMillis();
        JsonArray contents = new JsonArray();
        contents.add(obj("id", 1, "car_id", i(c, "id"), "title", "车辆亮点", "content", s(c, "remark"),
                "img", photoFiles(c).get(0), "sort_num", 1, "isdelete", 0, "c_time", now, "m_time", now));
        String[][] params = {{"品牌", brandName(c)}, {"车型", s(c, "name")},
                {"级别", s(data.getAsJsonObject("catalogs"), s(c, "catalog"))},
                {"车源", s(data.getAsJsonObject("saleTypes"), s(c, "sale"))}, {"颜色", s(c, "color")},
                {"厂商指导价", s(c, "price") + "元"}};
        JsonArray carParameter = new JsonArray();
        for (int k = 0; k < params.length; k++) {
            carParameter.add(obj("id", k + 1, "fatherid", 0, "key_name", params[k][0], "key_value", params[k][1],
                    "car_id", i(c, "id"), "sort_num", k + 1, "key_id", k + 1));
        }
        JsonArray dealerList = new JsonArray();
        List<JsonObject> here = dealersIn(cityName);
        for (JsonObject d : here.isEmpty() ? dealersIn("") : here) {
            dealerList.add(dealerJson(d, host));
        }
        boolean oneAndX = f.has("term2");
        int deposit = oneAndX ? i(c, "price") / 50 : 0;
        JsonObject carMap = obj("carType", i(c, "type"), "car_id", carId, "car_name", s(c, "name"),
                "brand_id", i(c, "brand"), "brand_name", brandName(c), "price_guide", i(c, "price"), "rent", minRent,
                "market_rent", minRent, "car_remark", s(c, "remark"), "car_detail", s(c, "remark"), "is_top", i(c, "top"),
                "is_sell", 1, "update_time", now, "byname", s(c, "name"), "loan_desc", funcDesc(fs.get(0)), "tax", "", "insure", "");
        JsonObject itemMap = obj("carTag", s(f, "tags"), "firstpay", i(f, "first"), "firstPay", i(f, "first"),
                "func_id", s(f, "id"), "car_id", carId, "city_id", String.valueOf(cityId(cityName)), "func_name", i(c, "type"),
                "func_name_desc", funcDesc(f), "timelimit", i(f, "term"), "rent", i(f, "rent"), "end_pay", i(f, "end"),
                "timelimit1", i(f, "term"), "timelimit2", oneAndX ? i(f, "term2") : 0, "rent1", i(f, "rent"),
                "rent2", oneAndX ? i(f, "rent2") : 0, "deposit_cash", oneAndX ? String.valueOf(deposit) : "",
                "cash_desc", oneAndX ? "需缴纳保证金" + deposit + "元，到期无违约全额退还" : "");
        return obj("isFocus", focus, "tagMainUrl", host + "admin/jt_img/", "carTagInfo", tags,
                "pic_main_url", host + "upload/", "imgsNum", photoFiles(c).size(), "imgListP3", p3, "allImags", allImags(c),
                "firstPay", i(f, "first"), "timelimit", i(f, "term"), "rent", i(f, "rent"), "end_pay", i(f, "end"),
                "cityid", cityId(cityName), "endPayList", endPayList, "allFuncs", allFuncs,
                "allFuncsForOnePercent", arr(byPercent), "firstPart", part("firstPart", true),
                "secondPart", part("secondPart", true), "thirdPart", part("thirdPart", true),
                "fourthPart", part("fourthPart", true), "cashPart", part("cashPart", false), "contentList", contents,
                "carParameter", carParameter, "carMap", carMap, "itemMap", itemMap, "dealerList", dealerList);
    }

    /** detail/toGetCarFuncRentAndLimit: the schemes of a first pay and end pay, the nearest term first. */
    JsonObject changeRent(JsonObject req) {
        JsonObject c = car(num(req, "carid"));
        int first = num(req, "firstPay");
        int end = num(req, "endPay");
        final int term = num(req, "timelimit");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : funcs(c)) {
            if (i(f, "first") == first && i(f, "end") == end) {
                found.add(f);
            }
        }
        if (found.isEmpty()) {
            throw new Fail("1003", "暂无该方案");
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int near = Math.abs(i(a, "term") - term) - Math.abs(i(b, "term") - term);
                return near != 0 ? near : i(a, "term") - i(b, "term");
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject f : found) {
            list.add(obj("funcid", i(f, "id"), "rent", s(f, "rent"), "timelimit", s(f, "term")));
        }
        return obj("funcRentAndLimitList", list);
    }

    /** detail/toGetMoreFunc: the schemes of one first pay, the current term first. */
    JsonObject moreFunc(JsonObject req) {
        JsonObject c = car(num(req, "carid"));
        int first = num(req, "firstPay");
        String term = s(req, "timelimit");
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonObject f : funcs(c)) {
            if (i(f, "first") == first) {
                (s(f, "term").equals(term) ? same : other).add(obj("func_id", s(f, "id"), "car_id", s(c, "id"),
                        "timelimit", s(f, "term"), "firstpay", s(f, "first"), "rent", s(f, "rent"), "end_pay", i(f, "end"),
                        "func_name_desc", funcDesc(f), "func_apply_info", "需提供身份证、驾驶证，年满18周岁"));
            }
        }
        same.addAll(other);
        return obj("moreFuncList", arr(same));
    }

    /** car/toSelectBrand (CarBrandBean). */
    JsonObject brands(String host) {
        JsonArray list = new JsonArray();
        for (JsonObject b : brands.values()) {
            list.add(obj("brand_id", s(b, "id"), "brand_name", s(b, "name"), "brand_img", host + "admin/jt_img/" + s(b, "pic"),
                    "lname", s(b, "letter")));
        }
        return obj("brandList", list);
    }

    /** user/getProv (AllProvinceBean): a municipality needs no city choice (iscity 1). */
    JsonObject provinceList() {
        JsonArray list = new JsonArray();
        for (JsonObject p : provinces()) {
            list.add(obj("catalogid", i(p, "id"), "catalogname", s(p, "name"), "lname", s(p, "letter"),
                    "iscity", municipality(p) ? 1 : 0));
        }
        return obj("provList", list);
    }

    /** user/getCity: the cities of a province. */
    JsonObject cityList(JsonObject req) {
        String id = s(req, "province_id").isEmpty() ? s(req, "catalogid") : s(req, "province_id");
        for (JsonObject p : provinces()) {
            if (s(p, "id").equals(id)) {
                JsonArray list = new JsonArray();
                JsonArray cities = p.getAsJsonArray("cities");
                for (int k = 0; k < cities.size(); k++) {
                    list.add(obj("catalogid", i(p, "id") * 100 + k + 1, "catalogname", cities.get(k).getAsString()));
                }
                return obj("cityList", list);
            }
        }
        throw new Fail("1003", "省份不存在");
    }

    /** dealer/getDealerProAndCity: {letter: [{province: [cities with dealers]}]} in letter order. */
    JsonObject dealerProvinces() {
        Map<String, Map<String, List<String>>> byLetter = new TreeMap<>();
        for (JsonObject p : provinces()) {
            for (JsonElement city : p.getAsJsonArray("cities")) {
                if (!dealersIn(city.getAsString()).isEmpty()) {
                    Map<String, List<String>> provs = byLetter.get(s(p, "letter"));
                    if (provs == null) {
                        provs = new LinkedHashMap<>();
                        byLetter.put(s(p, "letter"), provs);
                    }
                    if (!provs.containsKey(s(p, "name"))) {
                        provs.put(s(p, "name"), new ArrayList<String>());
                    }
                    provs.get(s(p, "name")).add(city.getAsString());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, List<String>>> e : byLetter.entrySet()) {
            JsonArray provs = new JsonArray();
            for (Map.Entry<String, List<String>> p : e.getValue().entrySet()) {
                provs.add(obj(p.getKey(), arr(p.getValue())));
            }
            list.add(obj(e.getKey(), provs));
        }
        return obj("jsonDealerList", list);
    }

    JsonObject dealerJson(JsonObject d, String host) {
        return obj("id", s(d, "id"), "easy_name", s(d, "short"), "name", s(d, "name"), "address", s(d, "address"),
                "city", cityId(s(d, "city")), "city_str", s(d, "city"), "prov", provinceId(s(d, "prov")),
                "prov_str", s(d, "prov"), "dealer_level", s(d, "level"), "join_phone", s(d, "phone"),
                "url", host + "admin/jt_img/dealer_" + s(d, "id") + ".png", "shopUrl", host + "tellavik/m/shop?id=" + s(d, "id"));
    }

    /** dealer/getDealerList (CarStoreModel): the dealers of a city, all of them for "". */
    JsonObject dealerList(JsonObject req, String host) {
        JsonArray list = new JsonArray();
        for (JsonObject d : dealersIn(s(req, "cityName"))) {
            list.add(dealerJson(d, host));
        }
        return obj("dealerList", list);
    }
}
