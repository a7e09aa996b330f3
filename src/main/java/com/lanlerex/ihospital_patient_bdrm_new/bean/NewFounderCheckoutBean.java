/*
 * Flat list of string records with Lombok accessors; unlike NewCheckoutBean, it is not grouped by
 * date.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 方正检查报告列表（/service/FounderInspectList）：docid 报告号，jcxm 检查项目，bgrq 报告日期。
 */
@Data
public class NewFounderCheckoutBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String docid;
        private String jcxm;
        private String bgrq;
        private String appcode;
    }
}
