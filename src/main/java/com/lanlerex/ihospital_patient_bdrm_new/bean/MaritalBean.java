/*
 * Holds a response of a string code, a message and a list of entries. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for both classes.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

@Data
public class MaritalBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String _id;
        private String code;
        private String name;
        private String py_code;
        private String d_code;
        private String xh;
        private String delete_flag;
        private Integer dataStatus;
        private Object createdAt;
        private Object updatedAt;
    }
}
