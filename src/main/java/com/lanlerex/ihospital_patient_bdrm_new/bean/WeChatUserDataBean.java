/*
 * Holds the authorized user's profile reply: code and msg at the top level, and headimgurl,
 * nickname, openid and unionid inside data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import lombok.Data;

/**
 * 微信授权后的用户资料（/wechat/oauth），原文存于 SPUtils "WeChatUserData"。
 */
@Data
public class WeChatUserDataBean {

    private String code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private String headimgurl;
        private String nickname;
        private String openid;
        private String unionid;
    }
}
