/*
 * Holds a response made of a code, a message and one data object that describes a single booking.
 * The booking covers the hospital, schedule, patient, department and doctor, fee, visit date and
 * place, payment and trade fields, status flags and display text. The outer class and the nested
 * DataEntity both implement Serializable, so the whole object can go through Java serialization.
 * Every field is public and also has a getter and setter, so writing a field directly has the same
 * effect as calling its setter. The outer toString embeds the nested toString so the full state
 * prints on one line.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.io.Serializable;

/**
 * Public fields plus accessors mean there is no encapsulation: any holder can change code, msg or
 * data without going through the setters.
 */
public class RegisterBean implements Serializable {

    /**
     * Kept as a string, so comparing it with a status value must use equals, not ==.
     */
    public String code;
    /**
     * May be null when a response carries no booking; toString then prints data=null rather than
     * throwing.
     */
    public DataEntity data;
    public String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * String concatenation turns a null code, msg or data into the text null. data is rendered
     * through DataEntity.toString.
     */
    @Override
    public String toString() {
        return "RegisterBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to a RegisterBean and
     * can only be built through one, as in outer.new DataEntity(). Serializing a DataEntity on its
     * own therefore also writes its enclosing RegisterBean, which works only because that class is
     * Serializable too.
     */
    public class DataEntity implements Serializable {
        public String hos_code;
        public String hos_name;
        public String reservation_id;//预约单编号
        public String ampm;
        public String schedule_id;
        public String user_id;  //平台用户id
        public String phone;
        public String patient_id;
        public String patient_name;
        public String patient_idcard;
        public String clinicType;  //分类
        public String deptName;
        public String deptSn;
        public String doctorName;
        public String doctorSn;
        public String empTitName;   //职称
        /**
         * Held as a string like AmountMoney, so callers must parse it before any arithmetic.
         */
        public String registerFee;
        /**
         * A raw string; nothing here parses it or keeps it in step with submitDate_text.
         */
        public String submitDate;
        public String VisitsDate;  //出诊日期
        public String VisitingTime;   //出诊时间
        public String SequenceNumber;
        public String OneDimensionalCode;  //一维码
        public String PlaceOfVisit;  //出诊地点
        /**
         * An int, so it reads 0 when never set, while the string fields stay null.
         */
        public int reserverStauts;  //用户状态
        public String searchCode;  //检索码
        /**
         * One of three order-number strings in this class, along with PaymentOrderNumber and
         * order_no. They are independent fields, and nothing here links them.
         */
        public String out_trade_no;
        public String PaymentOrderNumber;  //支付订单号
        public String PaymentAccount;   //支付账号
        public String PaymentMethod;   //支付方式
        public String AmountMoney;  //金额
        public String CardType;   //预约方式
        public String number_status;  //号源状态
        public String trade_status;   //交易状态
        public String order_no;
        public String AppType;
        public String ReqType;
        public String Times;
        public String CheckOuts;   //签退标志
        /**
         * A primitive boolean, so it is false until set, and an absent value cannot be told apart
         * from false.
         */
        public boolean payStatus;  //支付状态
        /**
         * created_at and updated_at are stored as text with no parsing or ordering check.
         */
        public String created_at;
        public String updated_at;
        /**
         * Read through isOverdue() and written through setIsOverdue(boolean); the setter keeps the
         * Is prefix of the field name.
         */
        public boolean isOverdue;  //是否过期
        /**
         * submitDate_text and VisitsDate_text are separate from submitDate and VisitsDate. No code
         * here derives one from the other, so both must be updated when the date changes.
         */
        public String submitDate_text;
        public String VisitsDate_text;
        public String week_day;
        public String rule;

        public String getHos_name() {
            return hos_name;
        }

        /**
         * Setters in this class assign directly with no checks, so null or empty values are
         * accepted and replace the previous value.
         */
        public void setHos_name(String hos_name) {
            this.hos_name = hos_name;
        }

        public String getHos_code() {
            return hos_code;
        }

        public void setHos_code(String hos_code) {
            this.hos_code = hos_code;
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

        public String getSequenceNumber() {
            return SequenceNumber;
        }

        public void setSequenceNumber(String sequenceNumber) {
            SequenceNumber = sequenceNumber;
        }

        public Object getOneDimensionalCode() {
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

        /**
         * Returns the int field as is; 0 means either that the status was set to 0 or that it was
         * never set.
         */
        public int getReserverStauts() {
            return reserverStauts;
        }

        public void setReserverStauts(int reserverStauts) {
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

        public String getPaymentOrderNumber() {
            return PaymentOrderNumber;
        }

        public void setPaymentOrderNumber(String paymentOrderNumber) {
            PaymentOrderNumber = paymentOrderNumber;
        }

        public String getPaymentAccount() {
            return PaymentAccount;
        }

        public void setPaymentAccount(String paymentAccount) {
            PaymentAccount = paymentAccount;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            PaymentMethod = paymentMethod;
        }

        public String getAmountMoney() {
            return AmountMoney;
        }

        public void setAmountMoney(String amountMoney) {
            AmountMoney = amountMoney;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        public String getNumber_status() {
            return number_status;
        }

        public void setNumber_status(String number_status) {
            this.number_status = number_status;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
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

        /**
         * Returns false both when unpaid and when the flag was never filled in.
         */
        public boolean isPayStatus() {
            return payStatus;
        }

        public void setPayStatus(boolean payStatus) {
            this.payStatus = payStatus;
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

        /**
         * Same name as the field it returns; setIsOverdue below is its only setter.
         */
        public boolean isOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(boolean overdue) {
            isOverdue = overdue;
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

        public String getWeek_day() {
            return week_day;
        }

        public void setWeek_day(String week_day) {
            this.week_day = week_day;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        /**
         * Lists every field except hos_code and hos_name, in declaration order. String values are
         * wrapped in single quotes, while reserverStauts, payStatus and isOverdue are not. A null
         * string therefore prints as 'null', and an unset reserverStauts prints as 0.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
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
                    ", doctorName='" + doctorName + '\'' +
                    ", doctorSn='" + doctorSn + '\'' +
                    ", empTitName='" + empTitName + '\'' +
                    ", registerFee='" + registerFee + '\'' +
                    ", submitDate='" + submitDate + '\'' +
                    ", VisitsDate='" + VisitsDate + '\'' +
                    ", VisitingTime='" + VisitingTime + '\'' +
                    ", SequenceNumber='" + SequenceNumber + '\'' +
                    ", OneDimensionalCode='" + OneDimensionalCode + '\'' +
                    ", PlaceOfVisit='" + PlaceOfVisit + '\'' +
                    ", reserverStauts=" + reserverStauts +
                    ", searchCode='" + searchCode + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", PaymentOrderNumber='" + PaymentOrderNumber + '\'' +
                    ", PaymentAccount='" + PaymentAccount + '\'' +
                    ", PaymentMethod='" + PaymentMethod + '\'' +
                    ", AmountMoney='" + AmountMoney + '\'' +
                    ", CardType='" + CardType + '\'' +
                    ", number_status='" + number_status + '\'' +
                    ", trade_status='" + trade_status + '\'' +
                    ", order_no='" + order_no + '\'' +
                    ", AppType='" + AppType + '\'' +
                    ", ReqType='" + ReqType + '\'' +
                    ", Times='" + Times + '\'' +
                    ", CheckOuts='" + CheckOuts + '\'' +
                    ", payStatus=" + payStatus +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", isOverdue=" + isOverdue +
                    ", submitDate_text='" + submitDate_text + '\'' +
                    ", VisitsDate_text='" + VisitsDate_text + '\'' +
                    ", week_day='" + week_day + '\'' +
                    ", rule='" + rule + '\'' +
                    '}';
        }
    }
}
