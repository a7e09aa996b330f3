package cn.org.bjca.identifycore.enums;

/**
 * 身份识别业务类型
 * AUTH_ACTION 身份认证；CERT_ACTION 证书业务（需申请存储权限）
 */
public enum CtidActionType {
    AUTH_ACTION,
    CERT_ACTION;
}
