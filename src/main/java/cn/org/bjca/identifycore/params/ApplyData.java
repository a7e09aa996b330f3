/*
 * Holds five strings that can only be written, through setters. With no getters, the values can be
 * read back only by reflection on the private fields, so renaming a field changes what such a
 * reader sees.
 */
package cn.org.bjca.identifycore.params;

/**
 * 初始化申请数据，序列化为JSON后加密成信封
 */
public class ApplyData {
    private String appName;
    private String appVersion;
    private String authCodeControlVersion;
    private String cardReaderVersion;
    private String authMode;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthCodeControlVersion(String authCodeControlVersion) {
        this.authCodeControlVersion = authCodeControlVersion;
    }

    public void setCardReaderVersion(String cardReaderVersion) {
        this.cardReaderVersion = cardReaderVersion;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }
}
