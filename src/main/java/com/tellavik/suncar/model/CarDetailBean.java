/*
 * Carries the car-detail payload as one top-level bean whose fields hold nested beans for payment
 * schemes, info panels, images, parameters, dealers, basic car data and plan data. Apart from
 * getters and setters there is no logic, except two image getters that put a base address from
 * ServerUrlConfig in front of the stored path. Each getter hands back the stored object or list
 * itself, and each setter keeps the reference it receives, so a list read from here is shared with
 * the bean. Unset object and list fields stay null and unset numbers stay 0.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.base.BaseModel;

import java.util.List;

/**
 * Every nested type below is static and extends BaseModel, so each can be created and filled on
 * its own without an enclosing CarDetailBean.
 */
public class CarDetailBean extends BaseModel {
    //搜索车型 返回字段 获取方案 首付区间
    private List<OnePayFunc> allFuncsForOnePercent;
    //车源详情 车型标签图片地址
    private String tagMainUrl;
    /**
     * A list of tag images kept beside the single tagMainUrl above. Nothing here ties the two
     * together, so filling one leaves the other as it was.
     */
    private List<CarTagInfo> carTagInfo;
    //是否已收藏
    private boolean isFocus;
    //车源详情 支付方案
    private CashPartBean cashPart;
    //车源详情 车源品质保障
    private PartBean firstPart;
    //车源详情 更适合
    private PartBean secondPart;
    //车源详情 官方提车流程
    private PartBean thirdPart;
    //车源详情 在来店内更便捷
    private PartBean fourthPart;

    /**
     * Images grouped by img_type, each group holding several file strings. They are returned
     * exactly as stored, with no base address added, unlike the banner and content image getters.
     */
    private List<RelPicBean> allImags;//车源图片

    private List<ContentListBean> contentList; //车型图文详情

    private List<CarParameterBean> carParameter; //车型参数

    private CarMapBean carMap;  //基础信息
    private ItemMapBean itemMap;//方案信息
    //slider的图片路径数据
    private String pic_main_url;
    //slider的图片路径数据
    private List<BannerImgBean> imgListP3;
    //slider的尾部提示
    private int imgsNum;

    private int cityid;
    /**
     * This top-level firstPay is a separate field from ItemMapBean's firstpay and firstPay and
     * from OnePayFunc's firstpay. Setting one never changes the others, and the names differ only
     * in letter case.
     */
    private int firstPay;
    private int timelimit;
    private int rent;


    /**
     * endPayList holds several EndPayListBean entries, each with its own end_pay, while end_pay
     * below holds a single value. This bean never picks a value from the list or checks the two
     * against each other.
     */
    private List<EndPayListBean> endPayList;
    private int end_pay;  //尾款
    /**
     * AllFuncsBean keeps firstpay as a String, whereas OnePayFunc in allFuncsForOnePercent keeps
     * it as an int, so code comparing the two lists must convert one side first.
     */
    private List<AllFuncsBean> allFuncs;


    private List<DealerListBean> dealerList; //经销商列表  点击咨询购车


    public CashPartBean getCashPart() {
        return cashPart;
    }

    public void setCashPart(CashPartBean cashPart) {
        this.cashPart = cashPart;
    }

    /**
     * The accessors are named after the field, not as a bean property. A bean-style tool reading
     * isFocus()/setFocus() sees a property called focus, while a field-based mapper matches the
     * field name isFocus, so keep both in mind when renaming.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean. It is null if it was never set; the other list getters here behave the same way.
     */
    public List<OnePayFunc> getAllFuncsForOnePercent() {
        return allFuncsForOnePercent;
    }

