/*
 * Response holder with a code, a message and a list of DataBean entries. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for both classes.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

@Data
public class SpecialPersonnelBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String _id;
        private String code;
        private String name;
        private String py_code;
        private String delete_flag;
        private Integer dataStatus;
        private Integer createdAt;
        private Integer updatedAt;
    }
}
