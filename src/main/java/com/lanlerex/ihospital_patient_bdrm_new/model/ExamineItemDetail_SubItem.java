/*
 * Holds one result row of a lab report as text: codes, name, numeric and text result, unit,
 * reference range, warning limits, flag and memo. Instances sit in the subItem list of
 * ExamineItemDetail.Data. Setters store values as given and getters return them, with no parsing
 * or range checks.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class ExamineItemDetail_SubItem {
    private String item_code;
    private String lab_result_composite_item_sn;
    private String memo;
    private String normalflagname;
    /**
     * The result and limit fields are Strings, so they must be parsed before any comparison; as
     * text "12.0" sorts before "5.2", which would misplace a result against its range.
     */
    private String numresult;
    /**
     * referencemax, referencemin, warnhighvalue and warnlowvalue are independent. Nothing ensures
     * the minimum is below the maximum or that the warning limits lie outside the reference range.
     */
    private String referencemax;
    private String referencemin;
    private String referencetext;
    private String subitemcode;
    private String subitemname;
    /**
     * numresult and textresult are stored separately, so either or both may be null, and nothing
     * here chooses between them.
     */
    private String textresult;
    private String unit;
    private String warnhighvalue;
    private String warnlowvalue;

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getLab_result_composite_item_sn() {
        return lab_result_composite_item_sn;
    }

    public void setLab_result_composite_item_sn(String lab_result_composite_item_sn) {
        this.lab_result_composite_item_sn = lab_result_composite_item_sn;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNormalflagname() {
        return normalflagname;
    }

    public void setNormalflagname(String normalflagname) {
        this.normalflagname = normalflagname;
    }

    public String getNumresult() {
        return numresult;
    }

    public void setNumresult(String numresult) {
        this.numresult = numresult;
    }

    public String getReferencemax() {
        return referencemax;
    }

    public void setReferencemax(String referencemax) {
        this.referencemax = referencemax;
    }

    public String getReferencemin() {
        return referencemin;
    }

    public void setReferencemin(String referencemin) {
        this.referencemin = referencemin;
    }

    public String getReferencetext() {
        return referencetext;
    }

    public void setReferencetext(String referencetext) {
        this.referencetext = referencetext;
    }

    public String getSubitemcode() {
        return subitemcode;
    }

    public void setSubitemcode(String subitemcode) {
        this.subitemcode = subitemcode;
    }

    public String getSubitemname() {
        return subitemname;
    }

    public void setSubitemname(String subitemname) {
        this.subitemname = subitemname;
    }

    public String getTextresult() {
        return textresult;
    }

    public void setTextresult(String textresult) {
        this.textresult = textresult;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWarnhighvalue() {
        return warnhighvalue;
    }

    public void setWarnhighvalue(String warnhighvalue) {
        this.warnhighvalue = warnhighvalue;
    }

    public String getWarnlowvalue() {
        return warnlowvalue;
    }

    public void setWarnlowvalue(String warnlowvalue) {
        this.warnlowvalue = warnlowvalue;
    }

    @Override
    public String toString() {
        return "ExamineItemDetail_SubItem{" +
                "referencetext='" + referencetext + '\'' +
                ", normalflagname='" + normalflagname + '\'' +
                ", subitemcode='" + subitemcode + '\'' +
                ", warnhighvalue='" + warnhighvalue + '\'' +
                ", memo='" + memo + '\'' +
                ", numresult='" + numresult + '\'' +
                ", subitemname='" + subitemname + '\'' +
                ", warnlowvalue='" + warnlowvalue + '\'' +
                ", unit='" + unit + '\'' +
                ", item_code='" + item_code + '\'' +
                ", referencemax='" + referencemax + '\'' +
                ", referencemin='" + referencemin + '\'' +
                ", lab_result_composite_item_sn='" + lab_result_composite_item_sn + '\'' +
                ", textresult='" + textresult + '\'' +
                '}';
    }
}
