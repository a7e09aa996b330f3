/*
 * Models a work-time response as code, msg and a list of DataBean entries, each with doctor,
 * department, date, fee and other fields. DataBean is a static nested class, so it can be built
 * without a DoctorWorkTime, and it implements Serializable, so its set of fields defines its
 * serialized form. All DataBean fields are Strings except isOverdue, an int that defaults to 0.
 * Only getOpenFlagtz changes what it returns, turning null or empty into an empty string; every
 * other getter returns the field as stored.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DoctorWorkTime {

    private String code;
    private String msg;
    /**
     * May be null when unset; getData hands back the list itself, not a copy.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field changes it, and data serialized before the change will then fail to
     * deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private String Times;
        private String DoctorCode;
        private String DoctorName;
        private String specializes;
        /**
         * requestDate and requestDate_text are stored separately; nothing here derives the text
         * from the date, so the two can differ.
         */
        private String requestDate;
        private String requestDate_text;
        private String RegisterDeptCode;
        private String CardCode;
        private String CardType;
        private String deptSn;
        private String deptName;
        private String dept_id;
        private String clinicType;
        private String ampm;
        /**
         * admitNum and reserveNum are separate strings, and no code here compares one against the
         * other.
         */
        private String admitNum;
        private String DoctorSn;
        private String reserveNum;
        private String empTitName;
        /**
         * StartDateVisits and EndDateVisits are kept as strings with no ordering check.
         */
        private String StartDateVisits;
        private String EndDateVisits;
        private String SequenceNumber;
        private String ReqType;
        /**
         * Fee as a string; callers that parse it must handle null and non-numeric text.
         */
        private String registerFee;
        private String GroupSn;
        private String GroupName;
        private String Haobie;
        private String address;
        /**
         * Primitive int, so an unset value reads as 0 rather than null; callers cannot tell a 0
         * that was set from a missing value.
         */
        private int isOverdue;
        private String out_call;
        private String patient_id;
        private String week_day;
        /**
         * getDoctorSn and setDoctorSn work on this lowercase field, not on DoctorSn declared
         * above.
         */
        private String doctorSn;    //门诊医生ID
        private String schedule_id;//排班，停诊用；
        private String openFlagtz;//门诊听诊
        private String hos_code;//当前所属院落
        private String hos_name;//当前所属院落

        /**
         * TextUtils.isEmpty is true for null and for length zero, so both come back as "". For
         * example, a null field returns "" and "Y" returns "Y". Text made only of spaces is not
         * empty and is returned unchanged. Callers can call equals on the result without a null
         * check.
         */
        public String getOpenFlagtz() {
            if(TextUtils.isEmpty(openFlagtz)){
                return "";
            }
            return openFlagtz;
        }

        public String getHos_code() {
            return hos_code;
        }

        public void setHos_code(String hos_code) {
            this.hos_code = hos_code;
        }

        public String getHos_name() {
            return hos_name;
        }

        public void setHos_name(String hos_name) {
            this.hos_name = hos_name;
        }

        /**
         * Stores null or empty as given; the change to "" happens only when reading, so the field
         * itself may still be null.
         */
        public void setOpenFlagtz(String openFlagtz) {
            this.openFlagtz = openFlagtz;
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

        public String getEmpTitName() {
            return empTitName;
        }

        public void setEmpTitName(String empTitName) {
            this.empTitName = empTitName;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        /**
         * Assigns without this., relying on the parameter doctorName differing from the field
         * DoctorName in case; making them match exactly would assign the parameter to itself.
         */
        public void setDoctorName(String doctorName) {
            DoctorName = doctorName;
        }

        public String getDoctorSn() {
            return doctorSn;
        }

        public void setDoctorSn(String doctorSn) {
            this.doctorSn = doctorSn;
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

        public String getDoctorCode() {
            return DoctorCode;
        }

        public void setDoctorCode(String doctorCode) {
            DoctorCode = doctorCode;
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

        public int getIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(int isOverdue) {
            this.isOverdue = isOverdue;
        }

        public String getOut_call() {
            return out_call;
        }

        public void setOut_call(String out_call) {
            this.out_call = out_call;
        }

        /**
         * Returned as a string, so sorting by it compares text: "10" sorts before "9" unless the
         * values are parsed first.
         */
        public String getSequenceNumber() {
            return SequenceNumber;
        }

        public void setSequenceNumber(String sequenceNumber) {
            SequenceNumber = sequenceNumber;
        }

        public String getTimes() {
            return Times;
        }

        public void setTimes(String times) {
            Times = times;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
