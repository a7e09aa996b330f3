/*
 * Holds one string that can only be set; nothing in the class reads it back.
 */
package cn.org.bjca.identifycore.protocols;

/**
 * 下载服务证书请求：{"appVersion":"CTID"}
 */
public class GetServiceCertRequest {
    private String appVersion;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
