/*
 * Lombok-generated accessors for a code, a message and a HospitailRegistrationBean payload.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

@Data
public class ZYPatientCheckBean {
    private String code;
    private String msg;
    private HospitailRegistrationBean data;
}
