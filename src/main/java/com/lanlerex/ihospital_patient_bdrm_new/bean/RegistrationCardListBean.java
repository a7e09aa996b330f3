/*
 * Lists historical cards. createdAt is a primitive long, so it reads as 0 when never set, while
 * the String fields stay null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 历史就诊卡（/api/v1/patient/historicalPatientCard）。createdAt 为毫秒时间戳，
 * responce_lookup 为卡类别（含"医保"即医保卡）。
 */
@Data
public class RegistrationCardListBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String patient_id;
        private String p_bar_code;
        private String responce_lookup;
        private long createdAt;
        private String cancel_date;
    }
}
