/*
 * Static checks for whether strings, collections, arrays, JSON values and boxed numbers hold
 * usable content, plus a digit-only test for strings. The compiler picks the isValid overload from
 * the argument's declared type, so the same value can be judged differently depending on how it is
 * typed at the call site.
 */
package com.lanlerex.ihospital_patient_bdrm_new.httptools;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ValidateUtil {

    /**
     * 判断String是否可用
     * @param str
     * @return
     */
    public static boolean isValid(String str) {
        // Trimming first means a whitespace-only string such as "   " is invalid, just like null
        // or "".
        if (str != null && !"".equals(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 判断集合是否可用
     * @param obj
     * @return
     */
    public static boolean isValid(Collection obj) {
        if (obj == null || obj.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 判断数组是否可用
     * @param str
     * @return
     */
    public static boolean isValid(Object[] str) {
        if (str == null || str.length == 0) {
            return false;
        }
        return true;
    }

    /**
     * 判断JSONArray是否可用
     * @param array
     * @return
     */
    public static boolean isValid(JSONArray array) {
        if (array == null || array.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 判断JSONObject是否可用
     * @param object
     * @return
     */
    public static boolean isValid(JSONObject object) {
        if (object == null || object.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 判断String类型的字符串是否为数字
     * @param str
     * @return
     */
    public static boolean isNum(String str) {
        // A null str throws NullPointerException here. The scan runs from the last character back
        // to the first and stops at the first non-digit, so "12a" fails at 'a'. A sign or decimal
        // point also fails, so "-1" and "1.5" return false. Character.isDigit accepts Unicode
        // digits, not only ASCII 0-9.
        int i = str.length();
        if (i == 0) {
            return false;
        }
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证对象Integer
     * @param object
     * @return
     */
    public static boolean isValid(Integer object){
        if(object==null){
            return false;
        }else {
            return true;
        }
    }

    /**
     * 验证对象Long
     * @param object
     * @return
     */
    public static boolean isValid(Long object){
        if(object==null){
            return false;
        }else {
            return true;
        }
    }

    /**
     * 验证对象Object
     * @param object
     * @return
     */
    public static boolean isValid(Object object){
        // Only null is rejected here. A value whose declared type is Object takes this overload
        // even if it is an empty collection or array, and it then counts as valid.
        if(object==null){
            return false;
        }else {
            return true;
        }
    }

}
