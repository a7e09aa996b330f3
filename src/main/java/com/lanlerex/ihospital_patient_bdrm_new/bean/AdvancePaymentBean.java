/*
 * Wraps an advance-payment response whose payload carries patient identity fields, an amount
 * string, and its own code and message.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

@Data
public class AdvancePaymentBean {

    private String code;
    private String msg;

    private DataBean data;

    @Data
    public static class DataBean {
        private Object zyinfo;
        private String name;
        private String birth_date;
        private String sex;
        private String social_no;
        private String patient_id;
        private String yj_je;
        private String code;
        private String msg;
    }
}
