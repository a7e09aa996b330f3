/*
 * Holds the relation dictionary as code and name pairs, one DataBean per choice.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 住院登记字典：联系人关系（/hospitalization/relation）。
 */
@Data
public class RelationListBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String code;
        private String name;
    }
}
