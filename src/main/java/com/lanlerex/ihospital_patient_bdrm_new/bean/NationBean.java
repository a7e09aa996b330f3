/*
 * Code and name string pairs in a list; Lombok generates the accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 建档字典：民族（/users/dictQueryNation）。
 */
@Data
public class NationBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String code;
        private String name;
    }
}
