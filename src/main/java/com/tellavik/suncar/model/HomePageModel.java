/*
 * Holds one object graph of lists and single values, with each list element typed by a nested
 * class and every field a plain get/set property with no validation. The only logic sits in five
 * image getters. Car.getUrl and Car.getBrand_img pass the stored value through BaseModel's
 * toNormalImgUrl, while Story.getUser_pic, CarBrand.getBrand_img and OnPercent.getUrl prefix a
 * ServerUrlConfig constant. All five do this on every read and leave the field unchanged.
 * CarTagInfo, ComProblemBean, ListBean and OnPercent are static, while Car, Img, Share, Story and
 * CarBrand are inner classes, so each of those needs an enclosing HomePageModel instance to be
 * created.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * Every list setter here stores the caller's list reference as given, and the matching getter
 * returns that same reference, so adding to or clearing a list through either side changes this
 * model.
 */
public class HomePageModel extends BaseModel {


    /**
     * Elements are the static OnPercent type, which shares most fields with Car but keeps firstpay
     * as an int and has no image lists or is_top.
     */
    private List<OnPercent> onePercentCarList;
    /**
     * A plain int, so it reads 0 until its setter runs, and a real 0 looks the same as a value
     * that was never set.
     */
    private int carIdForOneAndX;
    /**
     * Same default as carIdForOneAndX: 0 when never set, with nothing here tying the two ids
     * together.
     */
    private int funcIdForOneAndX;
    /**
     * Plain strings returned as stored; none of the URL handling used by the image getters below
     * applies to them.
     */
    private List<String> oneAndXList;
    private String tagMainUrl;
    /**
     * Each CarTagInfo pairs a tag image string with an int carId, and the getter returns the image
     * string without any prefix.
     */
    private List<CarTagInfo> carTagInfo;
    /**
     * A single ComProblemBean holding a headTitle and its own list of ListBean entries; null until
     * setIndexProblem is called.
     */
    private ComProblemBean indexProblem;
    private String che;
    private String problemsUrl;
    private List<CarBrand> carBrand;
    private String carOwnerInfo;
    /**
     * Story is an inner class, so each element must be created through a HomePageModel instance;
     * its getUser_pic adds BASE_IMG_URL on read.
     */
    private List<Story> carHostStoryList;
    private String yzdgImg;
    /**
     * Share is an inner class whose fields are all returned exactly as set, including imgUrl and
     * shareUrl.
     */
    private List<Share> shareUrls;
    private List<Img> imgList;
    /**
     * Car elements convert url and brand_img on read, while OnPercent elements in
     * onePercentCarList build their url from IMG_URL instead.
     */
    private List<Car> carList;

    public List<OnPercent> getOnePercentCarList() {
        return onePercentCarList;
    }

    public void setOnePercentCarList(List<OnPercent> onePercentCarList) {
        this.onePercentCarList = onePercentCarList;
    }

    public int getCarIdForOneAndX() {
        return carIdForOneAndX;
    }

    public void setCarIdForOneAndX(int carIdForOneAndX) {
        this.carIdForOneAndX = carIdForOneAndX;
    }

    public int getFuncIdForOneAndX() {
        return funcIdForOneAndX;
    }

    public void setFuncIdForOneAndX(int funcIdForOneAndX) {
        this.funcIdForOneAndX = funcIdForOneAndX;
    }

    public List<String> getOneAndXList() {
        return oneAndXList;
    }

    public void setOneAndXList(List<String> oneAndXList) {
        this.oneAndXList = oneAndXList;
    }

    public String getTagMainUrl() {
        return tagMainUrl;
    }

    public void setTagMainUrl(String tagMainUrl) {
        this.tagMainUrl = tagMainUrl;
    }

    public List<CarTagInfo> getCarTagInfo() {
        return carTagInfo;
    }

    public void setCarTagInfo(List<CarTagInfo> carTagInfo) {
        this.carTagInfo = carTagInfo;
    }

    /**
     * Static, so it can be built without a HomePageModel; tagImgUrl gets no prefix or conversion,
     * unlike OnPercent.getUrl.
     */
    public static class CarTagInfo extends BaseModel {
        private String tagImgUrl;
        private int carId;

        public String getTagImgUrl() {
            return tagImgUrl;
        }

        public void setTagImgUrl(String tagImgUrl) {
            this.tagImgUrl = tagImgUrl;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }
    }

    public ComProblemBean getIndexProblem() {
        return indexProblem;
    }

    public void setIndexProblem(ComProblemBean indexProblem) {
        this.indexProblem = indexProblem;
    }

    /**
     * Static container whose list holds ListBean entries declared alongside it at the outer level
     * rather than inside it.
     */
    public static class ComProblemBean extends BaseModel {
        private String headTitle;
        private List<ListBean> list;

        public String getHeadTitle() {
            return headTitle;
        }

