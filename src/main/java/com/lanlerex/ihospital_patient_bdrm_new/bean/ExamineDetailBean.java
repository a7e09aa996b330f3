package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 检验报告详情的图片形式（/users/inspect/detail，datasource 为 BS355 时）。report_image 为 Base64 图片。
 */
@Data
public class ExamineDetailBean {

    private List<DataEntity> data;

    @Data
    public static class DataEntity {
        private String report_image;
    }
}
