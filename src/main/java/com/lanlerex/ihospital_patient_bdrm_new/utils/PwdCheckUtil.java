/*
 * Checks the length first and then the content, returning the first failing hint.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

/**
 * 密码强度检查：8-20 位，须同时包含字母和数字。
 */
public class PwdCheckUtil {

    /**
     * 通过返回空串，否则返回提示文字。
     */
    public static String checkPWD(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20) {
            return "密码长度须为8-20位";
        }
        // The .* wrapping turns the whole-string match into a contains test: "abc12345" passes,
        // while "abcdefgh" fails.
        if (!pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*[0-9].*")) {
            return "密码须同时包含字母和数字";
        }
        return "";
    }
}
