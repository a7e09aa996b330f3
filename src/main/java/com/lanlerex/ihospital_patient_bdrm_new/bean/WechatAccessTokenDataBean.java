package com.lanlerex.ihospital_patient_bdrm_new.bean;

/**
 * 微信 sns/oauth2/access_token 的返回。WXEntryActivity 只解析不读取（openid、access_token 另从 JSON 取）。
 */
public class WechatAccessTokenDataBean {
}
