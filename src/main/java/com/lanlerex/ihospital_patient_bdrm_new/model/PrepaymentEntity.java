/*
 * Holds a response made of a code, a message and one nested Data record that describes a booked
 * visit and its payment: patient, department, doctor, fee, queue number, trade numbers and
 * timestamps. Every value except payStatus is a String that is set and read through plain
 * accessors, so nothing here parses, checks or converts anything. The outer object reaches its
 * Data through the data field. Data is a non-static inner class, so it also keeps a hidden
 * reference back to an enclosing PrepaymentEntity. Both toString methods concatenate fields into
 * one line, and the outer one embeds the text of Data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or renaming a field makes streams written under the old shape fail to read.
 */
public class PrepaymentEntity implements Serializable {

    /**
     * Kept as text and never interpreted here, so any check on its value belongs to the caller.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData is called; toString still works then and prints data=null, because
     * string concatenation turns a null reference into the word null.
     */
    private Data data;

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so an unset one shows as code='null',
        // while data is printed unquoted through Data.toString.
        return "PrepaymentEntity{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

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

    /**
     * Returns the stored Data object itself, not a copy, so changes made through it are seen by
     * this entity.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces only the reference; the passed Data keeps its own link to whichever
     * PrepaymentEntity created it, and that need not be this one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static, so a Data can only be created through an existing PrepaymentEntity, as outer.new
     * Data(), and it carries a reference to that outer object; serializing a Data therefore also
     * writes the enclosing PrepaymentEntity, which is Serializable too.
     */
    public class Data implements Serializable {

        /**
         * Every field in Data is a String except payStatus, so dates, fees and times keep whatever
         * text was stored, and callers must parse them themselves.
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
        private String doctorName;
        private String doctorSn;
        private String empTitName;
        /**
         * Stored as given: a fee such as 10.00 stays the string "10.00" and has to be parsed
         * before any arithmetic.
         */
        private String registerFee;
        private String submitDate;
        private String VisitingTime;
        private String SequenceNumber;
        private String OneDimensionalCode;
        private String PlaceOfVisit;
        private String reserverStauts;
        private String searchCode;
        private String out_trade_no;
        private String PaymentOrderNumber;
        private String PaymentAccount;
        private String PaymentMethod;
        private String AmountMoney;
        private String fee_status;
        private String Address;
        private String trade_status;
        /**
         * The only boolean field; it defaults to false, and this class gives it a getter but no
         * setter.
         */
        private boolean payStatus;
        private String order_no;
        private String AppType;
        private String ReqType;
        private String Times;
        private String CheckOuts;
        private String created_at;
        private String updated_at;
        private String VisitsDate_text;

        /**
         * rule, CardType and hos_code are declared after their accessors, which Java allows
         * because a field is visible throughout the class body wherever it is placed.
         */
        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        private String rule;

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        private String CardType;

        /**
         * Lists fields in its own fixed order, not declaration order: CardType comes after
         * searchCode, and rule and hos_code come last. A newly added field shows up here only if
         * it is added by hand.
         */
        @Override
        public String toString() {
            return "Data{" +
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
                    ", VisitingTime='" + VisitingTime + '\'' +
                    ", SequenceNumber='" + SequenceNumber + '\'' +
                    ", OneDimensionalCode='" + OneDimensionalCode + '\'' +
                    ", PlaceOfVisit='" + PlaceOfVisit + '\'' +
                    ", reserverStauts='" + reserverStauts + '\'' +
                    ", searchCode='" + searchCode + '\'' +
                    ", CardType='" + CardType + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", PaymentOrderNumber='" + PaymentOrderNumber + '\'' +
                    ", PaymentAccount='" + PaymentAccount + '\'' +
                    ", PaymentMethod='" + PaymentMethod + '\'' +
                    ", AmountMoney='" + AmountMoney + '\'' +
                    ", fee_status='" + fee_status + '\'' +
                    ", Address='" + Address + '\'' +
                    ", trade_status='" + trade_status + '\'' +
                    ", payStatus=" + payStatus +
                    ", order_no='" + order_no + '\'' +
                    ", AppType='" + AppType + '\'' +
                    ", ReqType='" + ReqType + '\'' +
                    ", Times='" + Times + '\'' +
                    ", CheckOuts='" + CheckOuts + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", VisitsDate_text='" + VisitsDate_text + '\'' +
                    ", rule='" + rule + '\'' +
                    ", hos_code='" + hos_code + '\'' +
                    '}';
        }

        /**
         * hos_code is printed last by toString, after rule.
         */
        public String getHos_code() {
            return hos_code;
        }

        public void setHos_code(String hos_code) {
            this.hos_code = hos_code;
        }

        private String hos_code;

        /**
         * Uses the is prefix because payStatus is a boolean; it returns false until the field is
         * written.
         */
        public boolean isPayStatus() {
            return payStatus;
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

        public String getVisitingTime() {
            return VisitingTime;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so
         * VisitingTime = visitingTime assigns the field without needing this; the other
         * capitalised setters follow the same pattern.
         */
        public void setVisitingTime(String visitingTime) {
            VisitingTime = visitingTime;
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

        /**
         * The name reserverStauts is spelled the same way in the field, the getter, the setter and
         * toString, so renaming it means changing all four.
         */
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

        public String getAppType() {
            return AppType;
        }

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

        public String getVisitsDate_text() {
            return VisitsDate_text;
        }

        public void setVisitsDate_text(String visitsDate_text) {
            VisitsDate_text = visitsDate_text;
        }


    }
}
