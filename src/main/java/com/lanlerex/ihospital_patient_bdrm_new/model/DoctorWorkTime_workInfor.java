/*
 * Holds one schedule record as plain text fields covering department, doctor, date and half-day
 * slot, fee, counts, visit window, group and patient details. Every field is a String except
 * SequenceNumber, which is an int and so reads 0 until set, while unset String fields read null.
 * Callers fill the record through the setters and read it back through the getters. No validation,
 * conversion or cross-field check happens between them, and toString lists every field for
 * logging.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole object go through Java serialization, because all of
 * its fields are Strings or an int and need no extra handling.
 */
public class DoctorWorkTime_workInfor implements Serializable {



    private String schedule_id;
    private String clinicType;
    private String dept_id;
    private String deptName;
    private String deptSn;
    private String DoctorName;
    private String doctorSn;
    private String empTitName;
    /**
     * The fee is text, so any sum or comparison needs parsing first, and a value such as "12.50"
     * is kept exactly as given.
     */
    private String registerFee;
    /**
     * requestDate, requestDate_text and week_day are set separately. Changing one never updates
     * the others, so whoever fills them must keep them consistent.
     */
    private String requestDate;
    private String DoctorCode;//医生code
    private String specializes;
    /**
     * Any text is accepted here; nothing restricts ampm to a fixed set of values.
     */
    private String ampm;
    /**
     * Both counts are Strings, so free slots need parsing: admitNum "20" and reserveNum "18" give
     * 2 only after Integer.parseInt, and compared as text "10" sorts before "9". Nothing checks
     * reserveNum against admitNum.
     */
    private String admitNum;//可预约数
    private String reserveNum;//已预约数
    private String CardCode;//卡号
    private String CardType;//卡类型
    private String requestDate_text;
    private String week_day;
    private String RegisterDeptCode;//预约科室代码
    /**
     * No check ensures StartDateVisits comes before EndDateVisits; both are stored as given.
     */
    private String StartDateVisits;//就诊开始时间
    private String EndDateVisits;//就诊结束时间
    private String ReqType;//就诊类型
    private String GroupSn;//分组编号
    private String GroupName;//分组名称
    private String Haobie;
    private String deptType_id;
    /**
     * isOverdue is a String rather than a boolean, so callers compare its text, and null means it
     * was never set.
     */
    private String isOverdue;
    private String out_call;
    /**
     * Unlike the other fields this is a primitive int, so it cannot be null and toString prints it
     * unquoted, for example SequenceNumber=0 for a fresh object.
     */
    private int SequenceNumber;
    private String Times;
    private String patient_id;
    private String address;

    @Override
    public String toString() {
        return "DoctorWorkTime_workInfor{" +
                "schedule_id='" + schedule_id + '\'' +
                ", clinicType='" + clinicType + '\'' +
                ", dept_id='" + dept_id + '\'' +
                ", deptName='" + deptName + '\'' +
                ", deptSn='" + deptSn + '\'' +
                ", DoctorName='" + DoctorName + '\'' +
                ", doctorSn='" + doctorSn + '\'' +
                ", empTitName='" + empTitName + '\'' +
                ", registerFee='" + registerFee + '\'' +
                ", requestDate='" + requestDate + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", specializes='" + specializes + '\'' +
                ", ampm='" + ampm + '\'' +
                ", admitNum='" + admitNum + '\'' +
                ", reserveNum='" + reserveNum + '\'' +
                ", CardCode='" + CardCode + '\'' +
                ", CardType='" + CardType + '\'' +
                ", requestDate_text='" + requestDate_text + '\'' +
                ", week_day='" + week_day + '\'' +
                ", RegisterDeptCode='" + RegisterDeptCode + '\'' +
                ", StartDateVisits='" + StartDateVisits + '\'' +
                ", EndDateVisits='" + EndDateVisits + '\'' +
                ", ReqType='" + ReqType + '\'' +
                ", GroupSn='" + GroupSn + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", Haobie='" + Haobie + '\'' +
                ", deptType_id='" + deptType_id + '\'' +
                ", isOverdue='" + isOverdue + '\'' +
                ", out_call='" + out_call + '\'' +
                ", SequenceNumber=" + SequenceNumber +
                ", Times='" + Times + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * Getters return the stored reference; Strings are immutable, so callers cannot alter the
     * record through a returned value.
     */
    public String getDoctorCode() {
        return DoctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        // The parameter differs from the field only in case, and Java names are case-sensitive, so
        // this assignment needs no this. prefix. Setters for lowercase fields such as setAddress
        // use this. because their parameter has exactly the field's name.
        DoctorCode = doctorCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSequenceNumber() {
        return SequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        // The int is stored directly with no range check, so zero or negative numbers are kept.
        SequenceNumber = sequenceNumber;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getOut_call() {
        return out_call;
    }

    public void setOut_call(String out_call) {
        this.out_call = out_call;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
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

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getSpecializes() {
        return specializes;
    }

    public void setSpecializes(String specializes) {
        this.specializes = specializes;
    }

    public String getAmpm() {
        return ampm;
    }

    public void setAmpm(String ampm) {
        this.ampm = ampm;
    }

    public String getAdmitNum() {
        return admitNum;
    }

    public void setAdmitNum(String admitNum) {
        this.admitNum = admitNum;
    }

    public String getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(String reserveNum) {
        this.reserveNum = reserveNum;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getRequestDate_text() {
        return requestDate_text;
    }

    public void setRequestDate_text(String requestDate_text) {
        this.requestDate_text = requestDate_text;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    public String getRegisterDeptCode() {
        return RegisterDeptCode;
    }

    public void setRegisterDeptCode(String registerDeptCode) {
        RegisterDeptCode = registerDeptCode;
    }

    public String getStartDateVisits() {
        return StartDateVisits;
    }

    public void setStartDateVisits(String startDateVisits) {
        StartDateVisits = startDateVisits;
    }

    public String getEndDateVisits() {
        return EndDateVisits;
    }

    public void setEndDateVisits(String endDateVisits) {
        EndDateVisits = endDateVisits;
    }

    public String getReqType() {
        return ReqType;
    }

    public void setReqType(String reqType) {
        ReqType = reqType;
    }

    public String getGroupSn() {
        return GroupSn;
    }

    public void setGroupSn(String groupSn) {
        GroupSn = groupSn;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getHaobie() {
        return Haobie;
    }

    public void setHaobie(String haobie) {
        Haobie = haobie;
    }

    public String getDeptType_id() {
        return deptType_id;
    }

    public void setDeptType_id(String deptType_id) {
        this.deptType_id = deptType_id;
    }
}
