/*
 * Models a payment-result response as a three-level bean: a top-level code and message, a DataBean
 * record with order, patient, payment and refund fields, and a BankResultBean nested inside that
 * record. Every level has public getters and setters over private fields, so a caller can build or
 * fill it field by field. Most getters return the stored value untouched, but getPayAmount,
 * getMoneyCHS and getPlatForm derive display values at call time, so what they return differs from
 * what the matching setter received. No method here checks or validates input, and nothing keeps
 * the levels consistent with each other.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * Top-level envelope whose data is a single record, not a list; data stays null until setData is
 * called.
 */
public class ICBCPayResultBean {

    private String code;
    private String msg;
    private DataBean data;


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
     * Returns the stored DataBean reference itself, so changes made through it are seen by this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order record. Most numeric fields are boxed Integer or Long, so each can hold null; unboxing
     * a null one, directly or inside a derived getter, throws NullPointerException.
     */
    public static class DataBean {

        private String _id;
        private String uid;
        private String patientId;
        private String inHospitalNo;
        private String patientName;
        private String contactNumber;
        private String socialNo;
        private String orderNo;
        /**
         * status and orderType are free-form Strings; nothing in this class restricts them to a
         * fixed set of values.
         */
        private String status;
        private String orderType;
        private String payType;
        /**
         * Stored as an integer count in hundredths: both getPayAmount and getMoneyCHS divide it by
         * 100 before output, so 1234 becomes 12.34.
         */
        private Integer payAmount;
        private Integer refundAmount;
        /**
         * Typed Object, so callers must check the runtime type before casting; the same holds for
         * refundDate and realRefundDate.
         */
        private Object refundSource;
        /**
         * Holds the raw platform string given to setPlatForm; only getPlatForm reads it, and that
         * getter maps it to a label rather than returning it.
         */
        private String platForm;
        private String shopCode;
        private Integer waitRefund;
        /**
         * bankPayStatus, hisPayStatus and the refund status flags below are boxed Integer with no
         * range check, so any int, or null, is stored as given.
         */
        private Integer bankPayStatus;
        private Integer hisPayStatus;
        private String payDate;
        private Object refundDate;
        private Object realRefundDate;
        private Integer isAbnormal;
        private Integer abnormalPay;
        private Integer abnormalRefund;
        private Integer hisRefundStatus;
        private Integer bankRefundStatus;
        /**
         * Nested bank-side record; it stays null unless setBankResult is called, so callers
         * dereferencing getBankResult() must handle null.
         */
        private BankResultBean bankResult;
        private String notifyScene;
        private String bankPayResult;
        private String hos_code;
        private String hos_name;
        private String comment;
        private String hisres_code;
        private String hisres_msg;
        /**
         * createdAt and updatedAt are boxed Long, so unset values come back as null rather than 0.
         */
        private Long createdAt;
        private Long updatedAt;
        private Integer dataStatus;


        private String moneyCHS;

        /**
         * Derived on every call from payAmount, not cached: the int is divided by 100f (float
         * division, so 1234 gives 12.34f, not 12) and the float is handed to UtilsTools.convert,
         * whose String result is returned as is. payAmount must be set first, because intValue()
         * on a null Integer throws NullPointerException.
         */
        public String getMoneyCHS() {
            return UtilsTools.convert(payAmount.intValue() / 100f);
        }


        /**
         * Maps the stored platform to one of two fixed labels. The first is returned only when
         * platForm equals "AliApp" exactly, case included; the second is returned for every other
         * value, including null, because calling equals on the literal never dereferences the
         * field. So "aliapp" or an empty string both yield the second label.
         */
        public String getPlatForm() {
            return "AliApp".equals(platForm) ? "支付宝" : "微信" ;
        }

        public String get_id() {
            return _id;
        }

