/*
 * Holds an applicant's information in one bean: three state strings, a dealerStr string, and an
 * ApplicantMapBean with the applicant's personal, address, employment, contact and document
 * fields. Nothing is computed or validated; each setter stores its value and each getter returns
 * it unchanged. The top-level states are strings while ApplicantMapBean's state1 to state6 are
 * ints, so each comparison must use the matching type. The sample comments list keys in the same
 * snake_case form as the field names.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

public class GetApplyInfoBean extends BaseModel {


    /**
     * applicantState : 1
     * dealerStr : -&累计逾期有效信用评分.有效信用评分,商品信息.车系,商品信息.车型,商品信息.品牌,商品信息.价位段,订单类型,金额方案列表,商品级别
     * baseState : 1
     * otherState : 1
     */

    private String dealerStr;
    /**
     * The states are held as strings, so a check for the sample's 1 must compare with "1" using
     * equals rather than an int comparison.
     */
    private String otherState;
    private String baseState;
    /**
     * applicantMap is null until set, so callers reading nested fields must check it first.
     */
    private ApplicantMapBean applicantMap;
    private String applicantState;

    /**
     * Returns dealerStr whole; nothing in this class splits it on the commas seen in the sample.
     */
    public String getDealerStr() {
        return dealerStr;
    }

    /**
     * Stores dealerStr as given; null and empty values are both accepted.
     */
    public void setDealerStr(String dealerStr) {
        this.dealerStr = dealerStr;
    }

    public String getOtherState() {
        return otherState;
    }

    public void setOtherState(String otherState) {
        this.otherState = otherState;
    }

    public String getBaseState() {
        return baseState;
    }

    public void setBaseState(String baseState) {
        this.baseState = baseState;
    }

    /**
     * Returns the same ApplicantMapBean object that was set, so edits to it change this bean's
     * data.
     */
    public ApplicantMapBean getApplicantMap() {
        return applicantMap;
    }

    /**
     * Stores the reference without copying; passing null clears the nested data.
     */
    public void setApplicantMap(ApplicantMapBean applicantMap) {
        this.applicantMap = applicantMap;
    }

    public String getApplicantState() {
        return applicantState;
    }

    public void setApplicantState(String  applicantState) {
        this.applicantState = applicantState;
    }


    /**
     * Static nested, so it can be created without an outer GetApplyInfoBean, and it extends
     * BaseModel on its own.
     */
    public static class ApplicantMapBean extends BaseModel {
        /**
         * id : 9
         * education : 3
         * education_degree : 5
         * live_city : 566
         * live_province : 566
         * live_address : 请输入详细地址
         * live_emailcode : 147258
         * live_house : 0
         * born_city : 500
         * born_province : 500
         * born_address : 请输入详细地址
         * company : 上海
         * company_city : 9
         * company_province : 9
         * company_address : 请输入详细地址
         * industry : 2
         * profession : 3
         * duties : 2
         * rank : 2
         * marriage : 0
         * relationship : 0
         * relation_name : 请输入您的配偶姓名
         * relaiton_tel : 120
         * relation_id : 200
         * relation_company : 本公司
         * relaiton_company_address : 请输入工作地址
         * imergency_p1_name : 请输入您的联系人姓名
         * imergency_p1_relationship : 2
         * imergency_p1_tel : 110
         * imergency_p2_name : 应急联系人1
         * imergency_p2_relationship : 2
         * imergency_p2_tel : 110
         * state1 : 1
         * state2 : 1
         * state3 : 1
         * state4 : 1
         * state5 : 1
         * live_city_detail : 上海市
         * born_city_detail : 上海市
         * company_city_detail : 上海市
         * driver_card_major : null
         * driver_card_minor : null
         * marriage_card : 2
         * account_statement : null
         * house_certificate : null
         * state6 : 1
         * create_time : 1545206012415
         * update_time : null
         */

        private int id;
        /**
         * username, user_phone, user_idCard, id_front and id_back are all plain strings and null
         * until set.
         */
        private String username;
        private String user_phone;
        private String user_idCard;
        private String education;
        private String education_degree;
        private String id_front;
        private String id_back;
        /**
         * live_city and live_province are separate strings; the sample shows them with equal
         * values, but nothing here requires that.
         */
        private String live_city;
        private String live_province;
        private String live_address;
        /**
         * live_emailcode and live_house are strings even where the sample shows digits, so leading
         * zeros are kept as given.
         */
        private String live_emailcode;
        private String live_house;
        private String born_city;
        private String born_province;
        private String born_address;
        /**
         * The company group mirrors the live and born groups, with name or address text plus city
         * and province codes.
         */
        private String company;
        private String company_city;
        private String company_province;
        private String company_address;
        /**
         * industry, profession, duties and rank are stored as given; no range check or mapping is
         * applied here.
         */
        private String industry;
        private String profession;
        private String duties;
        private String rank;
        /**
         * The marriage and relation_* fields are independent strings, and nothing here clears the
         * spouse fields when marriage changes.
         */
        private String marriage;
        private String relationship;
        private String relation_name;
        private String relaiton_tel;
        private String relation_id;
        private String relation_company;
        private String relaiton_company_address;
        /**
         * Two emergency contacts are held as separate p1 and p2 sets of name, relationship and
         * tel; there is no list, so adding a third means new fields and accessors.
         */
        private String imergency_p1_name;
        private String imergency_p1_relationship;
        private String imergency_p1_tel;
        private String imergency_p2_name;
        private String imergency_p2_relationship;
        private String imergency_p2_tel;
        /**
         * state1 to state6 are ints that default to 0 when never set, so 0 cannot be told apart
         * from a missing value.
         */
        private int state1;
        private int state2;
        private int state3;
        private int state4;
        private int state5;
        /**
         * The *_detail names are filled only by their setters; nothing derives them from the city
         * codes above.
         */
        private String live_city_detail;
        private String born_city_detail;
        private String company_city_detail;
        /**
         * driver_card_major, driver_card_minor, account_statement and house_certificate are shown
         * as null in the sample, so readers must handle null; marriage_card sits among them as
         * another string.
         */
        private String driver_card_major;
        private String driver_card_minor;
        private String marriage_card;
        private String account_statement;
        private String house_certificate;
        /**
         * state6 is declared apart from state1 to state5 but behaves the same way, as an int that
         * reads 0 until set.
         */
        private int state6;
        /**
         * create_time and update_time are primitive longs, so they are never null and read 0 when
         * unset.
         */
        private long create_time;
        private long update_time;

        /**
         * id is an int, unlike string identifiers such as relation_id, so it reads 0 until set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * user_phone is a string, so any formatting such as spaces or a leading plus is kept as
         * given.
         */
        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        /**
         * Returns user_idCard exactly as set; no format check or masking happens here.
         */
        public String getUser_idCard() {
            return user_idCard;
        }

        public void setUser_idCard(String user_idCard) {
            this.user_idCard = user_idCard;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEducation_degree() {
            return education_degree;
        }

        public void setEducation_degree(String education_degree) {
            this.education_degree = education_degree;
        }

        /**
         * id_front and id_back are plain strings with no check on their content.
         */
        public String getId_front() {
            return id_front;
        }

        public void setId_front(String id_front) {
            this.id_front = id_front;
        }

        public String getId_back() {
            return id_back;
        }

        public void setId_back(String id_back) {
            this.id_back = id_back;
        }

        public String getLive_city() {
            return live_city;
        }

        public void setLive_city(String live_city) {
            this.live_city = live_city;
        }

        public String getLive_province() {
            return live_province;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public String getLive_address() {
            return live_address;
        }

        public void setLive_address(String live_address) {
            this.live_address = live_address;
        }

        public String getLive_emailcode() {
            return live_emailcode;
        }

        public void setLive_emailcode(String live_emailcode) {
            this.live_emailcode = live_emailcode;
        }

        public String getLive_house() {
            return live_house;
        }

        public void setLive_house(String live_house) {
            this.live_house = live_house;
        }

        /**
         * born_city, born_province and born_address follow the same pattern as the live group and
         * are set independently.
         */
        public String getBorn_city() {
            return born_city;
        }

        public void setBorn_city(String born_city) {
            this.born_city = born_city;
        }

        public String getBorn_province() {
            return born_province;
        }

        public void setBorn_province(String born_province) {
            this.born_province = born_province;
        }

        public String getBorn_address() {
            return born_address;
        }

        public void setBorn_address(String born_address) {
            this.born_address = born_address;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * company_city and company_province are strings in this bean, while in CarDetailsModel a
         * city id is an int, so passing one to the other needs a conversion.
         */
        public String getCompany_city() {
            return company_city;
        }

        public void setCompany_city(String company_city) {
            this.company_city = company_city;
        }

        public String getCompany_province() {
            return company_province;
        }

        public void setCompany_province(String company_province) {
            this.company_province = company_province;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getDuties() {
            return duties;
        }

        public void setDuties(String duties) {
            this.duties = duties;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Returns marriage as stored text; the sample shows it as a digit, and this class gives
         * that value no meaning.
         */
        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
        }

        public String getRelaiton_tel() {
            return relaiton_tel;
        }

        public void setRelaiton_tel(String relaiton_tel) {
            this.relaiton_tel = relaiton_tel;
        }

        /**
         * relation_id is a string even where the sample shows digits.
         */
        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_company() {
            return relation_company;
        }

        public void setRelation_company(String relation_company) {
            this.relation_company = relation_company;
        }

        public String getRelaiton_company_address() {
            return relaiton_company_address;
        }

        public void setRelaiton_company_address(String relaiton_company_address) {
            this.relaiton_company_address = relaiton_company_address;
        }

        public String getImergency_p1_name() {
            return imergency_p1_name;
        }

        public void setImergency_p1_name(String imergency_p1_name) {
            this.imergency_p1_name = imergency_p1_name;
        }

        public String getImergency_p1_relationship() {
            return imergency_p1_relationship;
        }

        public void setImergency_p1_relationship(String imergency_p1_relationship) {
            this.imergency_p1_relationship = imergency_p1_relationship;
        }

        public String getImergency_p1_tel() {
            return imergency_p1_tel;
        }

        public void setImergency_p1_tel(String imergency_p1_tel) {
            this.imergency_p1_tel = imergency_p1_tel;
        }

        /**
         * The p2 set mirrors p1 exactly, and nothing checks that p2 differs from p1.
         */
        public String getImergency_p2_name() {
            return imergency_p2_name;
        }

        public void setImergency_p2_name(String imergency_p2_name) {
            this.imergency_p2_name = imergency_p2_name;
        }

        public String getImergency_p2_relationship() {
            return imergency_p2_relationship;
        }

        public void setImergency_p2_relationship(String imergency_p2_relationship) {
            this.imergency_p2_relationship = imergency_p2_relationship;
        }

        public String getImergency_p2_tel() {
            return imergency_p2_tel;
        }

        public void setImergency_p2_tel(String imergency_p2_tel) {
            this.imergency_p2_tel = imergency_p2_tel;
        }

        public int getState1() {
            return state1;
        }

        /**
         * Accepts any int; no range is enforced on state values.
         */
        public void setState1(int state1) {
            this.state1 = state1;
        }

        public int getState2() {
            return state2;
        }

        public void setState2(int state2) {
            this.state2 = state2;
        }

        public int getState3() {
            return state3;
        }

        public void setState3(int state3) {
            this.state3 = state3;
        }

        public int getState4() {
            return state4;
        }

        public void setState4(int state4) {
            this.state4 = state4;
        }

        public int getState5() {
            return state5;
        }

        public void setState5(int state5) {
            this.state5 = state5;
        }

        public String getLive_city_detail() {
            return live_city_detail;
        }

        public void setLive_city_detail(String live_city_detail) {
            this.live_city_detail = live_city_detail;
        }

        public String getBorn_city_detail() {
            return born_city_detail;
        }

        public void setBorn_city_detail(String born_city_detail) {
            this.born_city_detail = born_city_detail;
        }

        public String getCompany_city_detail() {
            return company_city_detail;
        }

        public void setCompany_city_detail(String company_city_detail) {
            this.company_city_detail = company_city_detail;
        }

        /**
         * Returns null when unset, as the sample shows for this field.
         */
        public String getDriver_card_major() {
            return driver_card_major;
        }

        public void setDriver_card_major(String driver_card_major) {
            this.driver_card_major = driver_card_major;
        }

        public String getDriver_card_minor() {
            return driver_card_minor;
        }

        public void setDriver_card_minor(String driver_card_minor) {
            this.driver_card_minor = driver_card_minor;
        }

        /**
         * marriage_card is a string; the sample shows a digit here rather than null, unlike the
         * neighbouring document fields.
         */
        public String getMarriage_card() {
            return marriage_card;
        }

        public void setMarriage_card(String marriage_card) {
            this.marriage_card = marriage_card;
        }

        public String getAccount_statement() {
            return account_statement;
        }

        public void setAccount_statement(String account_statement) {
            this.account_statement = account_statement;
        }

        public String getHouse_certificate() {
            return house_certificate;
        }

        public void setHouse_certificate(String house_certificate) {
            this.house_certificate = house_certificate;
        }

        public int getState6() {
            return state6;
        }

        public void setState6(int state6) {
            this.state6 = state6;
        }

        /**
         * Returns the raw long as set, with no unit conversion here.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        /**
         * Takes a primitive long, so a null Long passed in throws on unboxing before this method
         * runs.
         */
        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
