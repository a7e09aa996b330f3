/*
 * Carries only the reply's code and message; no payload is mapped.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 手机号验证（/users/patient/mobileAuthentication）的返回：code 与提示 msg。
 */
@Data
public class VerificationBean {

    private String code;
    private String msg;
}
