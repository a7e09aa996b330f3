/*
 * A list of code and name strings, with accessors from Lombok @Data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 住院登记字典：国籍（/hospitalization/country）。
 */
@Data
public class CountryListBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String code;
        private String name;
    }
}