    public void setAllFuncsForOnePercent(List<OnePayFunc> allFuncsForOnePercent) {
        this.allFuncsForOnePercent = allFuncsForOnePercent;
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
     * Returned as stored, with no base address added. Only BannerImgBean.getUrl and
     * ContentListBean.getImg add a prefix.
     */
    public String getPic_main_url() {
        return pic_main_url;
    }

    public void setPic_main_url(String pic_main_url) {
        this.pic_main_url = pic_main_url;
    }

    public PartBean getFirstPart() {
        return firstPart;
    }

    public void setFirstPart(PartBean firstPart) {
        this.firstPart = firstPart;
    }

    public PartBean getSecondPart() {
        return secondPart;
    }

    public void setSecondPart(PartBean secondPart) {
        this.secondPart = secondPart;
    }

    public PartBean getThirdPart() {
        return thirdPart;
    }

    public void setThirdPart(PartBean thirdPart) {
        this.thirdPart = thirdPart;
    }

    public PartBean getFourthPart() {
        return fourthPart;
    }

    public void setFourthPart(PartBean fourthPart) {
        this.fourthPart = fourthPart;
    }

    /**
     * A value set on its own, not counted from imgListP3 or allImags. Nothing here keeps it equal
     * to either list's size.
     */
    public int getImgsNum() {
        return imgsNum;
    }

    public void setImgsNum(int imgsNum) {
        this.imgsNum = imgsNum;
    }

    public ItemMapBean getItemMap() {
        return itemMap;
    }

    public void setItemMap(ItemMapBean itemMap) {
        this.itemMap = itemMap;
    }

    public CarMapBean getCarMap() {
        return carMap;
    }

    public void setCarMap(CarMapBean carMap) {
        this.carMap = carMap;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(int firstPay) {
        this.firstPay = firstPay;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public int getEnd_pay() {
        return end_pay;
    }

    public void setEnd_pay(int end_pay) {
        this.end_pay = end_pay;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    /**
     * Each element's getUrl() already includes the IMG_URL prefix, and BannerImgBean offers no way
     * to read the bare stored path.
     */
    public List<BannerImgBean> getImgListP3() {
        return imgListP3;
    }

    public void setImgListP3(List<BannerImgBean> imgListP3) {
        this.imgListP3 = imgListP3;
    }


    public List<RelPicBean> getAllImags() {
        return allImags;
    }

    public void setAllImags(List<RelPicBean> allImags) {
        this.allImags = allImags;
    }

    public List<EndPayListBean> getEndPayList() {
        return endPayList;
    }

    public void setEndPayList(List<EndPayListBean> endPayList) {
        this.endPayList = endPayList;
    }

    public List<AllFuncsBean> getAllFuncs() {
        return allFuncs;
    }

    public void setAllFuncs(List<AllFuncsBean> allFuncs) {
        this.allFuncs = allFuncs;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public List<CarParameterBean> getCarParameter() {
        return carParameter;
    }

    public void setCarParameter(List<CarParameterBean> carParameter) {
        this.carParameter = carParameter;
    }

    public List<DealerListBean> getDealerList() {
        return dealerList;
    }

    public void setDealerList(List<DealerListBean> dealerList) {
        this.dealerList = dealerList;
    }


    /**
     * Same shape as PartBean, a head title plus a list, but its items are ListBeanXXX, which has
     * no text field and an untyped pic_url. The two panel types therefore cannot stand in for each
     * other.
     */
    public static class CashPartBean extends BaseModel{
        private String headTitle;
        private List<ListBeanXXX> list;

        public String getHeadTitle() {
            return headTitle;
        }

        public void setHeadTitle(String headTitle) {
            this.headTitle = headTitle;
        }

        public List<ListBeanXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXX> list) {
            this.list = list;
        }

        public static class ListBeanXXX extends BaseModel{
            /**
             * id : 1
             * subTitle : 专属置换
             * pic_url : null
             */

            private int id;
            private String subTitle;
            /**
             * Typed as Object, so it holds whatever value was stored, including null. Callers must
             * check its runtime type before using it as a string.
             */
            private Object pic_url;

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

        }
    }

    /**
     * One scheme entry of allFuncsForOnePercent, with every amount held as an int. pay_percent is
     * stored as given and is not computed from firstpay.
     */
    public static class OnePayFunc extends BaseModel{
        private int car_id;
        private int firstpay;//首付
        private int func_id; //方案的唯一ID
        private int rent;    //月租
        private int pay_percent;//首付比例

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getPay_percent() {
            return pay_percent;
        }

        public void setPay_percent(int pay_percent) {
            this.pay_percent = pay_percent;
        }
    }

    /**
     * carId is a String here, while OnePayFunc, ContentListBean and CarParameterBean hold car_id
     * as an int, so matching tags to a car needs a conversion.
     */
    public static class CarTagInfo extends BaseModel{
        private String tagImgUrl;
        private String carId;

        public String getTagImgUrl() {
            return tagImgUrl;
        }

        public void setTagImgUrl(String tagImgUrl) {
            this.tagImgUrl = tagImgUrl;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }

    //车源详情 title_list
    public static class PartBean extends BaseModel{
        /**
         * PartBean is the shared type of firstPart through fourthPart. Which panel an instance
         * stands for depends only on the field that holds it.
         */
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
     * Item of a PartBean list. Unlike ListBeanXXX, it types pic_url as a String and adds a
     * free-text body in text.
     */
    public static class ListBean extends BaseModel{

        /**
         * id : 0
         * subTitle : 安全放心车源
         * pic_url : null
         * text : 1、精选好车源 连续60天 阳关好车榜前10名 , 以车源统计厘米多 交易率低为准, 只做精品车源 2、专业检测  安心购车 四个方面30多项专业检测 , 专业设备全方位检查, 车况透明 
         */

        private int id;
        private String subTitle;
        private String pic_url;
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

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class RelPicBean extends BaseModel{
        private String img_type;
        /**
         * May be null or empty; no group is filtered out or checked here.
         */
        private List<String> pic_file;

        public String getImg_type() {
            return img_type;
        }

        public void setImg_type(String img_type) {
            this.img_type = img_type;
        }

        public List<String> getPic_file() {
            return pic_file;
        }

        public void setPic_file(List<String> pic_file) {
            this.pic_file = pic_file;
        }
    }

    //点击咨询购车 经销商列表
    public static class DealerListBean extends BaseModel{
        private String id;  //经销商id

        private String easy_name;
        private String name;
        private String address;
        private int city; //yxb_dealer_cityid
        private String city_str; //yxb_dealer_city

        /**
         * prov and city are numeric ids kept beside their text forms prov_str and city_str.
         * Neither is derived from the other, so updating one leaves its partner unchanged.
         */
        private int prov;
        private String prov_str;    //yxb_dealer_prov

        private String dealer_level;
        private String join_phone;

        /**
         * Returned as stored, with no base address added.
         */
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEasy_name() {
            return easy_name;
        }

        public void setEasy_name(String easy_name) {
            this.easy_name = easy_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJoin_phone() {
            return join_phone;
        }

        public void setJoin_phone(String join_phone) {
            this.join_phone = join_phone;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDealer_level() {
            return dealer_level;
        }

        public void setDealer_level(String dealer_level) {
            this.dealer_level = dealer_level;
        }

        public String getProv_str() {
            return prov_str;
        }

        public void setProv_str(String prov_str) {
            this.prov_str = prov_str;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public int getProv() {
            return prov;
        }

        public void setProv(int prov) {
            this.prov = prov;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }
    }

    /**
     * Parameter rows stay in whatever order carParameter was set. Nothing here sorts them by
     * sort_num or groups them by fatherid.
     */
    public static class CarParameterBean extends BaseModel{
        /**
         * id : 116
         * fatherid : 3
         * key_name : 车辆类型
         * key_value : 三厢
         * car_id : 65305
         * sort_num : 3
         * key_id : 238
         */

        private int id;
        private int fatherid;
        /**
         * key_name is an Object rather than a String, unlike key_value, so its runtime type must
         * be checked before it is shown as text.
         */
        private Object key_name;
        private String key_value;
        private int car_id;
        private int sort_num;
        private int key_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFatherid() {
            return fatherid;
        }

        public void setFatherid(int fatherid) {
            this.fatherid = fatherid;
        }

        public Object getKey_name() {
            return key_name;
        }

        public void setKey_name(Object key_name) {
            this.key_name = key_name;
        }

        public String getKey_value() {
            return key_value;
        }

        public void setKey_value(String key_value) {
            this.key_value = key_value;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getKey_id() {
            return key_id;
        }

        public void setKey_id(int key_id) {
            this.key_id = key_id;
        }
    }

    public static class ContentListBean extends BaseModel{

        /**
         * id : 328
         * car_id : 65305
         * title : 户型设计
         * content : 一汉二, 液态玻璃至高科技元素，极具未来感的都会气息 打造了几何造型霸气精干的前脸设计。外形轮廓6-门6-座，尺寸数据与宝马X6相差无几，车身线条层次不错。
         设计：都会型格, 微剪黄金分割,呈现精致五官, 俯冲走势, 雾化进气设计
         * img : /uploadpic/chezhuan/201706/bishidanbuy_6607485570f00f7e6badca2ecfeafaeb.jpg
         * sort_num : 1
         * isdelete : 0
         * c_time : 1497255170
         * m_time : 1497255170
         */

        private int id;
        private int car_id;
        private String title;
        private String content;
        private String img;
        private int sort_num;
        /**
         * Stored as given. contentList is not filtered on this flag here, so rows marked deleted
         * still appear in it.
         */
        private int isdelete;
        /**
         * Held as long rather than int and stored as given; nothing here turns them into a date
         * type.
         */
        private long c_time;
        private long m_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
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

        /**
         * Puts ServerUrlConfig.BASE_IMG_URL in front of the stored path on every read, so a stored
         * "/a.jpg" comes back as BASE_IMG_URL + "/a.jpg". If img is null, the result ends in the
         * text "null". Passing this result back to setImg would add the prefix a second time.
         */
        public String getImg() {
            return ServerUrlConfig.BASE_IMG_URL+img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
        }

        public long getC_time() {
            return c_time;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public long getM_time() {
            return m_time;
        }

        public void setM_time(long m_time) {
            this.m_time = m_time;
        }
    }

    public static class AllFuncsBean extends BaseModel{
        /**
         * The only field of this bean. It is a String here, while the firstpay fields of
         * OnePayFunc and ApplyForSchemeModel.Func are ints.
         */
        private String firstpay;

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }
    }

    public static class EndPayListBean extends BaseModel{
        private int end_pay;

        public int getEnd_pay() {
            return end_pay;
        }

        public void setEnd_pay(int end_pay) {
            this.end_pay = end_pay;
        }
    }

    public static class BannerImgBean extends BaseModel{
        private String url;     //轮播图网址

        /**
         * Builds the address from ServerUrlConfig.IMG_URL, which is a different constant from the
         * BASE_IMG_URL used by ContentListBean.getImg. A null url gives the prefix followed by
         * "null", and passing the result back to setUrl would add the prefix twice.
         */
        public String getUrl() {
            return ServerUrlConfig.IMG_URL+url ;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class CarMapBean extends BaseModel{
        /**
         * car_id : 62951
         * car_name : 2008款 2.0L 自动标准型
         * old_carid : 0
         * chexi_id : 117
         * brand_id : 73
         * carType : 1
         * price_guide : 1798500
         * is_rongzi : 1
         * is_cyrolia : 1
         * is_delete : 0
         * is_top : 0
         * is_firstshow : 1
         * is_sell : 1
         * update_time : 1497147262
         * is_longrent : 0
         * rent : 0
         * market_rent : 0
         * car_detail :
         * car_remark :
         * loan_desc : 最低2.98万起
         * tax : 6112
         * insure : 708680
         * brand_name : 海马
         * byname : 海马m3
         */

        private int carType;
        /**
         * car_id is a String in this bean, though ContentListBean and CarParameterBean hold car_id
         * as an int, so convert before comparing across beans.
         */
        private String car_id;
        private String car_name;
        private int old_carid;
        private int chexi_id;
        private int brand_id;
        /**
         * Held in an int, so it cannot go above Integer.MAX_VALUE, and no unit conversion is done
         * on it here.
         */
        private int price_guide;
        /**
         * These is_* values are plain ints. This bean neither limits them to particular values nor
         * turns them into booleans.
         */
        private int is_rongzi;
        private int is_cyrolia;
        private int is_delete;
        private int is_top;
        private int is_firstshow;
        private int is_sell;
        private long update_time;
        private int is_longrent;
        private int rent;
        private int market_rent;
        private String car_detail;
        private String car_remark;
        private String loan_desc;
        /**
         * tax and insure are Strings while price_guide and rent are ints, so any sum that uses
         * them together needs parsing first.
         */
        private String tax;
        private String insure;
        private String brand_name;
        private String byname;

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getOld_carid() {
            return old_carid;
        }

        public void setOld_carid(int old_carid) {
            this.old_carid = old_carid;
        }

        public int getChexi_id() {
            return chexi_id;
        }

        public void setChexi_id(int chexi_id) {
            this.chexi_id = chexi_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getIs_rongzi() {
            return is_rongzi;
        }

        public void setIs_rongzi(int is_rongzi) {
            this.is_rongzi = is_rongzi;
        }

        public int getIs_cyrolia() {
            return is_cyrolia;
        }

        public void setIs_cyrolia(int is_cyrolia) {
            this.is_cyrolia = is_cyrolia;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getIs_firstshow() {
            return is_firstshow;
        }

        public void setIs_firstshow(int is_firstshow) {
            this.is_firstshow = is_firstshow;
        }

        public int getIs_sell() {
            return is_sell;
        }

        public void setIs_sell(int is_sell) {
            this.is_sell = is_sell;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getIs_longrent() {
            return is_longrent;
        }

        public void setIs_longrent(int is_longrent) {
            this.is_longrent = is_longrent;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getMarket_rent() {
            return market_rent;
        }

        public void setMarket_rent(int market_rent) {
            this.market_rent = market_rent;
        }

        public String getCar_detail() {
            return car_detail;
        }

        public void setCar_detail(String car_detail) {
            this.car_detail = car_detail;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }

        public String getLoan_desc() {
            return loan_desc;
        }

        public void setLoan_desc(String loan_desc) {
            this.loan_desc = loan_desc;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getInsure() {
            return insure;
        }

        public void setInsure(String insure) {
            this.insure = insure;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getByname() {
            return byname;
        }

        public void setByname(String byname) {
            this.byname = byname;
        }

    }

    /**
     * Mixes three plan layouts in one bean: a mortgage plan from func_id to end_pay, a two-option
     * installment plan held in the numbered timelimit and rent pairs, and a cash plan in
     * deposit_cash and cash_desc. Nothing marks which group is filled, so the unset groups read as
     * null or 0.
     */
    public static class ItemMapBean extends BaseModel{
        //车辆标签
        private String carTag;
        /**
         * firstpay here and firstPay further down are two separate fields that differ only in
         * case, with getters getFirstpay and getFirstPay. They are never kept in step, so read the
         * one your data actually sets.
         */
        private int firstpay ;  //首付
        //按揭方案字段
        private String func_id;
        /**
         * func_id, car_id and city_id are Strings here, while ApplyForSchemeModel.Func and
         * OnePayFunc keep the matching ids as ints.
         */
        private String car_id;
        private String city_id;
        /**
         * func_name is an int code whose readable form is kept separately in func_name_desc.
         * Neither is derived from the other here.
         */
        private int func_name;
        private String func_name_desc;
        private int timelimit;
        private int firstPay;
        private int rent;
        private int end_pay;
        //分期方案
        private int timelimit1;//策略一 分期时长
        private int timelimit2;//策略二 分期时长
        private int  rent1;//策略一 月供
        private int  rent2;//策略二 月供
        // 现金方案
        private String deposit_cash;//保证金
        private String cash_desc ;   //变现额


        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public String getCarTag() {
            return carTag;
        }

        public void setCarTag(String carTag) {
            this.carTag = carTag;
        }

        /**
         * Cash-plan amounts are Strings, unlike the int amounts of the other plans, so they must
         * be parsed before any arithmetic.
         */
        public String getDeposit_cash() {
            return deposit_cash;
        }

        public void setDeposit_cash(String deposit_cash) {
            this.deposit_cash = deposit_cash;
        }

        public String getCash_desc() {
            return cash_desc;
        }

        public void setCash_desc(String cash_desc) {
            this.cash_desc = cash_desc;
        }

        /**
         * The two installment options are stored as separate int pairs, not as a list, so adding a
         * third option would need new fields and accessors.
         */
        public int getTimelimit1() {
            return timelimit1;
        }

        public void setTimelimit1(int timelimit1) {
            this.timelimit1 = timelimit1;
        }

        public int getTimelimit2() {
            return timelimit2;
        }

        public void setTimelimit2(int timelimit2) {
            this.timelimit2 = timelimit2;
        }

        public int getRent1() {
            return rent1;
        }

        public void setRent1(int rent1) {
            this.rent1 = rent1;
        }

        public int getRent2() {
            return rent2;
        }

        public void setRent2(int rent2) {
            this.rent2 = rent2;
        }

        public String getFunc_id() {
            return func_id;
        }

        public void setFunc_id(String func_id) {
            this.func_id = func_id;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        public String getFunc_name_desc() {
            return func_name_desc;
        }

        public void setFunc_name_desc(String func_name_desc) {
            this.func_name_desc = func_name_desc;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(int firstPay) {
            this.firstPay = firstPay;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        /**
         * This plan-level end_pay is separate from CarDetailBean.end_pay and from the endPayList
         * entries; setting one never updates the others.
         */
        public int getEnd_pay() {
            return end_pay;
        }

        public void setEnd_pay(int end_pay) {
            this.end_pay = end_pay;
        }
    }


}
