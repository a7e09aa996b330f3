/*
 * Builds a new DES/CBC cipher on each call, then either encrypts UTF-8 text to Base64 or decodes
 * Base64 and decrypts it back to UTF-8 text.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务端(.NET)互通的对称加解密: 金额、挂号费、登录密码, 以及加密接口的返回内容.
 */
public class AESUtils {

    // 方案: DES/CBC/PKCS5Padding, 密钥与IV均为key的UTF-8字节(8字节, 即.NET DESCryptoServiceProvider用法), 输出标准Base64.
    private static Cipher cipher(int mode, String key) throws Exception {
        // The same bytes serve as both key and IV, and a DES IV must be 8 bytes, so a key whose
        // UTF-8 form has any other length makes init throw.
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "DES"), new IvParameterSpec(k));
        return cipher;
    }

    /**
     * 加密, 返回Base64文本
     */
    public static String EncryptAsDoNet(String plain, String key) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return java.util.Base64.getEncoder().encodeToString(out);
    }

    /**
     * 解密Base64文本
     */
    public static String DecryptAsDoNet(String b64, String key) throws Exception {
        // The MIME decoder skips line breaks, so wrapped Base64 text still decodes.
        byte[] in = java.util.Base64.getMimeDecoder().decode(b64.trim());
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
    }
}
