/*
 * Wraps the upload token reply; the token sits one level down, in data.token.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 七牛上传凭证（/service/qiniu/token）。
 */
@Data
public class QiNiuUploadBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private String token;
    }
}
