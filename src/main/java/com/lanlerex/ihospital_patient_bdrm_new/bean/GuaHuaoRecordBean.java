/*
 * Models a paged list of registration records: a String result code and message wrapped around a
 * DataEntity that holds page info and a list of ItemsEntity rows. Every field is public and also
 * has a getter and setter, so values can be read or written either way. A few getters do more than
 * return their field: reservation id, search code, patient id and visit-date text fall back to
 * another field when their own is null, and ampm turns null into an empty string. DataEntity,
 * PageInfoEntity and ItemsEntity are inner classes, so each instance is tied to an instance of the
 * class around it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable like its inner classes. Writing out any inner instance also writes the chain of
 * enclosing instances it references, up to this object.
 */
public class GuaHuaoRecordBean implements Serializable {

    /**
     * code : 0
     * msg : 成功
     */

    public String code;
    public DataEntity data;
    public String msg;

    /**
     * The code is held as a String, so it is compared as text, for example against "0" as in the
     * sample above, not as a number.
     */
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
     * Inner class, so creating one needs a GuaHuaoRecordBean instance (outer.new DataEntity()); it
     * cannot exist on its own.
     */
    public class DataEntity implements Serializable {
        /**
         * current_page : 1
         * page_size : 10
         * count : 2
         */

        public PageInfoEntity page_info;

        /**
         * Holds one ItemsEntity per record on this page. page_size and count are stored
         * separately, and nothing here checks them against the size of this list.
         */
        public List<ItemsEntity> items;

        public PageInfoEntity getPage_info() {
            return page_info;
        }

        public void setPage_info(PageInfoEntity page_info) {
            this.page_info = page_info;
        }

