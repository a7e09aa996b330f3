/*
 * Code and name pairs in a list, with Lombok-generated accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 建档字典：国家（/users/dictQueryCountry）。
 */
@Data
public class CountryBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String code;
        private String name;
    }
}
