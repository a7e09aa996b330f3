/*
 * A single data object with two strings, promptContent and promptType; Lombok generates the
 * accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 提示语（/manager/prompt/content）：promptContent 正文（可为 HTML），promptType 标题。
 */
@Data
public class NoticeBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private String promptContent;
        private String promptType;
    }
}
