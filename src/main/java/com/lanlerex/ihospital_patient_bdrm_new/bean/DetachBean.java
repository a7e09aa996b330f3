/*
 * Flat Lombok bean with two string fields and no nested data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 注销账号（/users/detach）的返回：code 与提示 msg。
 */
@Data
public class DetachBean {

    private String code;
    private String msg;
}
