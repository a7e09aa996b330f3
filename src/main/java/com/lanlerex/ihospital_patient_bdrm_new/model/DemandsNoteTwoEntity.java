/*
 * Holds a response made of a code, a message and a Data payload. Data carries a VisitsNumber, a
 * payStauts and a user_id, plus a list of Item entries. Each Item groups one TicketID and
 * total_price with a list of department names, a list of Items trade records and a list of Drtail
 * detail rows, so a reader walks from the entity to Data, then to each Item, then to its trade and
 * detail lists. The nested types are inner, not static, classes, so code that creates one needs an
 * enclosing instance, as in entity.new Data(). Every value is a String and nothing is validated or
 * defaulted, so any field or list may be null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.ArrayList;

/**
 * Top-level wrapper: code, msg and data are stored side by side and nothing here reads code or
 * msg, so data is returned exactly as last set, including null, whatever code holds.
 */
public class DemandsNoteTwoEntity {
    private String code;
    private Data data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Record of nine string fields whose names match the last nine fields of Items; as an inner
     * class it can only be created through an existing DemandsNoteTwoEntity instance.
     */
    public class Outpatient_record {
        private String DeptName;
        private String TicketContent;
        private String Ybtype;
        private String DrugStatus;
        /**
         * PbarCode, Caoyao_Fu and Ybtype are kept as strings here, and no code in this class
         * interprets them.
         */
        private String PbarCode;
        private String Caoyao_Fu;
        private String Specification;
        /**
         * ChargeAmount and ChargePrice are strings, so any arithmetic on them, such as price times
         * amount, needs parsing by the caller, which must cope with null or non-numeric text.
         */
        private String ChargeAmount;
        private String ChargePrice;

        public String getCaoyao_Fu() {
            return Caoyao_Fu;
        }

        public void setCaoyao_Fu(String caoyao_Fu) {
            Caoyao_Fu = caoyao_Fu;
        }

        public String getChargeAmount() {
            return ChargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            ChargeAmount = chargeAmount;
        }

        public String getChargePrice() {
            return ChargePrice;
        }

        public void setChargePrice(String chargePrice) {
            ChargePrice = chargePrice;
        }

        public String getDeptName() {
            return DeptName;
        }

        /**
         * Assigns without this., which reaches the field only because the parameter deptName
         * differs from DeptName in the case of its first letter. Renaming the parameter to
         * DeptName would make it assign to itself and leave the field unchanged. The other
         * capitalised fields in this file are set the same way.
         */
        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getTicketContent() {
            return TicketContent;
        }

        public void setTicketContent(String ticketContent) {
            TicketContent = ticketContent;
        }

        public String getYbtype() {
            return Ybtype;
        }

        public void setYbtype(String ybtype) {
            Ybtype = ybtype;
        }

        public String getDrugStatus() {
            return DrugStatus;
        }

        public void setDrugStatus(String drugStatus) {
            DrugStatus = drugStatus;
        }

        public String getPbarCode() {
            return PbarCode;
        }

        public void setPbarCode(String pbarCode) {
            PbarCode = pbarCode;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }
    }

    /**
     * Payload under code and msg. VisitsNumber, payStauts and user_id also appear by name in
     * Items, but the two copies are separate fields and no code here keeps them in step.
     */
    public class Data {
        private String   VisitsNumber;
        private String   payStauts;
        private String   user_id;
        /**
         * Null until setDatas is called; getDatas returns this same list, not a copy, so adding or
         * removing entries through it changes this Data.
         */
        private ArrayList<Item> datas;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPayStauts() {
            return payStauts;
        }

        public void setPayStauts(String payStauts) {
            this.payStauts = payStauts;
        }

        public String getVisitsNumber() {
            return VisitsNumber;
        }

        public void setVisitsNumber(String visitsNumber) {
            VisitsNumber = visitsNumber;
        }

