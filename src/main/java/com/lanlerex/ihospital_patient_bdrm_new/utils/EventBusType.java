/*
 * Each event is a plain string, so a poster and a subscriber match only when both use the same
 * value.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

/**
 * EventBus 字符串事件类型。
 */
public class EventBusType {
    public static final String GUAHAOSUCCESS = "guaHaoSuccess";//挂号成功
    public static final String WECHATLOGIN = "weChatLogin";//微信授权登录
    public static final String BINDINGWECHAT = "bindingWeChat";//微信授权绑定
    public static final String BINDWECHATSUCCESS = "bindWeChatSuccess";//绑定微信成功
}
