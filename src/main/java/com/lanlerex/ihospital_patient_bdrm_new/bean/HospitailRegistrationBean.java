/*
 * Holds the fields of an inpatient admission registration form as an observable data-binding
 * model. Bindable getters feed the views, and most setters store a value and fire
 * notifyPropertyChanged with its generated BR id so bound fields stay in step. Lookup lists are
 * supplied separately: the address tree, marital status, card types, occupations, nations,
 * countries, relations, charge types and special personnel types. They sit in transient fields so
 * Gson leaves them out of serialisation. The deal* methods use them to turn stored codes into
 * display names. Each translator returns its input code unchanged when its list is unset or empty
 * or holds no match, so a list only has to be set before its names are wanted.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lanlerex.ihospital_patient_bdrm_new.BR;
import com.lanlerex.ihospital_patient_bdrm_new.Common.DateHelper;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

/**
 *
 *          住院入院登记基础信息Bean
 */

public class HospitailRegistrationBean extends BaseObservable {
    /**
     * 姓名
     */
    private String name;
    /**
     * 出生日期
     */

    private String birth_date;
    /**
     * 性别
     */

    private String sex;
    /**
     * 婚姻状况
     */

    private String marry_code;

    /**
     * 民族
     */

    private String nation_code;

    /**
     * 职业
     */
    private String occupation_code;

    /**
     * 身份证号
     */
    private String social_no;

    /**
     * 家庭电话
     */
    private String home_tel;


    /**
     * 家庭地址
     */
    private String home_street;

    /**
     * 家庭地址编号
     */
    private String home_district;

    /**
     * 家庭地址邮编
     */
    private String home_zipcode;

    /**
     * 暂住地址
     */
    private String temp_street;

    /**
     * 暂住邮编
     */
    private String temp_zipcode;

    /**
     * 单位名称
     */
    private String employer_name;
    /**
     * 单位地址
     */
    private String employer_street;

    /**
     * 单位地址编号
     */
    private String employer_district;

    /**
     * 单位电话
     */
    private String employer_tel;

    /**
     * 单位邮编
     */
    private String employer_zipcode;

    /**
     * 联系人姓名
     */
    private String relation_name;

    /**
     * 联系人关系
     */
    private String relation_code;

    /**
     * 联系人地址
     */
    private String relation_street;

    /**
     * 联系人地址编号
     */
    private String relation_district;

    /**
     * 联系人电话
     */
    private String relation_tel;

    /**
     * 暂住电话
     */
    private String temp_tel;

    /**
     * 出生地点
     */
    private String birth_place;
    /**
     * 国籍
     */
    private String country;

    /**
     * 暂住地址编号
     */
    private String temp_district;

    /**
     * 户口地址
     */
    @SerializedName("native")
    private String nativeX;

    /**
     * 证件类型
     */
    private String idCard_type;
    /**
     *     代理人姓名
     */
    private String       agent_name;
    /**
     * 	代理人证件号码
     */
    private String       agent_social_no;

    /**
     *     特殊人员
     */
    private String special_personel_type;