        public List<ItemsEntity> getItems() {
            return items;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        /**
         * current_page is a String while page_size and count are ints. An absent int reads as 0,
         * and the page number must be parsed before any arithmetic.
         */
        public class PageInfoEntity implements Serializable {
            public String current_page;
            public int page_size;
            public int count;

            public String getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(String current_page) {
                this.current_page = current_page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Holds one record. Most values are Strings, including fees, amounts and dates, so they
         * need parsing before use. OneDimensionalCode and ReqType are typed Object, so their shape
         * depends on whatever was stored. payStatus is a primitive boolean that reads false when
         * never set.
         */
        public class ItemsEntity implements Serializable {
            public String reservation_id;
            public String ampm;
            public String schedule_id;
            public String user_id;
            public String ReservationCode;
            public String phone;
            /**
             * patient_id here and PatientID further down are separate fields whose names differ
             * only in spelling. getPatient_id falls back from the first to the second.
             */
            public String patient_id;
            public String patient_name;
            public String patient_idcard;
            public String clinicType;
            public String deptName;
            public String deptSn;
            public String doctorName;
            public String doctorSn;
            public String empTitName;
            public String registerFee;
            public String submitDate;
            public String VisitsDate;
            public String VisitingTime;
            public String SequenceNumber;
            public Object OneDimensionalCode;
            public String PlaceOfVisit;
            public String reserverStauts;
            public String searchCode;
            public String out_trade_no;
            public String PaymentOrderNumber;
            public String PaymentAccount;
            public String PaymentMethod;
            public String AmountMoney;
            public String CardType;
            public String number_status;
            public String trade_status;
            public String order_no;
            public String AppType;
            public Object ReqType;
            public String Times;
            public String CheckOuts;
            public boolean payStatus;
            public String created_at;
            public String updated_at;
            public String isOverdue;
            public String submitDate_text;
            public String VisitsDate_text;
            public String week_day;//星期几
            public String nowTime;//当前时间（8:32）

            /**
             * Prints the raw fields, not the getter results. A null reservation_id therefore shows
             * as null even when getReservation_id would return the reservation code.
             */
            @Override
            public String toString() {
                return "ItemsEntity{" +
                        "reservation_id='" + reservation_id + '\'' +
                        ", ampm='" + ampm + '\'' +
                        ", schedule_id='" + schedule_id + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", ReservationCode='" + ReservationCode + '\'' +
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
                        ", OneDimensionalCode=" + OneDimensionalCode +
                        ", PlaceOfVisit='" + PlaceOfVisit + '\'' +
                        ", reserverStauts='" + reserverStauts + '\'' +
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
                        ", ReqType=" + ReqType +
                        ", Times='" + Times + '\'' +
                        ", CheckOuts='" + CheckOuts + '\'' +
                        ", payStatus=" + payStatus +
                        ", created_at='" + created_at + '\'' +
                        ", updated_at='" + updated_at + '\'' +
                        ", isOverdue='" + isOverdue + '\'' +
                        ", submitDate_text='" + submitDate_text + '\'' +
                        ", VisitsDate_text='" + VisitsDate_text + '\'' +
                        ", week_day='" + week_day + '\'' +
                        ", nowTime='" + nowTime + '\'' +
                        ", address='" + address + '\'' +
                        ", patientType='" + patientType + '\'' +
                        ", PatientID='" + PatientID + '\'' +
                        ", pBarCode='" + pBarCode + '\'' +
                        '}';
            }

            public String getpBarCode() {
                return pBarCode;
            }

            public void setpBarCode(String pBarCode) {
                this.pBarCode = pBarCode;
            }

            public String pBarCode;

            public String getPatientType() {
                return patientType;
            }

            public void setPatientType(String patientType) {
                this.patientType = patientType;
            }

            public String patientType;//就诊卡类型,empPatient(医保),selfPatient(自费)

            public String getAddress() {

                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String address;//地址

            public String getNowTime() {
                return nowTime;
            }

            public void setNowTime(String nowTime) {
                this.nowTime = nowTime;
            }

            /**
             * Returns ReservationCode when reservation_id is null. Only null triggers this, so an
             * empty string is returned as it is, and when both fields are null the result is null.
             */
            public String getReservation_id() {
                if (reservation_id == null) {
                    return getReservationCode();
                }
                return reservation_id;
            }

            public void setReservation_id(String reservation_id) {
                this.reservation_id = reservation_id;
            }

            /**
             * Plain getter, also used by getPatient_id as its fallback.
             */
            public String getPatientID() {
                return PatientID;
            }

            public void setPatientID(String patientID) {
                PatientID = patientID;
            }

            public String PatientID;

            /**
             * Never returns null: a missing ampm becomes the empty string, so callers can compare
             * or concatenate without a null check. A stored empty string is returned unchanged as
             * well.
             */
            public String getAmpm() {
                if (ampm == null) {
                    return "";
                }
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

            /**
             * Plain getter with no fallback. getReservation_id and getSearchCode both call it when
             * their own field is null, so changing it changes them too.
             */
            public String getReservationCode() {
                return ReservationCode;
            }

            public void setReservationCode(String ReservationCode) {
                this.ReservationCode = ReservationCode;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Falls back to PatientID when patient_id is null, so a record with only PatientID set
             * still yields an id. The result is null only if both fields are null.
             */
            public String getPatient_id() {
                if (patient_id == null) {
                    return getPatientID();
                }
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

            /**
             * Returns VisitsDate unchanged; getVisitsDate_text also returns this value when its
             * own field is null.
             */
            public String getVisitsDate() {
                return VisitsDate;
            }

            public void setVisitsDate(String VisitsDate) {
                this.VisitsDate = VisitsDate;
            }

            public String getVisitingTime() {
                return VisitingTime;
            }

            public void setVisitingTime(String VisitingTime) {
                this.VisitingTime = VisitingTime;
            }

            public String getSequenceNumber() {
                return SequenceNumber;
            }

            public void setSequenceNumber(String SequenceNumber) {
                this.SequenceNumber = SequenceNumber;
            }

            /**
             * Returns the stored Object as it is; callers must check its runtime type before
             * casting. toString prints it through the object's own toString.
             */
            public Object getOneDimensionalCode() {
                return OneDimensionalCode;
            }

            public void setOneDimensionalCode(Object OneDimensionalCode) {
                this.OneDimensionalCode = OneDimensionalCode;
            }

            public String getPlaceOfVisit() {
                return PlaceOfVisit;
            }

            public void setPlaceOfVisit(String PlaceOfVisit) {
                this.PlaceOfVisit = PlaceOfVisit;
            }

            /**
             * Each status field is independent text. Nothing in this class keeps reserverStauts,
             * number_status, trade_status or payStatus consistent with one another.
             */
            public String getReserverStauts() {
                return reserverStauts;
            }

            public void setReserverStauts(String reserverStauts) {
                this.reserverStauts = reserverStauts;
            }

            /**
             * Like getReservation_id, this substitutes ReservationCode when its field is null. For
             * a record with neither searchCode nor reservation_id, both getters return the same
             * ReservationCode value.
             */
            public String getSearchCode() {
                if (searchCode == null) {
                    return getReservationCode();
                }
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

            /**
             * PaymentOrderNumber, out_trade_no and order_no are three separate fields with no
             * fallback among them; each getter returns only its own value.
             */
            public String getPaymentOrderNumber() {
                return PaymentOrderNumber;
            }

            public void setPaymentOrderNumber(String PaymentOrderNumber) {
                this.PaymentOrderNumber = PaymentOrderNumber;
            }

            public String getPaymentAccount() {
                return PaymentAccount;
            }

            public void setPaymentAccount(String PaymentAccount) {
                this.PaymentAccount = PaymentAccount;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public String getAmountMoney() {
                return AmountMoney;
            }

            public void setAmountMoney(String AmountMoney) {
                this.AmountMoney = AmountMoney;
            }

            public String getCardType() {
                return CardType;
            }

            public void setCardType(String CardType) {
                this.CardType = CardType;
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

            public void setAppType(String AppType) {
                this.AppType = AppType;
            }

            public Object getReqType() {
                return ReqType;
            }

            public void setReqType(Object ReqType) {
                this.ReqType = ReqType;
            }

            public String getTimes() {
                return Times;
            }

            public void setTimes(String Times) {
                this.Times = Times;
            }

            public String getCheckOuts() {
                return CheckOuts;
            }

            public void setCheckOuts(String CheckOuts) {
                this.CheckOuts = CheckOuts;
            }

            /**
             * Boolean getter with the is prefix. An unset value is false and cannot be told apart
             * from an explicit false.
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
             * Returned as the stored String, not parsed into a boolean, so callers compare its
             * text.
             */
            public String getIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(String isOverdue) {
                this.isOverdue = isOverdue;
            }

            public String getSubmitDate_text() {
                return submitDate_text;
            }

            public void setSubmitDate_text(String submitDate_text) {
                this.submitDate_text = submitDate_text;
            }

            /**
             * Returns VisitsDate when VisitsDate_text is null, so the result takes whatever form
             * VisitsDate holds. submitDate_text has no such fallback and can return null.
             */
            public String getVisitsDate_text() {
                if (VisitsDate_text == null) {
                    return getVisitsDate();
                }
                return VisitsDate_text;
            }

            public void setVisitsDate_text(String VisitsDate_text) {
                this.VisitsDate_text = VisitsDate_text;
            }

            public String getWeek_day() {
                return week_day;
            }

            public void setWeek_day(String week_day) {
                this.week_day = week_day;
            }
        }
    }
}
