/*
 * Extends the caller model with two strings. transId can be read back; randomNumber can only be
 * set through this class.
 */
package cn.org.bjca.identifycore.params;

/**
 * SDK内部使用的人员信息，另含服务器信封中的业务流水号和随机数
 */
public class BJCAAuthModelImpl extends BJCAAuthModel {
    private String transId;
    private String randomNumber;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
}
