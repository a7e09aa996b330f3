/*
 * Holds the bind-status reply: a status code, with openid, headimgurl and nickname in data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 微信绑定状态（/users/query-bind-status）。code 非 200 表示未绑定。
 */
@Data
public class WeChatStatusBean {

    private String code;
    private DataBean data;

    @Data
    public static class DataBean {
        private String openid;
        private String headimgurl;
        private String nickname;
    }
}
