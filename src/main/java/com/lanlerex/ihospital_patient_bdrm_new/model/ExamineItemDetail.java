/*
 * Holds one lab report's header fields as Strings plus a nested list: datas is a list of Data, and
 * each Data carries a list of ExamineItemDetail_SubItem rows. Reading runs from getDatas through
 * each Data's getSubItem to the sub-item getters. toString walks the same chain, so printing one
 * detail also prints every nested row. Nothing is computed here: setters store what they are
 * given, and unset fields read null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class does not implement Serializable, unlike DoctorWorkTime_workInfor, so Java
 * serialization of it fails with NotSerializableException.
 */
public class ExamineItemDetail {
    /**
     * datas is public and also has accessors, so code can bypass the setter. Its declared type is
     * ArrayList, so setDatas rejects a plain List, such as one from List.of, at compile time.
     */
    public ArrayList<Data> datas;

    /**
     * Returns the stored list itself, not a copy, so adding or removing Data through it changes
     * this object; it returns null if the list was never set.
     */
    public ArrayList<Data> getDatas(){
        return datas;
    }

    public void setDatas(ArrayList<Data> datas){
        this.datas=datas;
    }

    /**
     * All report fields below are plain text, dates and times included, so any date ordering or
     * arithmetic needs parsing by the caller.
     */
    private String appearance;
    private String applydoctorname;
    private String auditdate;
    private String auditname;
    /**
     * Nothing here checks that each sub-item's lab_result_composite_item_sn matches this value;
     * any such link holds only if whoever fills the objects keeps it.
     */
    private String composite_item_sn;
    private String diagnosis;
    /**
     * Each sub-item also carries an item_code; the two are stored independently and never compared
     * here.
     */
    private String item_code;
    private String itemname;
    private String labbed;
    private String labdept;
    private String labward;
    private String lisaim;
    private String receivetime;
    private String reportdate;
    private String reportmemo;
    private String reportname;
    private String reportno;
    private String reporttypecode;
    private String reporttypename;
    private String requesttime;
    private String result;
    private String reviewerdate;
    private String reviewername;
    private String sampleno;
    private String sampletypename;
    private String samplingtime;
    private String senddoctor;

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getApplydoctorname() {
        return applydoctorname;
    }

    public void setApplydoctorname(String applydoctorname) {
        this.applydoctorname = applydoctorname;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getAuditname() {
        return auditname;
    }

    public void setAuditname(String auditname) {
        this.auditname = auditname;
    }

    public String getComposite_item_sn() {
        return composite_item_sn;
    }

    public void setComposite_item_sn(String composite_item_sn) {
        this.composite_item_sn = composite_item_sn;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getLabbed() {
        return labbed;
    }

    public void setLabbed(String labbed) {
        this.labbed = labbed;
    }

    public String getLabdept() {
        return labdept;
    }

    public void setLabdept(String labdept) {
        this.labdept = labdept;
    }

    public String getLabward() {
        return labward;
    }

    public void setLabward(String labward) {
        this.labward = labward;
    }

    public String getLisaim() {
        return lisaim;
    }

    public void setLisaim(String lisaim) {
        this.lisaim = lisaim;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public String getReportmemo() {
        return reportmemo;
    }

    public void setReportmemo(String reportmemo) {
        this.reportmemo = reportmemo;
    }

    public String getReportname() {
        return reportname;
    }

    public void setReportname(String reportname) {
        this.reportname = reportname;
    }

    public String getReportno() {
        return reportno;
    }

    public void setReportno(String reportno) {
        this.reportno = reportno;
    }

    public String getReporttypecode() {
        return reporttypecode;
    }

    public void setReporttypecode(String reporttypecode) {
        this.reporttypecode = reporttypecode;
    }

    public String getReporttypename() {
        return reporttypename;
    }

    public void setReporttypename(String reporttypename) {
        this.reporttypename = reporttypename;
    }

    public String getRequesttime() {
        return requesttime;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReviewerdate() {
        return reviewerdate;
    }

    public void setReviewerdate(String reviewerdate) {
        this.reviewerdate = reviewerdate;
    }

    public String getReviewername() {
        return reviewername;
    }

    public void setReviewername(String reviewername) {
        this.reviewername = reviewername;
    }

    public String getSampleno() {
        return sampleno;
    }

    public void setSampleno(String sampleno) {
        this.sampleno = sampleno;
    }

    public String getSampletypename() {
        return sampletypename;
    }

    public void setSampletypename(String sampletypename) {
        this.sampletypename = sampletypename;
    }

    public String getSamplingtime() {
        return samplingtime;
    }

    public void setSamplingtime(String samplingtime) {
        this.samplingtime = samplingtime;
    }

    public String getSenddoctor() {
        return senddoctor;
    }

    public void setSenddoctor(String senddoctor) {
        this.senddoctor = senddoctor;
    }

    @Override
    public String toString() {
        return "ExamineItemDetail{" +
                "datas=" + datas +
                ", appearance='" + appearance + '\'' +
                ", applydoctorname='" + applydoctorname + '\'' +
                ", auditdate='" + auditdate + '\'' +
                ", auditname='" + auditname + '\'' +
                ", composite_item_sn='" + composite_item_sn + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", item_code='" + item_code + '\'' +
                ", itemname='" + itemname + '\'' +
                ", labbed='" + labbed + '\'' +
                ", labdept='" + labdept + '\'' +
                ", labward='" + labward + '\'' +
                ", lisaim='" + lisaim + '\'' +
                ", receivetime='" + receivetime + '\'' +
                ", reportdate='" + reportdate + '\'' +
                ", reportmemo='" + reportmemo + '\'' +
                ", reportname='" + reportname + '\'' +
                ", reportno='" + reportno + '\'' +
                ", reporttypecode='" + reporttypecode + '\'' +
                ", reporttypename='" + reporttypename + '\'' +
                ", requesttime='" + requesttime + '\'' +
                ", result='" + result + '\'' +
                ", reviewerdate='" + reviewerdate + '\'' +
                ", reviewername='" + reviewername + '\'' +
                ", sampleno='" + sampleno + '\'' +
                ", sampletypename='" + sampletypename + '\'' +
                ", samplingtime='" + samplingtime + '\'' +
                ", senddoctor='" + senddoctor + '\'' +
                '}';
    }


    /**
     * Data is an inner class, not a static one, so every instance belongs to an enclosing
     * ExamineItemDetail and must be created from one, as detail.new Data(). Its implicit
     * constructor takes that outer instance, so Data has no true no-argument constructor.
     */
    public class Data{
        /**
         * subItem is public like datas but typed as List, so any List implementation is accepted
         * here.
         */
        public List<ExamineItemDetail_SubItem> subItem;

        @Override
        public String toString() {
            return "Data{" +
                    "subItem=" + subItem +
                    '}';
        }

        /**
         * Returns the stored list itself, so callers share it and can change it; it is null until
         * set.
         */
        public List<ExamineItemDetail_SubItem> getSubItem() {
            return subItem;
        }

        public void setSubItem(List<ExamineItemDetail_SubItem> subItem) {
            this.subItem = subItem;
        }
    }
}
