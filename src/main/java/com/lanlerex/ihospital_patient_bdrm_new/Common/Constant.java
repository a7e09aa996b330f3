/*
 * Holds string key names as public static fields: patient, doctor, department, visit and fee
 * fields plus two timeout marker keys. The fields are not final, so an assignment anywhere in the
 * program changes the key every reader sees.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

public class Constant {
    public static String LimitTimeMill_API = "LimitTimeMill_Api";//接口超时判断标志
    public static String LimitTimeMill_BUSINESS = "LimitTimeMill_Business";//业务超时判断标志

    /**
     * Same text as SPUtils.name, and SEX equals SPUtils.sexCode, so both classes name the same
     * entries.
     */
    public static String USERNAME = "name";//用户名

    public static String SEX = "sexCode";//性别

    public static String TIMES = "Times";//就诊号

    public static String DOCTORNAME = "doctorName";
    public static String DOCTORSN = "doctorSn";

    public static String DEPTSN = "deptSn";
    public static String VISITSDATE = "VisitsDate";
    public static String SEQUENCENUMBER = "SequenceNumber";

    public static String USERID = "USERID";
    public static String SEARCHCODE = "searchCode";

    public static String MAINDIALOG = "main_diaolg";
    public static String HOS_CODE = "hos_code";
    public static String HOS_NAME = "hos_name";

    public static String AMPM = "ampm";

    public static String AMOUNTMONEY="amountMoney";

    public static String REDISTERFEE="registerFee";

    public static String GOODNAME="goodsName";

}
