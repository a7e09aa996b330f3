// Stand-in for cn.org.bjca.mssp.msspjce.util.encoders.Base64 (BJCA MSSP crypto, not served by any
// registry): Base64, handed on to BouncyCastle.
package cn.org.bjca.mssp.msspjce.util.encoders;

public class Base64 {
    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.encode(data);
    }

    public static byte[] decode(String data) {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }
}
