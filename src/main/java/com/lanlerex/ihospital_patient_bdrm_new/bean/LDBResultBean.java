/*
 * Holds a response's code and message as strings, readable only through its two getters.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

public class LDBResultBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
