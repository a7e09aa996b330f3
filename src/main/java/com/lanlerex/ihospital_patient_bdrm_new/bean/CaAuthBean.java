/*
 * Holds the response code, the message, the face flag and a single result string.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * BJCA 身份核验启动（/service/bjca/auth/apply）。needFace 在顶层，不在 data 里。
 */
@Data
public class CaAuthBean {

    private int code;
    private String msg;
    private boolean needFace;
    private DataBean data;

    /** 是否还需人脸核验；缺省为 false。 */
    public boolean getNeedFace() {
        // Lombok still generates isNeedFace for this primitive boolean; this method adds the
        // get-prefixed name alongside it.
        return needFace;
    }

    @Data
    public static class DataBean {
        private String authResultInfo;
    }
}
