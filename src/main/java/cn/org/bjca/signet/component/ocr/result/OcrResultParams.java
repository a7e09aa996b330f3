/*
 * Holds the eight text fields read from one ID-card recognition result so they can be checked
 * together. Each field has a getter and a setter, and toString gives a one-line form for logging.
 */
package cn.org.bjca.signet.component.ocr.result;

/**
 * 身份证识别返回参数组装成bean
 */

public class OcrResultParams
{
    /**
     * Each field holds the engine's string exactly as given, with no trimming or format checks;
     * fields that are never set stay null.
     */
    private String userName;
    private String userSex;
    private String userFolk;
    private String userBirthday;
    private String userAddress;
    private String userNum;
    private String userIdCardIssue;
    private String userIdCardPeriod;

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserSex()
    {
        return userSex;
    }

    public void setUserSex(String userSex)
    {
        this.userSex = userSex;
    }

    public String getUserFolk()
    {
        return userFolk;
    }

    public void setUserFolk(String userFolk)
    {
        this.userFolk = userFolk;
    }

    public String getUserBirthday()
    {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday)
    {
        this.userBirthday = userBirthday;
    }

    public String getUserAddress()
    {
        return userAddress;
    }

    public void setUserAddress(String userAddress)
    {
        this.userAddress = userAddress;
    }

    public String getUserNum()
    {
        return userNum;
    }

    public void setUserNum(String userNum)
    {
        this.userNum = userNum;
    }

    public String getUserIdCardIssue()
    {
        return userIdCardIssue;
    }

    public void setUserIdCardIssue(String userIdCardIssue)
    {
        this.userIdCardIssue = userIdCardIssue;
    }

    public String getUserIdCardPeriod()
    {
        return userIdCardPeriod;
    }

    public void setUserIdCardPeriod(String userIdCardPeriod)
    {
        this.userIdCardPeriod = userIdCardPeriod;
    }

    @Override
    public String toString()
    {
        // Values are joined by plain string concatenation, so a null field appears as the word
        // null instead of causing an error.
        return "OcrResultParams{" +
                "userName='" + userName + ""+userSex+'\'' +
                ", userFolk='" + userFolk + '\'' +
                ", userBirthday='" + userBirthday + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userNum='" + userNum + '\'' +
                ", userIDCardIssue='" + userIdCardIssue + '\'' +
                ", userIDCardPeriod='" + userIdCardPeriod + '\'' +
                '}';
    }

}
