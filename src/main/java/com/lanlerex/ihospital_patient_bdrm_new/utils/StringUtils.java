/*
 * Null-guards phone validation and formats amounts to two decimals.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import java.text.DecimalFormat;

/**
 * 字符串校验与格式化。
 */
public class StringUtils {

    /**
     * 手机号校验（1 开头的 11 位数字），空值不通过。
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && UtilsTools.isMobileNO(phone);
    }

    /**
     * 金额保留两位小数，例如 12.5 -> "12.50"。
     */
    public static String formatMoney(float money) {
        // DecimalFormat uses the default locale's symbols, so some locales print a comma, as in
        // "12,50".
        return new DecimalFormat("0.00").format(money);
    }
}
