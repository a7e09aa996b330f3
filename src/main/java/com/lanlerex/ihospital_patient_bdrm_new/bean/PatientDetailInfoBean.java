/*
 * Flat Lombok bean with the same profile fields as AuthPatientData.DataBean, minus contactNumber
 * and plus patientType; every field is a String.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 就诊人详情（PatientInfoDetailActivity 的 "item"，即就诊人列表中的一项，字段平铺）。
 */
@Data
public class PatientDetailInfoBean {

    private String home_street;
    private String street;
    private String isSpecial;
    private String workUnit;
    private String occupation;
    private String marry_code;
    private String country;
    private String nation;
    private String currentAddress;
    private String currentAddressStreet;
    private String currentHouseNumber;
    private String address;
    private String contactName;
    private String contactCardNo;
    private String patientType;
}