        public ArrayList<Item> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<Item> datas) {
            this.datas = datas;
        }
    }

    /**
     * One ticket entry with a TicketID, a total_price and three independent lists; total_price is
     * stored, not summed from trade or detail, so it can differ from their amounts.
     */
    public class Item{
        /**
         * Matching a Drtail or an Items to this Item by TicketID is up to the caller; the lists
         * are not filtered by it.
         */
        private String           TicketID;
        /**
         * Kept as a string, like every amount in this file.
         */
        private String           total_price;
        private ArrayList<String>  department;  //科室列表
        private ArrayList<Items> trade;  //交易记录
        private ArrayList<Drtail> detail;  //门诊记录详细

        public ArrayList<Drtail> getDetail() {
            return detail;
        }

        public void setDetail(ArrayList<Drtail> detail) {
            this.detail = detail;
        }

        public String getTicketID() {
            return TicketID;
        }

        public void setTicketID(String ticketID) {
            TicketID = ticketID;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * department holds plain strings with no code or id attached; duplicates are kept as given
         * because ArrayList does not reject them.
         */
        public ArrayList<String> getDepartment() {
            return department;
        }

        public void setDepartment(ArrayList<String> department) {
            this.department = department;
        }

        /**
         * Like the other list getters here, returns the stored list itself, or null when setTrade
         * was never called, so callers should check before iterating.
         */
        public ArrayList<Items> getTrade() {
            return trade;
        }

        public void setTrade(ArrayList<Items> trade) {
            this.trade = trade;
        }
    }

    /**
     * One detail row for an Item; its own TicketID is a separate field and nothing checks that it
     * matches the TicketID of the Item that lists it.
     */
    public class Drtail {
        private String _id;
        private String PatientID;//就诊号／门诊号
        private String MedicalCard;//医保卡号
        private String PatientType;//AYP: 自费患者；AYL: 医保患者
        private String TicketID;
        /**
         * TicketType is also present on Items; the two are independent strings.
         */
        private String TicketType;
        private String TicketContent;
        private String Specification;
        private String ChargePrice;
        private String ChargeAmount;
        /**
         * AmountMoney is stored beside ChargePrice and ChargeAmount rather than computed from
         * them, so for example a price of 2.50 and an amount of 4 need not come with 10.00 here.
         */
        private String AmountMoney;
        private String MedicalInsuranceLevel;
        /**
         * VisitingTime, StartDate and EndDate are unparsed strings; no format is checked and
         * nothing ensures StartDate comes before EndDate.
         */
        private String VisitingTime;
        private String StartDate;
        private String EndDate;

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String patientID) {
            PatientID = patientID;
        }

        public String getMedicalCard() {
            return MedicalCard;
        }

        public void setMedicalCard(String medicalCard) {
            MedicalCard = medicalCard;
        }

        public String getPatientType() {
            return PatientType;
        }

        public void setPatientType(String patientType) {
            PatientType = patientType;
        }

        public String getTicketID() {
            return TicketID;
        }

        public void setTicketID(String ticketID) {
            TicketID = ticketID;
        }

        public String getTicketType() {
            return TicketType;
        }

        public void setTicketType(String ticketType) {
            TicketType = ticketType;
        }

        public String getTicketContent() {
            return TicketContent;
        }

        public void setTicketContent(String ticketContent) {
            TicketContent = ticketContent;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }

        public String getChargePrice() {
            return ChargePrice;
        }

        public void setChargePrice(String chargePrice) {
            ChargePrice = chargePrice;
        }

        public String getChargeAmount() {
            return ChargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            ChargeAmount = chargeAmount;
        }

        public String getAmountMoney() {
            return AmountMoney;
        }

        public void setAmountMoney(String amountMoney) {
            AmountMoney = amountMoney;
        }

        public String getMedicalInsuranceLevel() {
            return MedicalInsuranceLevel;
        }

        public void setMedicalInsuranceLevel(String medicalInsuranceLevel) {
            MedicalInsuranceLevel = medicalInsuranceLevel;
        }

        public String getVisitingTime() {
            return VisitingTime;
        }

        public void setVisitingTime(String visitingTime) {
            VisitingTime = visitingTime;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String get_id() {
            return _id;
        }

        /**
         * The parameter is called id, so the plain assignment to _id needs no this. prefix.
         */
        public void set_id(String id) {
            _id = id;
        }
    }

    /**
     * Trade record flattened into one object: identifiers, payment fields, three record timestamps
     * and the nine item fields shared by name with Outpatient_record, all as strings.
     */
    public class Items {
        private String _id;
        /**
         * payStauts, VisitsNumber and user_id repeat names used in Data; values set here do not
         * change the Data copies, or the reverse.
         */
        private String payStauts;
        private String VisitsNumber;
        private String TicketID;
        private String user_id;
        /**
         * trade_id, _id and PaymentOrderNumber are three separate identifiers, and none is derived
         * from another.
         */
        private String trade_id;
        private String tradeType;
        private String Charge_no;
        private String CheckOuts;
        private String TicketType;
        private String PatientType;
        private String PatientID;
        /**
         * Date is a String field name here, not the java.util.Date type; the text is held as set
         * and never parsed.
         */
        private String Date;
        /**
         * charge_price and ChargePrice are two distinct fields with their own accessors,
         * getCharge_price and getChargePrice, so setting one leaves the other unchanged.
         */
        private String charge_price;
        private String submitDate;          //提交信息时间
        private String AmountMoney;         //支付金额
        private String PaymentMethod;       //付费方式
        private String PaymentAccount;      //付款账号
        private String PaymentOrderNumber;  //付款流水号

        /**
         * deleted_at, updated_at and created_at are plain strings; nothing in this class reads
         * deleted_at, so a record with it set is still returned like any other.
         */
        private String deleted_at;
        private String updated_at;
        private String created_at;

        private String DeptName; //就诊科室名称
        private String TicketContent;  //药品通用名称
        private String Ybtype;      //医保有限公司（单位编码）
        private String DrugStatus;  //是否为中药
        private String PbarCode;      //煎法 协定方 代煎
        private String Caoyao_Fu;    //服法
        private String Specification;   //规格
        private String ChargeAmount; //数量
        private String ChargePrice;   //单价

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getTicketContent() {
            return TicketContent;
        }

        public void setTicketContent(String ticketContent) {
            TicketContent = ticketContent;
        }

        public String getYbtype() {
            return Ybtype;
        }

        public void setYbtype(String ybtype) {
            Ybtype = ybtype;
        }

        public String getDrugStatus() {
            return DrugStatus;
        }

        public void setDrugStatus(String drugStatus) {
            DrugStatus = drugStatus;
        }

        public String getPbarCode() {
            return PbarCode;
        }

        public void setPbarCode(String pbarCode) {
            PbarCode = pbarCode;
        }

        public String getCaoyao_Fu() {
            return Caoyao_Fu;
        }

        public void setCaoyao_Fu(String caoyao_Fu) {
            Caoyao_Fu = caoyao_Fu;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }

        public String getChargeAmount() {
            return ChargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            ChargeAmount = chargeAmount;
        }

        public String getChargePrice() {
            return ChargePrice;
        }

        public void setChargePrice(String chargePrice) {
            ChargePrice = chargePrice;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String id) {
            _id = id;
        }

        public String getTicketID() {
            return TicketID;
        }

        public void setTicketID(String ticketID) {
            TicketID = ticketID;
        }

        public String getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(String trade_id) {
            this.trade_id = trade_id;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getCharge_price() {
            return charge_price;
        }

        public void setCharge_price(String charge_price) {
            this.charge_price = charge_price;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public String getAmountMoney() {
            return AmountMoney;
        }

        public void setAmountMoney(String amountMoney) {
            AmountMoney = amountMoney;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            PaymentMethod = paymentMethod;
        }

        public String getPaymentAccount() {
            return PaymentAccount;
        }

        public void setPaymentAccount(String paymentAccount) {
            PaymentAccount = paymentAccount;
        }

        public String getPaymentOrderNumber() {
            return PaymentOrderNumber;
        }

        public void setPaymentOrderNumber(String paymentOrderNumber) {
            PaymentOrderNumber = paymentOrderNumber;
        }

        public String getPatientType() {
            return PatientType;
        }

        public void setPatientType(String patientType) {
            PatientType = patientType;
        }

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String patientID) {
            PatientID = patientID;
        }

        public String getCharge_no() {
            return Charge_no;
        }

        public void setCharge_no(String charge_no) {
            Charge_no = charge_no;
        }

        public String getVisitsNumber() {
            return VisitsNumber;
        }

        public void setVisitsNumber(String visitsNumber) {
            VisitsNumber = visitsNumber;
        }

        public String getCheckOuts() {
            return CheckOuts;
        }

        public void setCheckOuts(String checkOuts) {
            CheckOuts = checkOuts;
        }

        public String getTicketType() {
            return TicketType;
        }

        public void setTicketType(String ticketType) {
            TicketType = ticketType;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPayStauts() {
            return payStauts;
        }

        public void setPayStauts(String payStauts) {
            this.payStauts = payStauts;
        }
    }

}
