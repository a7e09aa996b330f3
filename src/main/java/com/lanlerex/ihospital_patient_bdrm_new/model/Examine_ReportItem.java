/*
 * Holds one entry of a lab report list as text: patient and user ids, order and report numbers,
 * item, sample, doctors, departments, dates, status codes and source. Setters store values
 * unchanged and getters return them, with nothing derived or validated. toString prints every
 * field for logging. Unlike ExamineItemDetail, it has no nested rows.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * A mutable bean with the implicit no-argument constructor, so every field starts null until its
 * setter runs.
 */
public class Examine_ReportItem {
    private String inspect_id;
    private String user_id;
    /**
     * PatientID and user_id are stored independently; nothing here requires them to agree or to be
     * set together.
     */
    private String PatientID;
    /**
     * rown is text, so ordering entries by it needs parsing; as text "10" comes before "2".
     */
    private String rown;
    /**
     * applydate, reportdate and labdate are text, and no check places them in any order.
     */
    private String applydate;
    private String sampletypename;
    private String applydoctor;
    private String labdept;
    private String reportername;
    private String reportdate;
    private String sampletype;
    private String ordersn;
    private String labdoctor;
    private String itemname;
    /**
     * Spelled itemcode here but item_code in ExamineItemDetail and its sub-items, so code that
     * moves values between them must map the names itself.
     */
    private String itemcode;//检验项目代码
    private String testername;//检验人
    private String orgname;//机构名称
    private String labdate;//检验时间
    /**
     * recallstatus and statuscode hold codes as text, and this class does not interpret them.
     */
    private String recallstatus;//召回状态
    private String listype;
    private String itemclassname;
    private String reportsn;//报告编码
    private String statuscode;//状态编码
    /**
     * reportdate_text and week_day are set on their own, so changing reportdate leaves them as
     * they were and callers must update all three together.
     */
    private String reportdate_text;
    private String week_day;
    /**
     * origin_data is a single String that is stored and printed whole by toString, so a large
     * value makes long log lines.
     */
    private String origin_data;
    private String datasource;

    @Override
    public String toString() {
        return "Examine_ReportItem{" +
                "inspect_id='" + inspect_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", PatientID='" + PatientID + '\'' +
                ", rown='" + rown + '\'' +
                ", applydate='" + applydate + '\'' +
                ", sampletypename='" + sampletypename + '\'' +
                ", applydoctor='" + applydoctor + '\'' +
                ", labdept='" + labdept + '\'' +
                ", reportername='" + reportername + '\'' +
                ", reportdate='" + reportdate + '\'' +
                ", sampletype='" + sampletype + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", labdoctor='" + labdoctor + '\'' +
                ", itemname='" + itemname + '\'' +
                ", itemcode='" + itemcode + '\'' +
                ", testername='" + testername + '\'' +
                ", orgname='" + orgname + '\'' +
                ", labdate='" + labdate + '\'' +
                ", recallstatus='" + recallstatus + '\'' +
                ", listype='" + listype + '\'' +
                ", itemclassname='" + itemclassname + '\'' +
                ", reportsn='" + reportsn + '\'' +
                ", statuscode='" + statuscode + '\'' +
                ", reportdate_text='" + reportdate_text + '\'' +
                ", week_day='" + week_day + '\'' +
                ", origin_data='" + origin_data + '\'' +
                ", datasource='" + datasource + '\'' +
                '}';
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getOrigin_data() {
        return origin_data;
    }

    public void setOrigin_data(String origin_data) {
        this.origin_data = origin_data;
    }

    public String getInspect_id() {
        return inspect_id;
    }

    public void setInspect_id(String inspect_id) {
        this.inspect_id = inspect_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPatientID() {
        return PatientID;
    }

    /**
     * As with the other capitalised fields, the parameter differs only in case, so the bare
     * assignment targets the field.
     */
    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    public String getRown() {
        return rown;
    }

    public void setRown(String rown) {
        this.rown = rown;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getSampletypename() {
        return sampletypename;
    }

    public void setSampletypename(String sampletypename) {
        this.sampletypename = sampletypename;
    }

    public String getApplydoctor() {
        return applydoctor;
    }

    public void setApplydoctor(String applydoctor) {
        this.applydoctor = applydoctor;
    }

    public String getLabdept() {
        return labdept;
    }

    public void setLabdept(String labdept) {
        this.labdept = labdept;
    }

    public String getReportername() {
        return reportername;
    }

    public void setReportername(String reportername) {
        this.reportername = reportername;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public String getSampletype() {
        return sampletype;
    }

    public void setSampletype(String sampletype) {
        this.sampletype = sampletype;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getLabdoctor() {
        return labdoctor;
    }

    public void setLabdoctor(String labdoctor) {
        this.labdoctor = labdoctor;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getLabdate() {
        return labdate;
    }

    public void setLabdate(String labdate) {
        this.labdate = labdate;
    }

    public String getRecallstatus() {
        return recallstatus;
    }

    public void setRecallstatus(String recallstatus) {
        this.recallstatus = recallstatus;
    }

    public String getListype() {
        return listype;
    }

    public void setListype(String listype) {
        this.listype = listype;
    }

    public String getItemclassname() {
        return itemclassname;
    }

    public void setItemclassname(String itemclassname) {
        this.itemclassname = itemclassname;
    }

    public String getReportsn() {
        return reportsn;
    }

    public void setReportsn(String reportsn) {
        this.reportsn = reportsn;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getReportdate_text() {
        return reportdate_text;
    }

    public void setReportdate_text(String reportdate_text) {
        this.reportdate_text = reportdate_text;
    }

    public String getTestername() {
        return testername;
    }

    public void setTestername(String testername) {
        this.testername = testername;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }
}
