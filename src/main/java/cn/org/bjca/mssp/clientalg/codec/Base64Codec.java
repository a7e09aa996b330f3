/*
 * Converts byte arrays to Base64 text and back with the library's Base64 encoder. Any decoding
 * failure is rethrown as an unchecked RuntimeException that wraps the original cause.
 */
package cn.org.bjca.mssp.clientalg.codec;

import cn.org.bjca.mssp.msspjce.util.encoders.Base64;

public class Base64Codec {
    public Base64Codec() {
    }

    public static String encodeBase64(byte[] input) {
        return new String(Base64.encode(input));
    }

    public static byte[] decodeBase64(String input) {
        try {
            return Base64.decode(input);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
