/*
 * Mutable holder for a response made of a code, a message and a list of DataBean records, each
 * with seventeen fields. Every field has a plain getter and setter with no checks. The two
 * toString methods print the whole structure: the outer one embeds the list, and standard lists
 * such as ArrayList print each element through DataBean.toString.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

public class YBAddressBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    /**
     * A null data list prints as data=null. An empty standard list prints as data=[].
     */
    @Override
    public String toString() {
        return "YBAddressBean{" +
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
     * Returns the stored list itself, not a copy, so changes made through the returned list change
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it or checking for null, so later changes
     * to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Fourteen of the seventeen fields are Strings. dataStatus is a nullable Integer, and
     * createdAt and updatedAt are plain Object.
     */
    public static class DataBean {

        private String _id;
        private String code;
        private String name;
        private String py_code;
        private String d_code;
        private String responce_group;
        private String divide_group;
        private String mz_sort_order;
        private String receipt_reportcode;
        private String receipt_type;
        private String ylfkfs;
        private String mz_zy_flag;
        private String surety_percent;
        private String delete_flag;
        private Integer dataStatus;
        /**
         * Typed Object so it can hold a value of any kind. Callers must check its runtime type
         * before casting, and toString prints it through its own toString without quotes.
         */
        private Object createdAt;
        private Object updatedAt;

        /**
         * The fourteen String fields are wrapped in single quotes, while dataStatus, createdAt and
         * updatedAt are left bare. So a null name prints as name='null', while a null dataStatus
         * prints as dataStatus=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "_id='" + _id + '\'' +
                    ", code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", py_code='" + py_code + '\'' +
                    ", d_code='" + d_code + '\'' +
                    ", responce_group='" + responce_group + '\'' +
                    ", divide_group='" + divide_group + '\'' +
                    ", mz_sort_order='" + mz_sort_order + '\'' +
                    ", receipt_reportcode='" + receipt_reportcode + '\'' +
                    ", receipt_type='" + receipt_type + '\'' +
                    ", ylfkfs='" + ylfkfs + '\'' +
                    ", mz_zy_flag='" + mz_zy_flag + '\'' +
                    ", surety_percent='" + surety_percent + '\'' +
                    ", delete_flag='" + delete_flag + '\'' +
                    ", dataStatus=" + dataStatus +
                    ", createdAt=" + createdAt +
                    ", updatedAt=" + updatedAt +
                    '}';
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPy_code() {
            return py_code;
        }

        public void setPy_code(String py_code) {
            this.py_code = py_code;
        }

        public String getD_code() {
            return d_code;
        }

        public void setD_code(String d_code) {
            this.d_code = d_code;
        }

        public String getResponce_group() {
            return responce_group;
        }

        public void setResponce_group(String responce_group) {
            this.responce_group = responce_group;
        }

        public String getDivide_group() {
            return divide_group;
        }

        public void setDivide_group(String divide_group) {
            this.divide_group = divide_group;
        }

        public String getMz_sort_order() {
            return mz_sort_order;
        }

        public void setMz_sort_order(String mz_sort_order) {
            this.mz_sort_order = mz_sort_order;
        }

        public String getReceipt_reportcode() {
            return receipt_reportcode;
        }

        public void setReceipt_reportcode(String receipt_reportcode) {
            this.receipt_reportcode = receipt_reportcode;
        }

        public String getReceipt_type() {
            return receipt_type;
        }

        public void setReceipt_type(String receipt_type) {
            this.receipt_type = receipt_type;
        }

        public String getYlfkfs() {
            return ylfkfs;
        }

        public void setYlfkfs(String ylfkfs) {
            this.ylfkfs = ylfkfs;
        }

        public String getMz_zy_flag() {
            return mz_zy_flag;
        }

        public void setMz_zy_flag(String mz_zy_flag) {
            this.mz_zy_flag = mz_zy_flag;
        }

        public String getSurety_percent() {
            return surety_percent;
        }

        public void setSurety_percent(String surety_percent) {
            this.surety_percent = surety_percent;
        }

        public String getDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(String delete_flag) {
            this.delete_flag = delete_flag;
        }

        /**
         * Returns the boxed value, which may be null; unboxing it to int without a check throws
         * NullPointerException.
         */
        public Integer getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Returns whatever object was stored, possibly null, with no conversion.
         */
        public Object getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
