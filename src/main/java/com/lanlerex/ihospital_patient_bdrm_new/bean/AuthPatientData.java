/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the wrapper and for
 * DataBean; every field is a String with profile and contact details.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * /users/patient/authPatient 返回的建档资料（BookBuildingAllActivity 的 "authData"）。
 */
@Data
public class AuthPatientData {

    private DataBean data;

    @Data
    public static class DataBean {
        /**
         * Appears only here; PatientDetailInfoBean otherwise shares these fields.
         */
        private String contactNumber;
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
    }
}
