/*
 * A list of code and name string pairs, with accessors from Lombok.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 住院登记字典：证件类型（/hospitalization/certificates）。
 */
@Data
public class CardTypeBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String code;
        private String name;
    }
}
