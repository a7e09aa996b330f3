/*
 * Holds one entry of a patient's reservation list: who booked, which department and doctor, the
 * fee, the visit date and half-day, the queue number, trade numbers, status strings and
 * timestamps, plus a payment flag. Every value except payStatus is a String that is set and read
 * through plain accessors with no parsing or checking, so formats are whatever the caller stores.
 * It shares most of its fields with PrepaymentEntity.Data but is a top-level class, so its
 * instances stand alone and carry no outer reference. It declares no serialVersionUID, so changing
 * its fields changes the derived one. toString concatenates most fields into one line.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * 我的预约挂号信息
 */
public class ReservationList_item implements Serializable {

    /**
     * Unlike the same field in PrepaymentEntity.Data, this one has a setter; it starts as false
     * and is left out of toString, so its value never appears in that text.
     */
    private boolean payStatus;

    public boolean isPayStatus() {
        return payStatus;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * All remaining fields are Strings, including registerFee and the date fields, so no numeric
     * or date validation happens when they are set.
     */
    private String reservation_id;
    private String ampm;
    private String schedule_id;
    private String user_id;
    private String phone;
    private String patient_id;
    private String patient_name;
    private String patient_idcard;
    private String clinicType;
    private String deptType_id;
    private String deptName;
    private String deptSn;
    private String dept_id;
    private String doctorName; // 医生姓名
    private String doctorSn;
    private String empTitName;
    private String registerFee;
    private String submitDate; // 预约日期
    private String VisitsDate; // 就诊日期
    private String VisitingTime; // 预约日期-午别
    private String fee_status;
    private String SequenceNumber;
    private String OneDimensionalCode;
    private String PlaceOfVisit;
    private String reserverStauts;
    private String searchCode;
    private String out_trade_no;
    private String order_no;
    private String AppType;
    private String ReqType;
    private String Times;
    private String CheckOuts;
    private String created_at;
    private String updated_at;
    /**
     * submitDate_text and VisitsDate_text are stored separately from submitDate and VisitsDate;
     * setting one never updates the other, so callers that read both must fill both.
     */
    private String submitDate_text;
    private String VisitsDate_text;
    private String week_day;
    private String number_status;
    private String isOverdue; //爽约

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

    public String getAppType() {
        return AppType;
    }

    /**
     * As in the other capitalised setters, the lower-case parameter name avoids shadowing, so
     * AppType = appType writes the field without this.
     */
    public void setAppType(String appType) {
        AppType = appType;
    }

    public String getReqType() {
        return ReqType;
    }

    public void setReqType(String reqType) {
        ReqType = reqType;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    public String getCheckOuts() {
        return CheckOuts;
    }

    public void setCheckOuts(String checkOuts) {
        CheckOuts = checkOuts;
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

    public String getDeptType_id() {
        return deptType_id;
    }

    public void setDeptType_id(String deptType_id) {
        this.deptType_id = deptType_id;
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

    public void setVisitsDate(String visitsDate) {
        VisitsDate = visitsDate;
    }

    public String getVisitingTime() {
        return VisitingTime;
    }

    public void setVisitingTime(String visitingTime) {
        VisitingTime = visitingTime;
    }

    public String getFee_status() {
        return fee_status;
    }

    public void setFee_status(String fee_status) {
        this.fee_status = fee_status;
    }

    public String getSequenceNumber() {
        return SequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        SequenceNumber = sequenceNumber;
    }

    public String getOneDimensionalCode() {
        return OneDimensionalCode;
    }

    public void setOneDimensionalCode(String oneDimensionalCode) {
        OneDimensionalCode = oneDimensionalCode;
    }

    public String getPlaceOfVisit() {
        return PlaceOfVisit;
    }

    public void setPlaceOfVisit(String placeOfVisit) {
        PlaceOfVisit = placeOfVisit;
    }

    public String getReserverStauts() {
        return reserverStauts;
    }

    public void setReserverStauts(String reserverStauts) {
        this.reserverStauts = reserverStauts;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    public String getNumber_status() {
        return number_status;
    }

    public void setNumber_status(String number_status) {
        this.number_status = number_status;
    }

    /**
     * Returns a String even though the name starts with is, so callers compare text rather than
     * test a boolean; the accessor uses get because the field is not a boolean.
     */
    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    /**
     * Declared after its accessors, which Java permits; toString still prints it, between
     * number_status and isOverdue.
     */
    private String CardType;

    /**
     * Prints every String field in single quotes, so unset ones appear as CardType='null';
     * payStatus is not among them. A new field shows up here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "ReservationList_item{" +
                "reservation_id='" + reservation_id + '\'' +
                ", ampm='" + ampm + '\'' +
                ", schedule_id='" + schedule_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", phone='" + phone + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_idcard='" + patient_idcard + '\'' +
                ", clinicType='" + clinicType + '\'' +
                ", deptType_id='" + deptType_id + '\'' +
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
                ", fee_status='" + fee_status + '\'' +
                ", SequenceNumber='" + SequenceNumber + '\'' +
                ", OneDimensionalCode='" + OneDimensionalCode + '\'' +
                ", PlaceOfVisit='" + PlaceOfVisit + '\'' +
                ", reserverStauts='" + reserverStauts + '\'' +
                ", searchCode='" + searchCode + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", order_no='" + order_no + '\'' +
                ", AppType='" + AppType + '\'' +
                ", ReqType='" + ReqType + '\'' +
                ", Times='" + Times + '\'' +
                ", CheckOuts='" + CheckOuts + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", submitDate_text='" + submitDate_text + '\'' +
                ", VisitsDate_text='" + VisitsDate_text + '\'' +
                ", week_day='" + week_day + '\'' +
                ", number_status='" + number_status + '\'' +
                ", CardType='" + CardType + '\'' +
                ", isOverdue='" + isOverdue + '\'' +
                '}';
    }
}
