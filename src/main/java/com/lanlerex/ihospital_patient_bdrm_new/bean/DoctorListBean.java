/*
 * A list of search hits, each holding doctor_name, office_name and doctorSn as strings, with
 * Lombok accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 医生搜索结果（/hospital/search/doctor）。
 */
@Data
public class DoctorListBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String doctor_name;
        private String office_name;
        private String doctorSn;
    }
}
