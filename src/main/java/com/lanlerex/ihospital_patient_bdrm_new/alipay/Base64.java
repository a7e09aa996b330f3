/*
 * Thin wrappers over android.util.Base64; decode throws IllegalArgumentException when the input is
 * not valid Base64.
 */
package com.lanlerex.ihospital_patient_bdrm_new.alipay;

/**
 * 标准 Base64 编解码（编码不换行，解码忽略换行与空白）。
 */
public final class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
