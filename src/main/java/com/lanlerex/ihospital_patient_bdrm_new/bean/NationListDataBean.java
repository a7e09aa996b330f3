/*
 * Holds a response with a code, a message and a list of entries, each carrying an id, code, name,
 * status and two integer fields; Lombok @Data generates the accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

@Data
public class NationListDataBean {

    private String code;
    private String msg;
    private List<DataBean> data;
    @Data
    public static class DataBean {

        private Integer _id;
        private String code;
        private String name;
        private Integer dataStatus;
        private Integer createdAt;
        private Integer updatedAt;

    }
}
