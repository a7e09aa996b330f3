package com.lanlerex.ihospital_patient_bdrm_new.bean;

/**
 * 微信 sns/userinfo 的返回。WXEntryActivity 只解析不读取（昵称、头像等另从 JSON 取）。
 */
public class WeChatUserBean {
}
