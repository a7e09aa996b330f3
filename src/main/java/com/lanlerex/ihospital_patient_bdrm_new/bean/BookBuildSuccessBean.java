/*
 * Response carrying only a result code and message, exposed through getters.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

public class BookBuildSuccessBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
