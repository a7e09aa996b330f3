/*
 * Serializable data holder for one booking record: twenty-nine String fields covering patient,
 * department, doctor, fee, visit, order and timestamp details. Each field has a plain getter and
 * setter, and a toString lists them all. No method reads one field to set another, so the record
 * keeps exactly what was put into it. Callers can set fields in any order and read them back
 * unchanged.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming a field changes that value, and instances serialized before the change can no longer
 * be read back.
 */
public class GuaHaoInfor implements Serializable {
    //挂号结果信息查询
    private String reservation_id;
    /**
     * Every field is a String, including registerFee, SequenceNumber and the dates and times.
     * Nothing here parses, trims or checks them, so numeric and date handling falls to the caller.
     * Telling null apart from the empty string also falls to the caller.
     */
    private String ampm;
    private String schedule_id;
    private String user_id;
    private String phone;
    private String patient_id;
    private String patient_name;
    private String patient_idcard;
    private String clinicType;
    private String deptName;
    private String deptSn;
    private String dept_id;
    private String doctorName;
    private String doctorSn;
    private String empTitName;
    private String registerFee;
    /**
     * submitDate and submitDate_text are separate fields with no link between them. Setting
     * submitDate does not update submitDate_text, and the same holds for VisitsDate and
     * VisitsDate_text, so each must be filled on its own.
     */
    private String submitDate;
    private String VisitsDate;
    private String VisitingTime;
    private String SequenceNumber;
    private String reserverStauts;
    private String searchCode;
    private String out_trade_no;
    private String order_no;
    private String created_at;
    private String updated_at;
    private String submitDate_text;
    private String VisitsDate_text;
    private String PlaceOfVisit;

    /**
     * Getters return the stored reference and setters replace it outright. No field is derived
     * here, so an empty string, null and a real value all pass through unchanged.
     */
    public String getReservation_id() {
        return reservation_id;
    }

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    public String getAmpm() {
        return ampm;
    }

    public void setAmpm(String ampm) {
        this.ampm = ampm;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_idcard() {
        return patient_idcard;
    }

    public void setPatient_idcard(String patient_idcard) {
        this.patient_idcard = patient_idcard;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptSn() {
        return deptSn;
    }

    public void setDeptSn(String deptSn) {
        this.deptSn = deptSn;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorSn() {
        return doctorSn;
    }

    public void setDoctorSn(String doctorSn) {
        this.doctorSn = doctorSn;
    }

    public String getEmpTitName() {
        return empTitName;
    }

    public void setEmpTitName(String empTitName) {
        this.empTitName = empTitName;
    }

    public String getRegisterFee() {
        return registerFee;
    }

    public void setRegisterFee(String registerFee) {
        this.registerFee = registerFee;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getVisitsDate() {
        return VisitsDate;
    }

    /**
     * The field starts upper case and the parameter lower case, which is why no this. is needed.
     * Giving the parameter the field's exact spelling would make this a self-assignment, leaving
     * VisitsDate unchanged. The same holds for the other capitalised setters.
     */
    public void setVisitsDate(String visitsDate) {
        VisitsDate = visitsDate;
    }

    public String getVisitingTime() {
        return VisitingTime;
    }

    public void setVisitingTime(String visitingTime) {
        VisitingTime = visitingTime;
    }

    public String getSequenceNumber() {
        return SequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        SequenceNumber = sequenceNumber;
    }

    public String getReserverStauts() {
        return reserverStauts;
    }

    public void setReserverStauts(String reserverStauts) {
        this.reserverStauts = reserverStauts;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSubmitDate_text() {
        return submitDate_text;
    }

    public void setSubmitDate_text(String submitDate_text) {
        this.submitDate_text = submitDate_text;
    }

    public String getVisitsDate_text() {
        return VisitsDate_text;
    }

    public void setVisitsDate_text(String visitsDate_text) {
        VisitsDate_text = visitsDate_text;
    }

    public String getPlaceOfVisit() {
        return PlaceOfVisit;
    }

    public void setPlaceOfVisit(String placeOfVisit) {
        PlaceOfVisit = placeOfVisit;
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order, each in single quotes, with null shown as the
        // text null. A field added to the class shows up here only if it is also appended to this
        // chain, as PlaceOfVisit is at the end.
        return "GuaHaoInfor{" +
                "reservation_id='" + reservation_id + '\'' +
                ", ampm='" + ampm + '\'' +
                ", schedule_id='" + schedule_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", phone='" + phone + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_idcard='" + patient_idcard + '\'' +
                ", clinicType='" + clinicType + '\'' +
                ", deptName='" + deptName + '\'' +
                ", deptSn='" + deptSn + '\'' +
                ", dept_id='" + dept_id + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", doctorSn='" + doctorSn + '\'' +
                ", empTitName='" + empTitName + '\'' +
                ", registerFee='" + registerFee + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", VisitsDate='" + VisitsDate + '\'' +
                ", VisitingTime='" + VisitingTime + '\'' +
                ", SequenceNumber='" + SequenceNumber + '\'' +
                ", reserverStauts='" + reserverStauts + '\'' +
                ", searchCode='" + searchCode + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", order_no='" + order_no + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", submitDate_text='" + submitDate_text + '\'' +
                ", VisitsDate_text='" + VisitsDate_text + '\'' +
                ", PlaceOfVisit='"+PlaceOfVisit+'\''+
                '}';
    }

}
