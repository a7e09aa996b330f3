/*
 * Turns date text into java.util.Date with a new SimpleDateFormat for each call, using either
 * yyyy-MM-dd or a pattern the caller gives.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date 辅助类.
 */
public class DateHelper extends Object {
    /**
     * 将一个字符串转换成Date.
     *
     * @param text 要转换的字符串，要求其格式为：yyyy-MM-dd
     * @return Date类型的值
     */
    public static Date stringToDate(String text) {
        // Parsing with a ParsePosition returns null instead of throwing on text that does not
        // match, and it ignores trailing text, so "2020-01-05x" still parses.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = sdf.parse(text, pos);
        return d;
    }

    public static Date stringToDate(String text,String format) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = sdf.parse(text, pos);
        return d;
    }
}
