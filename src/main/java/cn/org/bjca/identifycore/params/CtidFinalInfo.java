/*
 * transId and randomNumber have only getters, and errorCode and errorMessage only setters. So the
 * first pair can only be filled, and the second pair only read, by reflection.
 */
package cn.org.bjca.identifycore.params;

/**
 * 服务器返回信封（authResultInfo）的解析结果
 */
public class CtidFinalInfo {
    private String transId;
    private String randomNumber;
    private String errorCode;
    private String errorMessage;

    public String getTransId() {
        return transId;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
