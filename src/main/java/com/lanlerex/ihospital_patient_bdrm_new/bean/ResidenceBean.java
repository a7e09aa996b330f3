/*
 * Holds address dictionary entries as name and code pairs; Lombok's equals and hashCode compare
 * both fields.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 住址查询（/users/siteDictQuery）。DataBean 按值比较（equals），地址历史据此去重。
 */
@Data
public class ResidenceBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String name;
        private String code;
    }
}