    /**
     * Bindable so layouts can observe the agent fields; setAgent_name and setAgent_social_no below
     * fire the matching BR ids.
     */
    @Bindable
    public String getAgent_name() {
        return agent_name;
    }
    @Bindable
    public String getAgent_social_no() {
        return agent_social_no;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public String getSpecial_personel_type() {
        return special_personel_type;
    }

    /**
     * Builds a debug string from the form fields in declaration order. idCard_type is printed
     * without quotes, and charge_type, special_personel_type and p_bar_code are not included.
     */
    @Override
    public String toString() {
        return "HospitailRegistrationBean{" +
                "name='" + name + '\'' +
                ", birth_date='" + birth_date + '\'' +
                ", sex='" + sex + '\'' +
                ", marry_code='" + marry_code + '\'' +
                ", nation_code='" + nation_code + '\'' +
                ", occupation_code='" + occupation_code + '\'' +
                ", social_no='" + social_no + '\'' +
                ", home_tel='" + home_tel + '\'' +
                ", home_street='" + home_street + '\'' +
                ", home_district='" + home_district + '\'' +
                ", home_zipcode='" + home_zipcode + '\'' +
                ", temp_street='" + temp_street + '\'' +
                ", temp_zipcode='" + temp_zipcode + '\'' +
                ", employer_name='" + employer_name + '\'' +
                ", employer_street='" + employer_street + '\'' +
                ", employer_district='" + employer_district + '\'' +
                ", employer_tel='" + employer_tel + '\'' +
                ", employer_zipcode='" + employer_zipcode + '\'' +
                ", relation_name='" + relation_name + '\'' +
                ", relation_code='" + relation_code + '\'' +
                ", relation_street='" + relation_street + '\'' +
                ", relation_district='" + relation_district + '\'' +
                ", relation_tel='" + relation_tel + '\'' +
                ", temp_tel='" + temp_tel + '\'' +
                ", birth_place='" + birth_place + '\'' +
                ", country='" + country + '\'' +
                ", temp_district='" + temp_district + '\'' +
                ", nativeX='" + nativeX + '\'' +
                ", idCard_type=" + idCard_type +
                ", agent_name='" + agent_name + '\'' +
                ", agent_social_no='" + agent_social_no + '\'' +
                '}';
    }

    /**
     * Plain assignment with no property-change event.
     */
    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public void setSpecial_personel_type(String special_personel_type) {
        this.special_personel_type = special_personel_type;
    }

    /**
     * 医保类型
     */
    private String charge_type;

    /**
     * Getters from here on mostly return the stored field as is; getBirth_date and getSex are the
     * two that derive their result.
     */
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public String getBirth_date() {
        // Normalises slash dates on read only, so the stored field keeps its original form.
        // Example: "1990/05/03" has "/" at index 4, so it is parsed with pattern yyyy/MM/dd and
        // its time is formatted with yyyy-MM-dd. A dash date, or one with "/" at index 0, skips
        // the branch and is returned unchanged.
        try{
            //日期为yyyy/MM/dd格式时转换为yyyy-MM-dd返回
            if(birth_date.indexOf("/")>0){
                return UtilsTools.Stamp2String(DateHelper.stringToDate(birth_date,"yyyy/MM/dd").getTime(),
                        "yyyy-MM-dd");
            }
        }catch (Exception e){
            // A null birth_date makes indexOf throw NullPointerException. This catch, like any
            // parse failure, prints the trace and falls through, so the raw value (null in that
            // case) is returned.
            e.printStackTrace();
        }

        return birth_date;
    }
    @Bindable
    public boolean getSex() {
        // Exposes sex as a boolean for a two-state control: true only when the stored code is
        // exactly "1". A code of "2", null or any other value reads as false.
        return "1".equals(sex);
    }

    public String getSexStr() {
        // Raw stored code, for callers that need the string rather than the boolean view.
        return sex;
    }
    @Bindable
    public String getMarry_code() {
        return marry_code;
    }
    @Bindable
    public String getNation_code() {
        return nation_code;
    }

    @Bindable
    public String getOccupation_code() {
        return occupation_code;
    }
    @Bindable
    public String getSocial_no() {
        return social_no;
    }
    @Bindable
    public String getHome_tel() {
        return home_tel;
    }
    @Bindable
    public String getHome_street() {
        return home_street;
    }
    @Bindable
    public String getHome_district() {
        return home_district;
    }
    @Bindable
    public String getHome_zipcode() {
        return home_zipcode;
    }
    @Bindable
    public String getTemp_street() {
        return temp_street;
    }
    @Bindable
    public String getTemp_zipcode() {
        return temp_zipcode;
    }
    @Bindable
    public String getEmployer_name() {
        return employer_name;
    }
    @Bindable
    public String getEmployer_street() {
        return employer_street;
    }
    @Bindable
    public String getEmployer_district() {
        return employer_district;
    }
    @Bindable
    public String getEmployer_tel() {
        return employer_tel;
    }
    @Bindable
    public String getEmployer_zipcode() {
        return employer_zipcode;
    }
    @Bindable
    public String getRelation_name() {
        return relation_name;
    }
    @Bindable
    public String getRelation_code() {
        return relation_code;
    }
    @Bindable
    public String getRelation_street() {
        return relation_street;
    }
    @Bindable
    public String getRelation_district() {
        return relation_district;
    }
    @Bindable
    public String getRelation_tel() {
        return relation_tel;
    }
    @Bindable
    public String getTemp_tel() {
        return temp_tel;
    }
    @Bindable
    public String getBirth_place() {
        return birth_place;
    }
    @Bindable
    public String getCountry() {
        return country;
    }
    @Bindable
    public String getTemp_district() {
        return temp_district;
    }
    @Bindable
    public String getNativeX() {
        return nativeX;
    }
    @Bindable
    public String getIdCard_type() {
        return idCard_type;
    }

    // 参数为数据绑定生成的属性 id
    public void setName(String name) {
        this.name = name;
        // Each call passes the generated BR id of this setter's bindable property.
        notifyPropertyChanged(BR.name);
    }
    /**
     * Stores the date as given; getBirth_date reformats slash dates each time it is read.
     */
    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
        notifyPropertyChanged(BR.birth_date);
    }
    public void setSex(boolean sex) {
        // Maps true to "1" and false to "2", so after this call the field is never null and getSex
        // returns the same boolean.
        this.sex = sex?"1":"2";
        notifyPropertyChanged(BR.sex);
    }
    public void setSexStr(String sex) {
        // Stores the raw code without notifying, so views bound through getSex are not updated by
        // this call alone.
        this.sex = sex;
    }

