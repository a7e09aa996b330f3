/*
 * Response code and message, plus four identity strings under data; Lombok supplies the accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * BJCA 公安核验结果（two-info-real-people / two-info-real-name），data 为识别出的身份信息。
 */
@Data
public class CaCheckIdentifyBean {

    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private String idNumber;
        private String name;
        private String sex;
        private String birthday;
    }
}
