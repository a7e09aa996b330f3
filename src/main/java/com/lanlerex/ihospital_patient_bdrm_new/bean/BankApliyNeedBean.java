/*
 * Serializable holder of public string fields for a bank payment request, read and written
 * directly with no accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.io.Serializable;

public class BankApliyNeedBean implements Serializable {
    public String interfaceName;
    public String interfaceVersion;
    public String signString;
    public String formUrl;
    public String queryStr;
    public String codeString;
    public String keyString;
    public String notifyUrl;
    public String messageString;
    public String orderNo;
}