    public void setMarry_code(String marry_code) {
        this.marry_code = marry_code;
        notifyPropertyChanged(BR.marry_code);
    }
    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
        notifyPropertyChanged(BR.nation_code);
    }
    public void setOccupation_code(String occupation_code) {
        this.occupation_code = occupation_code;
        notifyPropertyChanged(BR.occupation_code);
    }
    public void setSocial_no(String social_no) {
        this.social_no = social_no;
        notifyPropertyChanged(BR.social_no);
    }
    public void setHome_tel(String home_tel) {
        this.home_tel = home_tel;
        notifyPropertyChanged(BR.home_tel);
    }
    public void setHome_street(String home_street) {
        this.home_street = home_street;
        notifyPropertyChanged(BR.home_street);
    }
    /**
     * Unlike most setters this one only assigns. No property-change event is sent, so views bound
     * to the home district are not updated by this call. The same holds for the other district
     * setters and for setBirth_place and setNativeX.
     */
    public void setHome_district(String home_district) {
        this.home_district = home_district;
    }
    public void setHome_zipcode(String home_zipcode) {
        this.home_zipcode = home_zipcode;
        notifyPropertyChanged(BR.home_zipcode);
    }
    public void setTemp_street(String temp_street) {
        this.temp_street = temp_street;
        notifyPropertyChanged(BR.temp_street);
    }
    public void setTemp_zipcode(String temp_zipcode) {
        this.temp_zipcode = temp_zipcode;
        notifyPropertyChanged(BR.temp_zipcode);
    }
    public void setEmployer_name(String employer_name) {
        this.employer_name = employer_name;
        notifyPropertyChanged(BR.employer_name);
    }
    public void setEmployer_street(String employer_street) {
        this.employer_street = employer_street;
        notifyPropertyChanged(BR.employer_street);
    }
    public void setEmployer_district(String employer_district) {
        // Assign-only, like setHome_district; no BR event.
        this.employer_district = employer_district;
    }
    public void setEmployer_tel(String employer_tel) {
        this.employer_tel = employer_tel;
        notifyPropertyChanged(BR.employer_tel);
    }
    public void setEmployer_zipcode(String employer_zipcode) {
        this.employer_zipcode = employer_zipcode;
        notifyPropertyChanged(BR.employer_zipcode);
    }
    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
        notifyPropertyChanged(BR.relation_name);
    }
    public void setRelation_code(String relation_code) {
        this.relation_code = relation_code;
        notifyPropertyChanged(BR.relation_code);
    }
    public void setRelation_street(String relation_street) {
        this.relation_street = relation_street;
        notifyPropertyChanged(BR.relation_street);
    }
    public void setRelation_district(String relation_district) {
        // Assign-only; no BR event is sent for relation_district.
        this.relation_district = relation_district;
    }
    public void setRelation_tel(String relation_tel) {
        this.relation_tel = relation_tel;
        notifyPropertyChanged(BR.relation_tel);
    }
    public void setTemp_tel(String temp_tel) {
        this.temp_tel = temp_tel;
        notifyPropertyChanged(BR.temp_tel);
    }
    public void setBirth_place(String birth_place) {
        // Assign-only; birth_place changes send no event.
        this.birth_place = birth_place;
    }
    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(BR.country);
    }
    public void setTemp_district(String temp_district) {
        // Assign-only; temp_district changes send no event.
        this.temp_district = temp_district;
    }
    public void setNativeX(String nativeX) {
        // Assign-only; the value is serialised under the JSON name "native" through the field's
        // @SerializedName.
        this.nativeX = nativeX;
    }
    public void setIdCard_type(String idCard_type) {
        this.idCard_type = idCard_type;
        notifyPropertyChanged(BR.idCard_type);
    }
    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
        notifyPropertyChanged(BR.agent_name);
    }
    public void setAgent_social_no(String agent_social_no) {
        this.agent_social_no = agent_social_no;
        notifyPropertyChanged(BR.agent_social_no);
    }

    /**
     * 省的本地数据
     */
    private transient List<AddressListBean.ProvinceDataBean> addressBean;

    /**
     * Supplies the province/city/district tree used by dealAddressCode. notifyChange() invalidates
     * every bound property at once, so bound expressions, including any that call the deal*
     * methods, are re-evaluated with the new list.
     */
    public void setAddressBean(List<AddressListBean.ProvinceDataBean> addressBean) {
        this.addressBean = addressBean;
        notifyChange();
    }

    /**
     * Resolves an address code to a concatenated name by walking three levels. The province is
     * matched on the first two characters, the city on characters 2–4, and the district on the
     * exact code. Example "110105": a province whose code starts "11" is found, then a city whose
     * code has "01" at positions 2–4 such as "110100". Its districts are then searched for
     * "110105", and the result is province+city+district names.
     */
    public  String  dealAddressCode(String code){
        String result = code;
        try {
            // Without a loaded tree there is nothing to resolve, so the code itself is shown.
            if (addressBean == null || addressBean.size() <= 0) {
                return code;
            }
            // Needs a code of at least four characters. A shorter or null code throws here, and
            // the catch returns result, which still holds the original code.
            String temp_code = code.substring(0, 2);
            String  temp_code1 = code.substring(2, 4);
            for (int i = 0, size = addressBean.size(); i < size; i++) {
                // Each province is compared by the first two characters of its own code. A
                // province code shorter than two characters throws and ends the search through the
                // catch.
                String  temp_code2 = addressBean.get(i).getCode().substring(0, 2);
                if (temp_code2.equals(temp_code)) {
                    AddressListBean.ProvinceDataBean v2Bean = addressBean.get(i);
                    // An exact province match returns the province name alone, with no city or
                    // district search.
                    if( code.equals(v2Bean.getCode())){
                        return v2Bean.getName();
                    }else {
                        for (int i1 = 0, size2 = v2Bean.getCitys().size(); i1 < size2; i1++) {
                            // Each city and district element is read as its declared type. An
                            // element of another type throws ClassCastException, and the catch
                            // returns whatever result held at that point.
                            AddressListBean.ProvinceDataBean.CityChildrenBean v3Bean =
                                    v2Bean.getCitys().get(i1);
                            // Compares the city's positions 2–4 with the same slice of code. A
                            // province prefix match with no city match leaves result as code.
                            String  temp_code3 = v3Bean.getCode().substring(2, 4);
                            if (temp_code1.equals(temp_code3)) {
                                if(code.equals(v3Bean.getCode())){
                                    // A city-level match gives province plus city names.
                                    result = v2Bean.getName()+v3Bean.getName();
                                    // This break leaves only the city loop. The province loop
                                    // keeps running, so a later province with the same
                                    // two-character prefix could replace result.
                                    break;
                                }else {
                                    int size3 =  v3Bean.getA_children().size();
                                    for (int i2 = 0; i2<size3; i2++) {
                                        AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean v4Bean =
                                                v3Bean.getA_children().get(i2);
                                        if(code.equals(v4Bean.getCode())){
                                            // A district match gives all three names joined with
                                            // no separator.
                                            result = v2Bean.getName()+v3Bean.getName()+v4Bean.getName();
                                            // Leaves only the district loop; the city loop
                                            // continues with the remaining cities.
                                            break;
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Still equal to code unless a city or district match, reached before any exception,
        // replaced it.
        return result;
    }


    /**
     * Transient, like the other lookup lists here, so Gson neither writes nor reads it. The setter
     * calls notifyChange so bound views re-evaluate with the names now available.
     */
    private transient List<MaritalBean.DataBean> maritalList;
    public void setMaritalListData(List<MaritalBean.DataBean> list){
        this.maritalList = list;
        notifyChange();
    }
    private transient List<CardTypeBean.DataBean> cardTypeData;
    /**
     * Feeds dealCardType; notifyChange refreshes every bound property.
     */
    public void setCardTypeData(List<CardTypeBean.DataBean> list){
        this.cardTypeData = list;
        notifyChange();
    }
    private transient List<OccupationListBean.DataBean> occupationList;
    /**
     * Feeds dealOccupation; same refresh behaviour as the other lookup setters.
     */
    public void setOccupationListData(List<OccupationListBean.DataBean> list){
        this.occupationList = list;
        notifyChange();
    }
    private transient List<NationListDataBean.DataBean> nationList;
    /**
     * Feeds dealNation; same refresh behaviour.
     */
    public void setNationListData(List<NationListDataBean.DataBean> list){
        this.nationList = list;
        notifyChange();
    }
    private transient List<CountryListBean.DataBean> countryList;
    /**
     * Feeds dealCountry; same refresh behaviour.
     */
    public void setCountryListData(List<CountryListBean.DataBean> list){
        this.countryList = list;
        notifyChange();
    }
    private transient List<RelationListBean.DataBean> relationList;
    /**
     * Feeds dealRelation; same refresh behaviour.
     */
    public void setRelationListData(List<RelationListBean.DataBean> list){
        this.relationList = list;
        notifyChange();
    }

    private transient List<ChargeTypeBean.DataBean> chargeTypeList;
    /**
     * Unlike the other lookup setters, this one and setSpecialPersonnelList do not call
     * notifyChange, so bound views keep their current text until something else refreshes them.
     */
    public void setChargeTypeList(List<ChargeTypeBean.DataBean> chargeTypeList) {
        this.chargeTypeList = chargeTypeList;
    }

    private transient List<SpecialPersonnelBean.DataBean> specialPersonnelList;
    public void setSpecialPersonnelList(List<SpecialPersonnelBean.DataBean> specialPersonnelList) {
        this.specialPersonnelList = specialPersonnelList;
    }


    /**
     * Linear scan that returns the name of the first entry whose code equals the argument. With a
     * null argument equals is false for every entry, so null comes back. An entry whose getCode()
     * is null throws NullPointerException out of the method, since nothing here catches it. The
     * other single-level deal* methods follow the same shape.
     */
    public  String   dealCardType(String code){
        if (cardTypeData == null || cardTypeData.size() <= 0) {
            return code;
        }

        for (int i = 0, size = cardTypeData.size(); i < size; i++) {
            if(cardTypeData.get(i).getCode().equals(code)){
                return cardTypeData.get(i).getName();
            }
        }
        return code;
    }

    /**
     * Translates marry_code-style values through maritalList; an empty or unset list returns the
     * code unchanged.
     */
    public  String   dealMarital(String code){
        if (maritalList == null || maritalList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = maritalList.size(); i < size; i++) {
            if(maritalList.get(i).getCode().equals(code)){
                return maritalList.get(i).getName();
            }
        }
        return code;
    }
    /**
     * Translates special personnel codes through specialPersonnelList, which is set without a
     * notifyChange call.
     */
    public  String   dealSPT(String code){
        if (specialPersonnelList == null || specialPersonnelList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = specialPersonnelList.size(); i < size; i++) {
            if(specialPersonnelList.get(i).getCode().equals(code)){
                return specialPersonnelList.get(i).getName();
            }
        }
        return code;
    }


    /**
     * Translates charge type codes through chargeTypeList; the first matching entry wins if codes
     * repeat.
     */
    public  String   dealChargeType(String code){
        if (chargeTypeList == null || chargeTypeList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = chargeTypeList.size(); i < size; i++) {
            if(chargeTypeList.get(i).getCode().equals(code)){
                return chargeTypeList.get(i).getName();
            }
        }
        return code;
    }


    /**
     * Translates occupation codes through occupationList; the code is returned when no entry
     * matches.
     */
    public  String   dealOccupation(String code){
        if (occupationList == null || occupationList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = occupationList.size(); i < size; i++) {
            if(occupationList.get(i).getCode().equals(code)){
                return occupationList.get(i).getName();
            }
        }
        return code;
    }
    /**
     * Translates nation codes through nationList, with the same fallback to the input code.
     */
    public  String   dealNation(String code){
        if (nationList == null || nationList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = nationList.size(); i < size; i++) {
            if(nationList.get(i).getCode().equals(code)){
                return nationList.get(i).getName();
            }
        }
        return code;
    }
    /**
     * Translates country codes through countryList, with the same fallback to the input code.
     */
    public  String   dealCountry(String code){
        if (countryList == null || countryList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = countryList.size(); i < size; i++) {

            if(countryList.get(i).getCode().equals(code)){
                return countryList.get(i).getName();
            }
        }
        return code;
    }

    /**
     * Translates contact relation codes through relationList, with the same fallback to the input
     * code.
     */
    public  String   dealRelation(String code){
        if (relationList == null || relationList.size() <= 0) {
            return code;
        }

        for (int i = 0, size = relationList.size(); i < size; i++) {
            if(relationList.get(i).getCode().equals(code)){
                return relationList.get(i).getName();
            }
        }
        return code;
    }

    private  String   p_bar_code;//病历号

    public String getP_bar_code() {
        return p_bar_code;
    }

    public void setP_bar_code(String p_bar_code) {
        this.p_bar_code = p_bar_code;
    }
}
