/*
 * Maps the payment records reply, where data.items holds one page of records. Every field,
 * total_fee and created_at included, is kept as a String, so any number or time formatting is left
 * to callers.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 缴费记录（/users/jiaofei/record），分页，data.items 为本页记录。
 */
@Data
public class PayRecordsBean {

    private DataEntity data;

    @Data
    public static class DataEntity {

        private List<ItemsEntity> items;

        @Data
        public static class ItemsEntity {
            private String title;
            private String type;
            private String trade_no;
            private String tradeStatus;
            private String platform;
            private String patient_name;
            private String total_fee;
            private String created_at;
        }
    }
}