        public String getUid() {
            return uid;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getInHospitalNo() {
            return inHospitalNo;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getSocialNo() {
            return socialNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * Returns the amount as text rather than the stored Integer: the int is divided by 100f
         * and concatenated onto an empty string, which formats it with Float.toString. For
         * example, 1234 gives "12.34", 100 gives "1.0" (with a trailing .0, not "1.00") and 5
         * gives "0.05", while 1000000000 gives "1.0E7" because Float.toString switches to exponent
         * form at 10^7. A null payAmount throws NullPointerException.
         */
        public String getPayAmount() {
            return "" + payAmount.intValue() / 100f;
        }

        public Integer getRefundAmount() {
            return refundAmount;
        }

        public String getShopCode() {
            return shopCode;
        }

        public Integer getWaitRefund() {
            return waitRefund;
        }

        public Integer getBankPayStatus() {
            return bankPayStatus;
        }

        public Integer getHisPayStatus() {
            return hisPayStatus;
        }

        public String getPayDate() {
            return payDate;
        }

        public Integer getIsAbnormal() {
            return isAbnormal;
        }

        public Integer getAbnormalPay() {
            return abnormalPay;
        }

        public Integer getAbnormalRefund() {
            return abnormalRefund;
        }

        public BankResultBean getBankResult() {
            return bankResult;
        }

        public Integer getBankRefundStatus() {
            return bankRefundStatus;
        }

        public Integer getHisRefundStatus() {
            return hisRefundStatus;
        }

        public Object getRefundDate() {
            return refundDate;
        }

        public Object getRealRefundDate() {
            return realRefundDate;
        }

        public String getNotifyScene() {
            return notifyScene;
        }

        public Object getRefundSource() {
            return refundSource;
        }

        public String getBankPayResult() {
            return bankPayResult;
        }

        public String getHos_code() {
            return hos_code;
        }

        public String getHos_name() {
            return hos_name;
        }

        public String getComment() {
            return comment;
        }

        public String getHisres_code() {
            return hisres_code;
        }

        public String getHisres_msg() {
            return hisres_msg;
        }

        public Integer getDataStatus() {
            return dataStatus;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public Long getUpdatedAt() {
            return updatedAt;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setInHospitalNo(String inHospitalNo) {
            this.inHospitalNo = inHospitalNo;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setSocialNo(String socialNo) {
            this.socialNo = socialNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * Takes the raw hundredths Integer, while getPayAmount hands back a formatted String, so
         * reading the value and writing it back is not a round trip.
         */
        public void setPayAmount(Integer payAmount) {
            this.payAmount = payAmount;
        }

        public void setRefundAmount(Integer refundAmount) {
            this.refundAmount = refundAmount;
        }

        /**
         * Stores the value unchanged; the mapping to a label happens only when getPlatForm is
         * called.
         */
        public void setPlatForm(String platForm) {
            this.platForm = platForm;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setWaitRefund(Integer waitRefund) {
            this.waitRefund = waitRefund;
        }

        public void setBankPayStatus(Integer bankPayStatus) {
            this.bankPayStatus = bankPayStatus;
        }

        public void setHisPayStatus(Integer hisPayStatus) {
            this.hisPayStatus = hisPayStatus;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setIsAbnormal(Integer isAbnormal) {
            this.isAbnormal = isAbnormal;
        }

        public void setAbnormalPay(Integer abnormalPay) {
            this.abnormalPay = abnormalPay;
        }

        public void setAbnormalRefund(Integer abnormalRefund) {
            this.abnormalRefund = abnormalRefund;
        }

        public void setBankResult(BankResultBean bankResult) {
            this.bankResult = bankResult;
        }

        public void setBankRefundStatus(Integer bankRefundStatus) {
            this.bankRefundStatus = bankRefundStatus;
        }

        public void setHisRefundStatus(Integer hisRefundStatus) {
            this.hisRefundStatus = hisRefundStatus;
        }

        public void setRefundDate(Object refundDate) {
            this.refundDate = refundDate;
        }

        public void setRealRefundDate(Object realRefundDate) {
            this.realRefundDate = realRefundDate;
        }

        public void setNotifyScene(String notifyScene) {
            this.notifyScene = notifyScene;
        }

        public void setRefundSource(Object refundSource) {
            this.refundSource = refundSource;
        }

        public void setBankPayResult(String bankPayResult) {
            this.bankPayResult = bankPayResult;
        }

        public void setHos_code(String hos_code) {
            this.hos_code = hos_code;
        }

        public void setHos_name(String hos_name) {
            this.hos_name = hos_name;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setHisres_code(String hisres_code) {
            this.hisres_code = hisres_code;
        }

        public void setHisres_msg(String hisres_msg) {
            this.hisres_msg = hisres_msg;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setMoneyCHS(String moneyCHS) {
            this.moneyCHS = moneyCHS;
        }

        /**
         * Bank-side detail record with plain get/set pairs and no derived values; unlike
         * DataBean.payAmount, its amount is returned exactly as stored, with no division by 100.
         */
        public static class BankResultBean {

            private String merID;
            private String userNum;
            /**
             * merAcct and orderDate are Long while merID, userNum and orderid are String, so code
             * moving values between them must convert explicitly.
             */
            private Long merAcct;
            private Integer amount;
            private Integer curType;
            private String joinFlag;
            private String verifyJoinFlag;
            private String orderid;
            private Long orderDate;
            private String installmentTimes;
            private Integer thirdParty;

            public String getMerID() {
                return merID;
            }

            public void setMerID(String merID) {
                this.merID = merID;
            }

            public Integer getAmount() {
                return amount;
            }

            public void setAmount(Integer amount) {
                this.amount = amount;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public Integer getCurType() {
                return curType;
            }

            public void setCurType(Integer curType) {
                this.curType = curType;
            }

            public Long getMerAcct() {
                return merAcct;
            }

            public void setMerAcct(Long merAcct) {
                this.merAcct = merAcct;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getJoinFlag() {
                return joinFlag;
            }

            public void setJoinFlag(String joinFlag) {
                this.joinFlag = joinFlag;
            }

            public Long getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(Long orderDate) {
                this.orderDate = orderDate;
            }

            public Integer getThirdParty() {
                return thirdParty;
            }

            public void setThirdParty(Integer thirdParty) {
                this.thirdParty = thirdParty;
            }

            public String getVerifyJoinFlag() {
                return verifyJoinFlag;
            }

            public void setVerifyJoinFlag(String verifyJoinFlag) {
                this.verifyJoinFlag = verifyJoinFlag;
            }

            public String getInstallmentTimes() {
                return installmentTimes;
            }

            public void setInstallmentTimes(String installmentTimes) {
                this.installmentTimes = installmentTimes;
            }
        }
    }
}
