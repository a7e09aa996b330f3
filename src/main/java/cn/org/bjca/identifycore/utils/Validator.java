/*
 * Static checks for Chinese names, ID numbers and yyyyMMdd dates. normalizeIdCard recomputes the
 * 18-digit check character from a weighted sum of the first 17 digits. isValidIdCard accepts a
 * number only when normalizing leaves it unchanged.
 */
package cn.org.bjca.identifycore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 姓名、身份证号、日期校验
 */
public class Validator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 中文姓名，2-30位，可含间隔号“·”
     */
    public static boolean isValidName(String name) {
        // The first and last characters must be Chinese, so a name that starts or ends with the
        // dot fails.
        return name != null && name.matches("^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,28}[\\u4e00-\\u9fa5]$");
    }

    /**
     * 身份证号格式：15位数字，或17位数字加数字/大写X
     */
    public static boolean isValidIdNumber(String idNumber) {
        // Lowercase x fails here, although normalizeIdCard accepts it.
        return idNumber != null && idNumber.matches("^(\\d{15}|\\d{17}[\\dX])$");
    }

    /**
     * 身份证号格式、出生日期及18位校验码均正确
     */
    public static boolean isValidIdCard(String idCard) {
        // A 15-digit number comes back unchanged when its date is valid, so only its date is
        // checked. For 18 digits, a wrong check character or date makes the strings differ.
        return isValidIdNumber(idCard) && idCard.equals(normalizeIdCard(idCard, false));
    }

    /**
     * yyyyMMdd格式的真实日期
     */
    public static boolean isValidDate(String date) {
        if (date == null || !date.matches("^\\d{8}$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 20150230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 右侧补0至指定长度，例如"20150101"补至16位为"2015010100000000"
     */
    public static String padToLength(String value, int length) {
        // Null counts as empty, so padToLength(null, 3) gives "000". Longer values are returned as
        // they are, not cut.
        StringBuilder builder = new StringBuilder(value == null ? "" : value);
        while (builder.length() < length) {
            builder.append('0');
        }
        return builder.toString();
    }

    /**
     * 规范化身份证号：18位按前17位重算校验码（小写x转为X），15位在to18为true时升为18位；
     * 格式或出生日期不合法时返回""。调用方以结果与输入不同判定号码有误。
     */
    public static String normalizeIdCard(String idCard, boolean to18) {
        if (idCard == null) {
            return "";
        }
        // Input is trimmed first, so padded input normalizes to a different string, and
        // isValidIdCard rejects it.
        String id = idCard.trim();
        if (id.matches("^\\d{15}$")) {
            // Characters 7–12 give a six-digit date, and "19" is put in front to make yyyyMMdd.
            if (!isValidDate("19" + id.substring(6, 12))) {
                return "";
            }
            if (!to18) {
                return id;
            }
            id = id.substring(0, 6) + "19" + id.substring(6);
        } else if (id.matches("^\\d{17}[\\dXx]$")) {
            if (!isValidDate(id.substring(6, 14))) {
                return "";
            }
            id = id.substring(0, 17);
        } else {
            return "";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // E.g. a weighted sum of 189 gives 189 % 11 = 2, and CHECK_CODES[2] is 'X'. So an
        // otherwise correct number ending in lowercase x comes back ending in X.
        return id + CHECK_CODES[sum % 11];
    }
}
