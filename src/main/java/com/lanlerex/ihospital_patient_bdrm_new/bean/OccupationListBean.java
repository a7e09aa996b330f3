/*
 * Holds a reply with code, msg and a list of DataBean entries. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for both classes, so none are written out by hand.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OccupationListBean {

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
        private Integer dataStatus;
        private Object createdAt;
        private Object updatedAt;


    }
}
