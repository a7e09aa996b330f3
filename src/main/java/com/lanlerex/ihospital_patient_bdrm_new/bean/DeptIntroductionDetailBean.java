/*
 * A response code string plus a data object holding two strings, office_info and litpic.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 科室介绍详情（/hospital/official-website-dept-detail）。
 */
@Data
public class DeptIntroductionDetailBean {

    private String code;
    private DataBean data;

    @Data
    public static class DataBean {
        private String office_info;
        private String litpic;
    }
}
