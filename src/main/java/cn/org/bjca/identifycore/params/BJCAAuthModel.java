/*
 * Plain bean with a getter and setter for each of its six fields. BJCAAuthModelImpl extends it
 * with two more strings.
 */
package cn.org.bjca.identifycore.params;

/**
 * 调用方传入的人员信息，及是否回显确认页面
 */
public class BJCAAuthModel {
    private String name;
    private String idNumber;
    private String validFrom;
    private String validEnd;
    private String certInfo;
    /**
     * Defaults to false, so a model built without calling the setter does not ask for the
     * confirmation page.
     */
    private boolean showPersonInfo = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public String getCertInfo() {
        return certInfo;
    }

    public void setCertInfo(String certInfo) {
        this.certInfo = certInfo;
    }

    public boolean isShowPersonInfo() {
        return showPersonInfo;
    }

    public void setShowPersonInfo(boolean showPersonInfo) {
        this.showPersonInfo = showPersonInfo;
    }
}
