/*
 * Serializable holder for the result of reading an identity card: an error code and message, the
 * holder's text fields and three images, all kept as strings. The text fields cover name, card
 * number, folk, birthday, sex, address, issuing authority, and a validity period with separate
 * start and end dates. Every field is a String read and written through its own getter and setter,
 * with no checks or conversion, so callers decide format and null handling. No serialVersionUID is
 * declared, so Java derives one from the class shape, and adding, removing or renaming a field
 * changes the serialized form.
 */
package cn.org.bjca.identifycore.params;

import java.io.Serializable;

/**
 * description: ocr结果封装
 */
public class OCRParams implements Serializable {

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 持有人姓名
     */
    private String userName;

    /**
     * 身份证号
     */
    private String userIDCardNumber;

    /**
     * 有效期开始时间
     */
    private String startDate;

    /**
     * 有效期结束时间
     */
    private String endDate;

    /**
     * 民族
     */
    private String userFolk;

    /**
     * 生日
     */
    private String userBirthDay;

    /**
     * 性别
     */
    private String userSex;

    /**
     * 地址信息
     */
    private String userAddress;

    /**
     * 发证机关
     */
    private String userIdCardIssue;

    /**
     * 有效期
     */
    private String userIdCardPeriod;

    /**
     * 头像图片
     */
    private String userHeading;

    /**
     * 人像面图片
     */
    private String userIdCardInfoSideImg;

    /**
     * 国徽面图片
     */
    private String userIdCardFlagSideImg;

    /**
     * The error fields travel in the same object as the card fields; nothing here stops both from
     * being set at once.
     */
    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIDCardNumber() {
        return userIDCardNumber;
    }

    /**
     * Stored exactly as given; the card number is neither validated nor masked here.
     */
    public void setUserIDCardNumber(String userIDCardNumber) {
        this.userIDCardNumber = userIDCardNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * startDate and endDate are kept apart from userIdCardPeriod, and no setter keeps the two
     * forms in step.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserFolk() {
        return userFolk;
    }

    public void setUserFolk(String userFolk) {
        this.userFolk = userFolk;
    }

    public String getUserBirthDay() {
        return userBirthDay;
    }

    public void setUserBirthDay(String userBirthDay) {
        this.userBirthDay = userBirthDay;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserIdCardIssue() {
        return userIdCardIssue;
    }

    public void setUserIdCardIssue(String userIdCardIssue) {
        this.userIdCardIssue = userIdCardIssue;
    }

    public String getUserIdCardPeriod() {
        return userIdCardPeriod;
    }

    public void setUserIdCardPeriod(String userIdCardPeriod) {
        this.userIdCardPeriod = userIdCardPeriod;
    }

    public String getUserHeading() {
        return userHeading;
    }

    public void setUserHeading(String userHeading) {
        this.userHeading = userHeading;
    }

    /**
     * The three image fields sit beside the text fields, so serialization and toString carry them
     * in full along with everything else.
     */
    public String getUserIdCardInfoSideImg() {
        return userIdCardInfoSideImg;
    }

    public void setUserIdCardInfoSideImg(String userIdCardInfoSideImg) {
        this.userIdCardInfoSideImg = userIdCardInfoSideImg;
    }

    public String getUserIdCardFlagSideImg() {
        return userIdCardFlagSideImg;
    }

    public void setUserIdCardFlagSideImg(String userIdCardFlagSideImg) {
        this.userIdCardFlagSideImg = userIdCardFlagSideImg;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order, each quoted, with unset fields printed as
        // null; the card number and the image strings appear in plain text.
        return "OCRParams{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", userName='" + userName + '\'' +
                ", userIDCardNumber='" + userIDCardNumber + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", userFolk='" + userFolk + '\'' +
                ", userBirthDay='" + userBirthDay + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userIdCardIssue='" + userIdCardIssue + '\'' +
                ", userIdCardPeriod='" + userIdCardPeriod + '\'' +
                ", userHeading='" + userHeading + '\'' +
                ", userIdCardInfoSideImg='" + userIdCardInfoSideImg + '\'' +
                ", userIdCardFlagSideImg='" + userIdCardFlagSideImg + '\'' +
                '}';
    }
}