        public void setHeadTitle(String headTitle) {
            this.headTitle = headTitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * Static, and in this file it is used only as the element type of ComProblemBean.list.
     */
    public static class ListBean extends BaseModel {
        private int id;
        private String subTitle;
        /**
         * Typed Object, so whatever value was set is kept and returned as is; code reading it must
         * check the runtime type before casting, and no URL handling is applied.
         */
        private Object pic_url;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public Object getPic_url() {
            return pic_url;
        }

        public void setPic_url(Object pic_url) {
            this.pic_url = pic_url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public String getChe() {
        return che;
    }

    public void setChe(String che) {
        this.che = che;
    }

    public String getProblemsUrl() {
        return problemsUrl;
    }

    public void setProblemsUrl(String problemsUrl) {
        this.problemsUrl = problemsUrl;
    }

    public List<CarBrand> getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(List<CarBrand> carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarOwnerInfo() {
        return carOwnerInfo;
    }

    public void setCarOwnerInfo(String carOwnerInfo) {
        this.carOwnerInfo = carOwnerInfo;
    }

    public List<Story> getCarHostStoryList() {
        return carHostStoryList;
    }

    public void setCarHostStoryList(List<Story> carHostStoryList) {
        this.carHostStoryList = carHostStoryList;
    }

    public String getYzdgImg() {
        return yzdgImg;
    }

    public void setYzdgImg(String yzdgImg) {
        this.yzdgImg = yzdgImg;
    }

    public List<Share> getShareUrls() {
        return shareUrls;
    }

    public void setShareUrls(List<Share> shareUrls) {
        this.shareUrls = shareUrls;
    }

    public List<Img> getImgList() {
        return imgList;
    }

    public void setImgList(List<Img> imgList) {
        this.imgList = imgList;
    }

    public List<Car> getCarList() {
        return carList;
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }

    /**
     * Inner class, so creating one takes an enclosing instance, as in homePageModel.new Car(); it
     * extends BaseModel, which supplies toNormalImgUrl.
     */
    public class Car extends BaseModel {

        /**
         * Public, so reading car.url directly yields the raw stored value, while getUrl returns
         * the converted form.
         */
        public String url;
        private int car_id;
        private int func_id;
        private String brand_img;
        private String car_name;
        private int timelimit;
        private int price_guide;
        private int rent;
        /**
         * Held as a String here, whereas OnPercent.firstpay is an int, so moving a value between
         * the two types needs a conversion.
         */
        private String firstpay;
        private String car_remark;
        /**
         * An int flag that reads 0 until setIs_top is called.
         */
        private int is_top;
        /**
         * allImags and imgListP3 are returned as stored; only url and brand_img go through
         * toNormalImgUrl.
         */
        private List<String> allImags;
        private List<String> imgListP3;
        private int carType;

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public List<String> getImgListP3() {
            return imgListP3;
        }

        public void setImgListP3(List<String> imgListP3) {
            this.imgListP3 = imgListP3;
        }


        public List<String> getAllImags() {
            return allImags;
        }

        public void setAllImags(List<String> allImags) {
            this.allImags = allImags;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getUrl() {
            // Converts on every call without writing back, so the field keeps its raw value and
            // repeated reads never apply the conversion twice. Passing getUrl's result to setUrl
            // stores the converted form, and the next read converts it again.
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBrand_img() {
            // Same on-read conversion as getUrl. CarBrand.getBrand_img builds its value by
            // prefixing IMG_URL instead, so brand images from the two lists are produced in
            // different ways.
            return toNormalImgUrl(brand_img);
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }
    }

    /**
     * car_id and func_id are Strings here but ints in Car and OnPercent. html_url and img_url are
     * returned unchanged.
     */
    public class Img extends BaseModel {

        private String car_id;
        private String func_id;
        private int img_id;
        private String html_url;
        private String img_url;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getFunc_id() {
            return func_id;
        }

        public void setFunc_id(String func_id) {
            this.func_id = func_id;
        }

        public int getImg_id() {
            return img_id;
        }

        public void setImg_id(int img_id) {
            this.img_id = img_id;
        }

        public String getHtml_url() {
            return html_url;
        }

        public void setHtml_url(String html_url) {
            this.html_url = html_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * Inner class with plain fields; imgUrl and shareUrl are returned exactly as set.
     */
    public class Share extends BaseModel {

        private String shareUrl;
        private int id;
        private String title;
        private String content;
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

    /**
     * id is a String here, unlike the int ids of Car and ListBean.
     */
    public class Story extends BaseModel {

        private String id;
        private String name;
        private String title;
        private String user_pic;
        private String city_name;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_pic() {
            // Prefixes BASE_IMG_URL on each read without storing the result, so a relative path
            // such as "a/b.jpg" comes back as that constant followed by "a/b.jpg". With user_pic
            // never set, Java string concatenation appends the text "null" to the prefix.
            return ServerUrlConfig.BASE_IMG_URL + user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }

    /**
     * Inner class; brand_id is an int, and brand_img is turned into a full address only when read.
     */
    public class CarBrand extends BaseModel {

        private String brand_img;
        private String brand_name;
        private int brand_id;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_img() {
            // Uses ServerUrlConfig.IMG_URL rather than the BASE_IMG_URL that Story uses, and adds
            // it on every read. As in Story, an unset brand_img yields the prefix followed by
            // "null".
            return ServerUrlConfig.IMG_URL + brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

    }

    /**
     * Static, so it can be created without an outer instance; firstpay is an int here, and only
     * url, not brand_img, gets a prefix on read.
     */
    public static class OnPercent extends BaseModel {

        private int car_id;
        private int func_id;
        private String car_name;
        private int carType;
        private int timelimit;
        private int price_guide;
        private int rent;
        private String url;
        private String brand_img;
        private int firstpay;
        private String car_remark;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getUrl() {
            // Prefixes IMG_URL on each read and leaves the field raw, so setting a value read back
            // from this getter would add the prefix a second time on the next read.
            return ServerUrlConfig.IMG_URL + url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBrand_img() {
            // Returned unchanged, unlike Car.getBrand_img, which converts through toNormalImgUrl.
            return brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }
    }

}
