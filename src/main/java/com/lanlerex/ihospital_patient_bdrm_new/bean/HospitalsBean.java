/*
 * A list of campuses, each holding code, name, area name and address strings; Lombok supplies the
 * accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 院区列表（/hospital/hos/list）。
 */
@Data
public class HospitalsBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String hos_code;
        private String hos_name;
        private String area_name;
        private String address;
    }
}
